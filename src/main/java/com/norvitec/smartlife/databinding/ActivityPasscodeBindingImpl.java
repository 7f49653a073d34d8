/*
 * Hooks the passcode list's add button to the current view model. setViewModel marks the model
 * dirty and requests a rebind. executeBindings then installs a listener calling showAddDialog() on
 * that model, or removes it when the model is null. Nothing is observed, so only setViewModel and
 * invalidateAll cause rebinds.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeViewModel;

/**
 * activity_passcode: slot 0 the root, slot 1 the add button (tag binding_1), slots 2 and 3 the
 * refresh layout and list found by id. The add button calls viewModel.showAddDialog().
 */
public class ActivityPasscodeBindingImpl extends ActivityPasscodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and list carry ids rather than binding tags, so this table places
        // them in slots 2 and 3.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView1;
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full rebind; invalidateAll narrows the initial
     * all-ones value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[2], (SwipeMenuRecyclerView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 24 is taken; the cast throws ClassCastException for a value of another type.
        if (24 == variableId) {
            setViewModel((PasscodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasscodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Copied into a final local so the lambda keeps the model seen at bind time; a later
            // setViewModel changes clicks only after the next rebind. Example: setViewModel(vm)
            // sets 0x1, the 0x3 mask matches, and a tap then runs vm.showAddDialog().
            final PasscodeViewModel viewModel = mViewModel;
            this.mboundView1.setOnClickListener(viewModel == null ? null : v -> viewModel.showAddDialog());
        }
    }
}
