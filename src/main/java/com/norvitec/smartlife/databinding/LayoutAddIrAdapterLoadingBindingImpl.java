/*
 * Binds the IR adapter loading layout but writes nothing to its views. The loading icon and
 * countdown text are located by resource id and exposed through the base class, while the item
 * variable is only stored. executeBindings just clears the dirty flags, so nothing in this binding
 * updates those views after inflation.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class LayoutAddIrAdapterLoadingBindingImpl extends LayoutAddIrAdapterLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and the countdown text are mapped to slots 1 and 2 by resource id, and slot 0
        // is the root, giving 3 bindings.
        sViewsWithIds.put(R.id.iv_bound_loading, 1);
        sViewsWithIds.put(R.id.tv_countdown, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutAddIrAdapterLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAddIrAdapterLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method sets, and executeBindings tests no mask, so a
                // full refresh only marks a pending pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setItem((com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setItem(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel Item) {
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is all this pass does, which lets hasPendingBindings
        // return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
