/*
 * Binds a family-group view model to a screen where a pull-to-refresh layout wraps a list. The
 * view model's loading flag drives the refresh spinner, a pull calls its loadGroups, and its
 * createAdapter result fills the list. Setting the view model, or a change of the observed loading
 * flag, sets bits in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. The flag word is changed only under the
 * instance lock.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.kingee.R;

public class FragmentFamilyGroupBindingImpl extends FragmentFamilyGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an ID but no binding expression get fixed slots in the bindings array:
        // the toolbar at 3 and the more icon at 4, after the root at 0, the refresh layout at 1
        // and the list at 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_more, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norvitec.smartlife.widget.ZyRefreshLayout refreshLayout;
    /**
     * Created on the first bind that has a view model and reused afterwards; each later pass only
     * swaps the view model it holds.
     */
    private OnRefreshListenerImpl refreshListener;
    // bit 0: viewModel.enabled, bit 1: viewModel, bit 2: full rebind
    private long dirtyFlags = -1;
    public FragmentFamilyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 through 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; slot 0 holds the loading flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.norvitec.smartlife.widget.ZyRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: bit 2 alone makes both groups in
                // executeBindings run, since every mask there includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, so the next pass re-reads the adapter, the listener and
            // the loading flag.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean EnabledObservable, int fieldId) {
        // Field id 0 stands for any change of the observable, so a set() on the loading flag lands
        // here and marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean enabledGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelAdapter = null;
        OnRefreshListenerImpl viewModelRefreshListener = null;
        boolean enabled = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The listener and adapter are rebuilt only when the view model changed or a full
                // rebind is pending; a change of the loading flag alone (0x1) leaves both in
                // place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    if (refreshListener == null) {
                        refreshListener = new OnRefreshListenerImpl();
                    }
                    viewModelRefreshListener = refreshListener.setValue(viewModel);

                    // read viewModel.createAdapter()
                    viewModelAdapter = viewModel.createAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.enabled
                    enabledGet = viewModel.getLoading();
                }
                // Registers for changes of the loading observable in slot 0; passing null, as
                // happens with no view model, drops any earlier registration.
                updateRegistration(0, enabledGet);


                if (enabledGet != null) {
                    // read viewModel.enabled.get()
                    enabled = enabledGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setRefreshing(this.refreshLayout, enabled);
        }
        // With a null view model, both the listener and the adapter are null here, so the refresh
        // listener and the list adapter are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setRefreshListener(this.refreshLayout, viewModelRefreshListener);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel value;
        public OnRefreshListenerImpl setValue(com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one whose onRefresh would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.loadGroups();
        }
    }
}
