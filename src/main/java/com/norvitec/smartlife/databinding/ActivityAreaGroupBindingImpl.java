/*
 * Binds the area group screen to an AreaGroupHandler: the handler's loading flag sets the
 * placeholder's visibility, and its adapter and item decoration are set on the list. Dirty bit 0x1
 * marks a loading change, 0x2 a new handler and 0x4 a full invalidate. A loading change alone
 * rereads only the flag, while the adapter and decoration are reapplied only when the handler
 * changes or everything is invalidated.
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

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.binding.BindingAdapters;

public class ActivityAreaGroupBindingImpl extends ActivityAreaGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAreaGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout, the list and the placeholder, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAreaGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the loading flag.
        super(bindingComponent, root, 1, (PlaceholderView) bindings[2]);
        mPlaceholder.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mRecyclerView = (RecyclerView) bindings[1];
        mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks tested in executeBindings, so the first pass sets everything.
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
            setViewModel((com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 sits in the 0x6 mask, so a new handler brings a new adapter and decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-value change marks loading dirty and requests a rebind.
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
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = null;
        RecyclerView.Adapter viewModelAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler viewModel = this.mViewModel;
        boolean loadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                loading = viewModel.getLoading();
            }
            // Re-registering follows the current handler's loading object; with no handler the
            // flag reads false.
            updateRegistration(0, loading);

            // read viewModel.loading.get()
            loadingGet = (loading != null) ? loading.get() : false;
            // The adapter and decoration are fetched only for a new handler or a full invalidate,
            // so a change in loading alone does not reset the list's adapter.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The placeholder's visibility follows the loading flag on every pass.
            BindingAdapters.setVisible(this.mPlaceholder, loadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no handler, both the adapter and the decoration are passed as null.
            this.mRecyclerView.setAdapter(viewModelAdapter);
            BindingAdapters.setItemDecoration(this.mRecyclerView, viewModelItemDecoration);
        }
    }
}
