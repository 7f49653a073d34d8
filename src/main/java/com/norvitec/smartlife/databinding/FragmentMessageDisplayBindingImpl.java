/*
 * Binds the message list layout to a MessageDisplayViewModel through one observable, loadingView.
 * Setting the model (bit 0x2), a loadingView change (bit 0x1) or invalidateAll (bit 0x4) marks the
 * binding dirty. executeBindings then reads the flag and passes it to the placeholder and its
 * negation to the list. The three views are held by the base class.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.message.display.MessageDisplayViewModel;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.widget.ZyRefreshLayout;
import com.norvitec.smartlife.widget.loadmore.PullLoadRecyclerView;

public class FragmentMessageDisplayBindingImpl extends FragmentMessageDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMessageDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the refresh layout, 1 the list and 2 the placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMessageDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for loadingView.
        super(bindingComponent, root, 1
                , (PlaceholderView) bindings[2]
                , (PullLoadRecyclerView) bindings[1]
                , (ZyRefreshLayout) bindings[0]
        );
        this.placeholderView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the only mask tested in executeBindings (0x7), so overwriting pending
            // bits is enough.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the only variable accepted; any other returns false.
        if (24 == variableId) {
            setViewModel((MessageDisplayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageDisplayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the model as replaced so the next pass re-reads and re-registers loadingView
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingView((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingView(ObservableBoolean ViewModelLoadingView, int fieldId) {
        // Only fieldId 0 counts as a change; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass start a new
            // one.
            localFieldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        MessageDisplayViewModel ViewModelMessageDisplayViewModel = this.viewModel;
        boolean viewModelLoadingView = false;
        boolean viewModelLoadingViewNot = false;
        ObservableBoolean viewModelLoadingView1 = null;

        // Any of the three bits leads to a full re-read, since the only output is two visibility
        // values derived from one boolean.
        if ((localFieldDirtyFlags & 0x7L) != 0) {
            if (ViewModelMessageDisplayViewModel != null) {
                // read ViewModel.loadingView
                viewModelLoadingView1 = ViewModelMessageDisplayViewModel.getLoadingView();
            }
            // Slot 0 follows the current model's loadingView; with a null model the previous
            // registration is dropped.
            updateRegistration(0, viewModelLoadingView1);

            if (viewModelLoadingView1 != null) {
                // read ViewModel.loadingView.get()
                viewModelLoadingView = viewModelLoadingView1.get();
            }
            // Example: with no model the value stays false, so the placeholder gets false and the
            // list gets true; with loadingView true the placeholder gets true and the list gets
            // false.
            if (!viewModelLoadingView) {
                viewModelLoadingViewNot = true;
            }
        }
        if ((localFieldDirtyFlags & 0x7L) != 0) {
            // the placeholder and the list are shown alternately
            BindingAdapters.setVisible(this.placeholderView, Boolean.valueOf(viewModelLoadingView));
            BindingAdapters.setVisible(this.recyclerView, Boolean.valueOf(viewModelLoadingViewNot));
        }
    }
}
