/*
 * Shows a message type's name in a row's single label. setType sets bit 0x1 and requests a rebind,
 * while setViewModel only stores its value. executeBindings copies and clears the flags under the
 * lock and sets the label when the type bit or the invalidateAll bit is present. Nothing is
 * observed, so a renamed type appears only after setType or invalidateAll.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageTypeBindingImpl extends ItemMessageTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layout;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views map to indexes 0 and 1: the root layout and the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; together with the type bit 0x1 it forms the 0x5
                // mask checked in executeBindings.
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
        if (50 == variableId) {
            setType((com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean) variable);
        }
        else if (24 == variableId) {
            // The view model is accepted, but no view reads it.
            setViewModel((com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterViewModel ViewModel) {
        // Stores only, with no flag or rebind, since executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean type = mType;
        java.lang.String typeName = null;

        // Example: after setType, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the name is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null type leaves typeName null, and the label gets null text.
                if (type != null) {
                    // read type.name
                    typeName = type.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
