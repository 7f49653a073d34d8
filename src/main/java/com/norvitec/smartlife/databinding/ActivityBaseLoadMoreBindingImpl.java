/*
 * Binds the load-more layout to a LoadMoreController by observing its empty state: when it is true
 * the placeholder receives true and the swipe-to-load wrapper and the View at slot 3 receive
 * false, and the reverse otherwise. The controller's getEmptyState() ObservableBoolean is
 * registered in slot 0, so its changes set dirty bit 0x1; a new controller sets 0x2 and
 * invalidateAll sets 0x4. executeBindings applies all three values whenever any of these bits is
 * set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.R;

public class ActivityBaseLoadMoreBindingImpl extends ActivityBaseLoadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the SwipeRefreshLayout is found by id, at slot 5; slots 0 to 4 are tagged views,
        // giving 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityBaseLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to swipeRefreshLayout, which is exposed but not bound here, and slot 4 to
        // the swipe-to-load wrapper.
        super(bindingComponent, root, 1
            , (PlaceholderView) bindings[2]
            , (SwipeRefreshLayout) bindings[5]
            , (SwipeToLoadLayoutWrapper) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderView.setTag(null);
        this.swipeToLoadLayout.setTag(null);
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
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller, flags 0x2 and announces id 24; the emptyState registration moves to
     * the new controller's ObservableBoolean on the next pass.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot 0 observable is the controller's emptyState, as registered in
                // executeBindings.
                return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        // ObservableBoolean.set reports field id 0; any other id is ignored.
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
            // Snapshot and clear under the lock, so a change arriving during the pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyStateGetNot = false;
        com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        boolean viewModelEmptyStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                // Replaces the slot 0 listener with one on the current emptyState, or removes it
                // when the controller or its state is null.
                updateRegistration(0, viewModelEmptyState);

                // A null controller or null state leaves empty at false, so the placeholder gets
                // false and the other two views get true.
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }


            // read !viewModel.emptyState.get()
            viewModelEmptyStateGetNot = !viewModelEmptyStateGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: emptyState set to true passes false to mboundView3 and swipeToLoadLayout
            // and true to placeholderView.
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.mboundView3, viewModelEmptyStateGetNot);
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.placeholderView, viewModelEmptyStateGet);
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.swipeToLoadLayout, viewModelEmptyStateGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
