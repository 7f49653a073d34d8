/*
 * Binds a layout with a root LinearLayout and a FrameLayout found by id, and has no data
 * expressions to evaluate. The stored view model never drives any view, so executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class ActivityAddAiSpeakerBindingImpl extends ActivityAddAiSpeakerBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_content lands in slot 1 of the two-slot bindings array, which the constructor casts
        // to FrameLayout; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_content, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddAiSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddAiSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; it marks a pending full rebind, which hasPendingBindings
                // reports until executeBindings resets it.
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
        // 24 is the id routed to setViewModel; any other id returns false so the caller knows the
        // variable was not taken.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag and requests no rebind, since no view reads
     * this value.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity ViewModel) {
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
    }
}
