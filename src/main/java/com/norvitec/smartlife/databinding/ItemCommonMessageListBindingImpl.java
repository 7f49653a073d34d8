/*
 * Fills one message-list row from its item. Each setter stores its value, raises a dirty bit and
 * schedules a rebind. executeBindings later takes and clears the bits under the lock, then writes
 * the message text, the formatted time and the unread dot. setVariable routes numeric ids from an
 * adapter to those setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * item_common_message_list: slot 0 the row; slots 1-3 the views tagged binding_1, binding_2, binding_3.
 * Variables (as the list adapter sets them): 50 item, 24 handler, 19 position (unused).
 */
public class ItemCommonMessageListBindingImpl extends ItemCommonMessageListBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    // dirty flags: 0x1 item, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemCommonMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id map, so only tagged views are collected, into four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCommonMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is zero.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because executeBindings writes every view whenever any of the
            // three low bits is set.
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
        // A non-null value of the wrong type throws ClassCastException at this cast.
        if (50 == variableId) {
            setItem((com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean) variable);
            return true;
        } else if (24 == variableId) {
            setHandler((java.lang.Object) variable);
            return true;
        }
        // Any id other than 50, 24 and 19 returns false, so the caller can tell that this layout
        // lacks it.
        return 19 == variableId;
    }

    @Override
    public void setItem(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ing keeps bits that a pending pass has not consumed yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding of the item change before the pass is
        // requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable java.lang.Object handler) {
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
            // Copying and clearing under the lock means a setter racing with this pass sets fresh
            // bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean item = mItem;
        final java.lang.Object handler = mHandler;
        // The mask 0x7 covers item, handler and full rebind; any one of them rewrites all three
        // views.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getMessage());
            // Date(long) reads getTimeLong as milliseconds since the epoch, and SimpleDateFormat
            // prints it in the device's default time zone. A null item clears the text.
            TextViewBindingAdapter.setText(mboundView2, item == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(item.getTimeLong())));
            // INVISIBLE rather than GONE keeps the dot's space, so the row does not shift once a
            // message is read; a null item also hides the dot.
            mboundView3.setVisibility(item != null && !item.isRead() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
