/*
 * Ties the multi-select area layout's root LinearLayout to a binding whose only state is a
 * dirty-flag word. There are no expressions, variables or observables to update, so every rebind
 * just clears that word.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the multi-select area screen's root; the layout has no bound variables.
 */
public class ActivityMultiAreaSelectBindingImpl extends ActivityMultiAreaSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMultiAreaSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, the root, with no includes and no id table, so the root is found by its
        // binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMultiAreaSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's string tag once the root has been mapped; setRootTag then links the
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll resets it to 0x1, so creating the
     * binding leaves exactly one rebind pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
