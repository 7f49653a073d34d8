/*
 * Binds a warning-history layout to a LockWarningHistoryViewModel and uses its observable empty
 * flag to set view visibility. Calling setViewModel or changing the flag sets dirty bits and
 * requests a rebind. executeBindings then reads the flag and shows either the placeholder or the
 * divider and the swipe-layout wrapper. All three dirty bits lead to the same recomputation.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.common.widget.PlaceholderView;

public class ActivityLockWarningHistoryBindingImpl extends ActivityLockWarningHistoryBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final PlaceholderView placeholderView;
    @NonNull
    private final View divider;

    public ActivityLockWarningHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, the placeholder at 1, the divider at 2 and the
        // swipe layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockWarningHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the view model's empty flag.
        super(bindingComponent, root, 1
            , (com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderView = (com.norvitec.common.widget.PlaceholderView) bindings[1];
        this.placeholderView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        // swipeLayout was already assigned by the parent constructor, so only its tag is cleared
        // here.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overrides the all-ones initializer with the full-refresh bit 0x4, which
                // mask 0x7 covers.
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
        // Only variable id 24 is accepted, and any other id returns false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model; it falls under the same 0x7 mask as the other two
            // bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 matches updateRegistration(0, viewModelEmpty) in executeBindings.
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // Only field id 0 marks the flag dirty, by setting 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel viewModel = mViewModel;
        boolean viewModelEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }
                // This is called even when the flag is null, so slot 0 follows the current view
                // model's field.
                updateRegistration(0, viewModelEmpty);


                // A null view model or a null field leaves viewModelEmptyGet false, so the
                // placeholder is hidden and the divider and list are shown.
                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }

                // For example, if empty is true, the placeholder gets true while the divider and
                // swipe layout get false. If empty is false, it is the other way round.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = !viewModelEmptyGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The values are boxed because the app's setVisibleIf adapter takes a Boolean.
            com.norvitec.smartlife.binding.BindingAdapters.setVisibleIf(this.placeholderView, java.lang.Boolean.valueOf(viewModelEmptyGet));
            com.norvitec.smartlife.binding.BindingAdapters.setVisibleIf(this.divider, java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet));
            com.norvitec.smartlife.binding.BindingAdapters.setVisibleIf(this.swipeLayout, java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
