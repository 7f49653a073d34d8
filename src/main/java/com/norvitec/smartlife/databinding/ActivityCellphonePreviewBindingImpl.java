/*
 * Puts the view model's cellphone into a TextView and wires a click on a second view to
 * openChangeCellphone(). setViewModel marks a dirty bit and requests a rebind; executeBindings
 * later copies and clears the flags under the lock and, if the view-model or full-rebind bit is
 * set, rewrites both views. No observables are registered, so the text refreshes only when a view
 * model is set again or invalidateAll runs.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview.CellphonePreviewViewModel;

/**
 * activity_cellphone_preview: slot 0 the root, slot 1 the bound number (tag binding_1), slot 2
 * the change button (tag binding_2) calling openChangeCellphone().
 */
public class ActivityCellphonePreviewBindingImpl extends ActivityCellphonePreviewBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    // dirty flags: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityCellphonePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views by their layout tags into an array indexed by slot,
        // which the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityCellphonePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings used to find the view, so the view no longer carries a
        // binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every pending bit; the 0x3
            // mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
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
        // Only variable id 24 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        if (24 == variableId) {
            setViewModel((CellphonePreviewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CellphonePreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CellphonePreviewViewModel viewModel = mViewModel;
        // 0x3 joins the view-model bit and the full-rebind bit; after setViewModel the flags hold
        // 0x1, and 0x1 & 0x3 = 1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModel == null ? null : viewModel.getCellphone());
            // A null view model blanks the text and removes the click listener instead of leaving
            // the old one attached.
            mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.openChangeCellphone());
        }
    }
}
