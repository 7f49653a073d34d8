/*
 * Binds a lock selection screen to a SelectLockViewModel: a refresh layout shows the model's
 * loading flag and calls its refresh listener, and a RecyclerView gets the adapter from
 * createAdapter. Only loading is observed; the listener and adapter are read again only for a new
 * view model or a full invalidation. setViewModel, loading changes and invalidateAll set dirty
 * bits, and executeBindings applies just the parts those bits select.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class ActivitySelectLockBindingImpl extends ActivitySelectLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all three come from slots 0 to 2, filled by tag, root
        // first.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ZyRefreshLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Bits: 0x1 loading changed, 0x2 new view model, 0x4 full invalidation. The -1 start keeps
     * bindings pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySelectLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the loading observable.
        super(bindingComponent, root, 1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZyRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (24 == variableId) {
            setViewModel((SelectLockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLockViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Field id 0 is the observable's value change; other ids are ignored and return false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        SelectLockViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        RecyclerView.Adapter viewModelCreateAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading flag, or at null with no view model, so
                // later flag changes come back as bit 0x1.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // A loading change alone (0x1) misses mask 0x6, so createAdapter is not called again and
        // the list keeps its adapter. Setting a view model or invalidating calls it each time and
        // installs what it returns.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createAdapter()
                    viewModelCreateAdapter = viewModel.createAdapter();
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or flag, refreshing is set to false.
            BindingAdapters.setRefreshing(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the listener and the adapter passed here are null when there is no view model.
            BindingAdapters.setOnRefreshListener(this.mboundView1, viewModelRefreshListener);
            this.mboundView2.setAdapter(viewModelCreateAdapter);
        }
    }
}
