/*
 * Wires the multi-control editor layout. The mapped views are passed up as typed fields and their
 * tags are cleared. The layout has nothing to evaluate, so each rebind only resets the dirty-flag
 * word.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * activity_multi_control_edit has no bound expressions; its views are found by binding tag:
 * 1 the name input, 2 the device list, 3 add device, 4 save.
 */
public class ActivityMultiControlEditBindingImpl extends ActivityMultiControlEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1, and it stays that way
     * until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultiControlEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: slot 0 is the root and slots 1 to 4 are the views handed to the base
        // constructor; with no id table, each is found only by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMultiControlEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (RecyclerView) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4]);
        // Clears the string tag of every mapped view, the root included; the null check skips any
        // slot the layout did not fill.
        for (int i = 0; i < 5; i++) {
            if (bindings[i] != null) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
