/*
 * Switches between an empty placeholder and the content area using the view model's showEmpty
 * flag. When it is true, the PlaceholderView gets true and the plain view and swipe layout get
 * false; otherwise the values are swapped. setViewModel and the showEmpty callback only set bits
 * in mDirtyFlags, and executeBindings consumes them under the lock and pushes the values through
 * BindingAdapters.setVisible.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;

public class ActivityLockOpenHistoryBindingImpl extends ActivityLockOpenHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four come from tagged views in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.norvitec.common.widget.PlaceholderView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Bit map: 0x1 means showEmpty changed, 0x2 view model replaced, and 0x4 full refresh. Every
     * bit is inside the 0x7 mask, so any pending bit refreshes all three views.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockOpenHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockOpenHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for showEmpty. bindings[3] is the swipe layout handed to
        // the base class.
        super(bindingComponent, root, 1
            , (com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvitec.common.widget.PlaceholderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((LockOpenHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockOpenHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread showEmpty from the new view model and re-subscribe
            // slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Only a whole-value notification (field id 0) marks showEmpty dirty, and returning true
        // lets the base class request a rebind.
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
        // Flags are copied and cleared in one locked step, so changes during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        LockOpenHistoryViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyGetRootViewSwipeLayoutSwipeLayoutViewModelShowEmptyGetViewGONEViewVISIBLE = false;
        boolean viewModelShowEmptyGet = false;

        // Example: with no view model, showEmpty stays false, so the placeholder gets false and
        // the other two views get true.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    // Slot 0 follows the current showEmpty field, and a null here unsubscribes.
                    updateRegistration(0, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }


                    // read !viewModel.showEmpty.get()
                    viewModelShowEmptyGetRootViewSwipeLayoutSwipeLayoutViewModelShowEmptyGetViewGONEViewVISIBLE = !viewModelShowEmptyGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder gets the flag itself, while the other two views always get its
            // negation from the same pass.
            BindingAdapters.setVisible(this.mboundView1, java.lang.Boolean.valueOf(viewModelShowEmptyGet));
            BindingAdapters.setVisible(this.mboundView2, java.lang.Boolean.valueOf(viewModelShowEmptyGetRootViewSwipeLayoutSwipeLayoutViewModelShowEmptyGetViewGONEViewVISIBLE));
            BindingAdapters.setVisible(this.swipeLayout, java.lang.Boolean.valueOf(viewModelShowEmptyGetRootViewSwipeLayoutSwipeLayoutViewModelShowEmptyGetViewGONEViewVISIBLE));
        }
    }
}
