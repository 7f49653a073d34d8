/*
 * Shows one lock's name and makes the whole row call the handler's onEditClick with that lock.
 * setItem and setHandler each set their own dirty bit, notify their property id and request a
 * rebind. The constructor's invalidateAll sets bit 0x4. executeBindings reruns both the name and
 * the listener whenever any bit is set, so a new lock or handler always replaces the previous
 * click target.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * item_lock_manager: slot 0 the row, tapped to act; slots 1-1 the views tagged binding_1.
 * Variables (as the list adapter sets them): 50 item, 24 handler, 19 position (unused).
 */
public class ItemLockManagerBindingImpl extends ItemLockManagerBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flags: 0x1 item, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemLockManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the row root and the view tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLockManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here; a later setItem or setHandler adds 0x1 or 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (50 == variableId) {
            setItem((com.norvitec.common.model.bean.device.LockBean) variable);
            return true;
        } else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerActivity.Companion.EditLockHandler) variable);
            return true;
        }
        // Id 19 returns true without storing anything or requesting a rebind; every other id
        // returns false.
        return 19 == variableId;
    }

    @Override
    public void setItem(@Nullable com.norvitec.common.model.bean.device.LockBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerActivity.Companion.EditLockHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into finals before the listener is built, so the lambda keeps this pass's lock
        // and handler even if the fields change before a tap.
        final com.norvitec.common.model.bean.device.LockBean item = mItem;
        final com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerActivity.Companion.EditLockHandler handler = mHandler;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getName());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with a lock but no handler, null is passed and the row loses its listener.
            // Once setHandler runs, the next pass installs a listener that calls onEditClick with
            // the lock.
            mboundView0.setOnClickListener(item == null || handler == null ? null : v -> handler.onEditClick(item));
        }
    }
}
