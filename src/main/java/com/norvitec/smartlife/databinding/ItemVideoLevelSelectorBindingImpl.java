/*
 * Binds one quality row. Each setter stores its variable, sets a dirty bit under the object's lock
 * and requests a rebind. The later pass writes the TipItem's label to the text view and wires a
 * click on the row to CameraViewModel.setEncodeMode with that item's code.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.widget.tooltip.TipItem;

/**
 * Shows the quality's label; a click hands its code to the camera view model (setEncodeMode).
 */
public class ItemVideoLevelSelectorBindingImpl extends ItemVideoLevelSelectorBinding {

    @NonNull
    private final LinearLayout container;
    /**
     * Starts at -1, which has every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 0x3.
     */
    private long mDirtyFlags = -1;

    public ItemVideoLevelSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemVideoLevelSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits: 0x1 belongs to item and 0x2 to viewModel.
            mDirtyFlags = 0x3L;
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
        // Id 50 goes to setItem and id 24 to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (50 == variableId) {
            setItem((TipItem) variable);
        } else if (24 == variableId) {
            setViewModel((CameraViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable TipItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, and both views are rebound on every pass, whichever bit was
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TipItem shown = item;
        CameraViewModel handler = viewModel;
        levelText.setText(shown != null ? shown.getLabel() : null);
        // The lambda captures the item and view model read in this pass, so a click sends the code
        // that was bound at that time. If either one is null the listener is removed and the row
        // has no click action.
        container.setOnClickListener(shown == null || handler == null ? null : v -> handler.setEncodeMode(shown.getCode()));
    }
}
