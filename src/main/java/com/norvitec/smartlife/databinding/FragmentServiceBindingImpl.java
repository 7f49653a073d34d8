/*
 * Binds the service screen to a ServiceViewModel. A banner container is sized from the model's
 * banner width and height, and a loading row is shown or hidden from the observed loading flag.
 * The model setter and the loading field's change callback each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and updates only what they
 * reach.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions and sit in slots 3 to 6. Their slot numbers decide
     * which constructor argument each one fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.service_banner, 3);
        sViewsWithIds.put(R.id.ll_indicator, 4);
        sViewsWithIds.put(R.id.rv_discover_function, 5);
        sViewsWithIds.put(R.id.rv_discover_service, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Bits: 0x1 loading changed, 0x2 view model set, 0x4 full invalidation. 0x8 and 0x10 are set
     * only inside executeBindings. All bits start set until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 binding slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, the loading field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.youth.banner.Banner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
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
            setViewModel((com.norvitec.smartlife.ui.main.service.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.service.ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the size mask 0x6 and the visibility mask 0x7, so a new model updates
            // both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) counts. It reaches the visibility update alone, since
     * the size mask 0x6 lacks 0x1.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.service.ServiceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGet = null;
        int viewModelHeight = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        int viewModelWidth = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registers slot 0 on the current loading field, so its changes arrive at
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false. With no model, field or value,
                    // the row resolves to GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // bannerWidth and bannerHeight are plain ints and are not observed. They are read only
            // when a model is set or on invalidation, so changing them later does not resize the
            // view until one of those happens.
            if ((dirtyFlags & 0x6L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.bannerHeight
                        viewModelHeight = viewModel.bannerHeight;
                    }

                    if(viewModel != null) {
                        // read viewModel.bannerWidth
                        viewModelWidth = viewModel.bannerWidth;
                    }
            }
        }
        // The project's setViewSize adapter receives width first, then height.
        if ((dirtyFlags & 0x6L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setViewSize(this.mboundView1, viewModelWidth, viewModelHeight);
        }
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
