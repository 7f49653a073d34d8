/*
 * Sizes the house-selection dialog's root from the DialogSize held in mSelectedHouse.
 * setSelectedHouse stores it and requests a rebind. executeBindings observes the size's width and
 * height fields and applies them to the root. Later set() calls on either field mark it dirty
 * through onFieldChange, and the dialog is resized on the next rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog;

/**
 * dialog_select_house: slot 0 the root, slots 1 and 2 the house list and the close image found by
 * id. The dialog size (selectedHouse) sizes the root: its width and height observables are slots
 * 0 and 1.
 */
public class DialogSelectHouseBindingImpl extends DialogSelectHouseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_house_list, 1);
        sViewsWithIds.put(R.id.dialog_select_house_close, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 width, 0x2 height, 0x4 selectedHouse, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public DialogSelectHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the slots used by the width and height observables.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 24 is the only variable taken; a value other than a DialogSize throws
        // ClassCastException.
        if (24 == variableId) {
            setSelectedHouse((SelectHouseDialog.DialogSize) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedHouse(@Nullable SelectHouseDialog.DialogSize selectedHouse) {
        this.mSelectedHouse = selectedHouse;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableInt changes arrive with field id 0; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to the width bit and any other slot is taken as height, which holds
            // while only slots 0 and 1 are registered.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectHouseDialog.DialogSize size = mSelectedHouse;
        // The mask covers all four bits, so a change to width, height or the size object, or a
        // full rebind, re-applies both dimensions.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableInt width = size == null ? null : size.width;
            ObservableInt height = size == null ? null : size.height;
            updateRegistration(0, width);
            updateRegistration(1, height);
            // If the size or either field is null, the root keeps its last layout params and
            // minimum height, though the listeners above are still moved or dropped.
            if (width != null && height != null) {
                ViewGroup.LayoutParams params = mboundView0.getLayoutParams();
                if (params == null) {
                    // When the root has no layout params yet, fresh ones are made that start at
                    // the bound width and wrap their content.
                    params = new ViewGroup.LayoutParams(width.get(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.width = width.get();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mboundView0.setLayoutParams(params);
                // The height value is a floor, not a fixed height: with width 900 and height 600,
                // the root is laid out 900 px wide and at least 600 px tall, or taller if its
                // content needs more.
                mboundView0.setMinimumHeight(height.get());
            }
        }
    }
}
