/*
 * Shows a group-area name in a TextView that is itself the layout root. setVariable() routes an id
 * to setName() or setViewModel(). setName() marks bit 0x1 and requests a rebind, and
 * executeBindings() then copies the stored name into the text view when that bit or the invalidate
 * bit 0x4 is set. The view model is only stored: it marks no bit and changes no view here.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel;

public class ItemGroupAreaBindingImpl extends ItemGroupAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView textView;

    public ItemGroupAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array is enough because the only view is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGroupAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 50 goes to the name and id 24 to the view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (50 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setViewModel((FamilyGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // ORed in so that a pending invalidate or another change is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FamilyGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. If a setter runs during this pass, its
            // fresh bit survives for the next pass instead of being wiped after the views were
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;

        // 0x5 is the name bit 0x1 plus the invalidate bit 0x4, so the text is written on the first
        // pass and after every setName(); a null name is passed to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
