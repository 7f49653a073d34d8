/*
 * Binds the login layout to a LoginViewModel. The constructor maps nine views and creates four
 * click callbacks and one item-selected callback; each callback carries a source id that the
 * handlers use to choose a view model method. Dirty bits are 0x1 for a selectedEnvIndex change,
 * 0x2 for an isDevEnv change, 0x4 for a replaced view model and 0x8 for a full refresh, and
 * executeBindings uses them to choose which views to update. The visibility of the containers and
 * the logo comes from AppPrefs.isUserVisitor(), which is read only on a full refresh.
 */
package com.norvitec.smartlife.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.norvitec.smartlife.generated.callback.OnItemSelected.ItemSelectedHandler, com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vp_container has no binding expression, so it is found through its id and stored at
        // index 8, which becomes viewPager.
        sViewsWithIds.put(R.id.vp_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are nine slots, indexes 0 to 8, and the private constructor uses all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 watches selectedEnvIndex and slot 1 watches isDevEnv. Views go to the parent by
        // index: left container 4, right container 3, bottom container 2, spinner 7, title text 6
        // and pager 8.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.norvitec.smartlife.widget.WrapContentHeightViewPager) bindings[8]
            );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomContainer.setTag(null);
        // The root (0), the logo (1) and titleView (5) stay private because only this class wires
        // them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.spinner.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.norvitec.smartlife.generated.callback.OnItemSelected(this, 5);
        // Click ids map as follows: id 3 goes to leftContainer and onVisitorLoginClick, id 4 to
        // titleView and onRegisterClick, id 1 to logoImage and onClose, and id 2 to rightContainer
        // and onWechatLoginClick.
        mCallback18 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback19 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback20 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback21 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside masks 0xf, 0xd, 0xe and 0x8, so a full refresh runs every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 24 is accepted; a wrong type fails at the cast.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so both observables are read and registered again. It
            // does not lie in 0x8, so the listeners and the visitor-based visibility are left as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local slot picks the cast, which matches the type registered in that slot by
                // executeBindings.
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedEnvIndex, int fieldId) {
        // 0x1 lies only in mask 0xd, so the spinner selection is refreshed and nothing else is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDevEnv, int fieldId) {
        // 0x2 lies only in mask 0xe, so only the spinner's boolean value is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedEnvIndexGet = null;
        int viewModelSelectedEnvIndexGetViewDataBindingSafeUnbox = 0;
        com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDevEnvGet = null;
        int androidxDatabindingViewDataBindingVisibleLogoUserVisitorImage = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedEnvIndex = null;
        int androidxDatabindingViewDataBindingGoneLeftContainer = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDevEnv = null;
        int androidxDatabindingViewDataBindingGoneBottomContainer = 0;

        // The visitor check runs only on a full refresh. If the visitor state changes later, the
        // views keep their old visibility until invalidateAll runs.
        if ((dirtyFlags & 0x8L) != 0) {



                // For a visitor, the left and bottom containers are hidden and the logo is shown;
                // for any other user it is the reverse.
                if (com.norvitec.smartlife.util.AppPrefs.isUserVisitor()) {
                        if((dirtyFlags & 0x8L) != 0) {
                            dirtyFlags |= 0x20L | 0x80L;
                        }
                    // read GONE
                    androidxDatabindingViewDataBindingGoneLeftContainer = android.view.View.GONE;
                    // read GONE
                    androidxDatabindingViewDataBindingGoneBottomContainer = android.view.View.GONE;
                    // read VISIBLE
                    androidxDatabindingViewDataBindingVisibleLogoUserVisitorImage = android.view.View.VISIBLE;
                } else {
                        if((dirtyFlags & 0x8L) != 0) {
                            dirtyFlags |= 0x10L | 0x40L;
                        }
                    // read VISIBLE
                    androidxDatabindingViewDataBindingGoneLeftContainer = android.view.View.VISIBLE;
                    // read VISIBLE
                    androidxDatabindingViewDataBindingGoneBottomContainer = android.view.View.VISIBLE;
                    // read GONE
                    androidxDatabindingViewDataBindingVisibleLogoUserVisitorImage = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: the index changed, the view model was replaced, or
            // a full refresh is running.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedEnvIndex
                        viewModelSelectedEnvIndex = viewModel.selectedEnvIndex;
                    }
                    updateRegistration(0, viewModelSelectedEnvIndex);


                    // If the view model, the field or its value is null, the Integer stays null,
                    // and safeUnbox turns that into 0, so the spinner selects position 0.
                    if (viewModelSelectedEnvIndex != null) {
                        // read viewModel.selectedEnvIndex.get()
                        viewModelSelectedEnvIndexGet = viewModelSelectedEnvIndex.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.selectedEnvIndex.get())
                    viewModelSelectedEnvIndexGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectedEnvIndexGet);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined: isDevEnv changed, the view model was replaced, or
            // a full refresh is running.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isDevEnv
                        viewModelIsDevEnv = viewModel.isDevEnv;
                    }
                    updateRegistration(1, viewModelIsDevEnv);


                    // If the field is null, viewModelIsDevEnvGet stays null and setBooleanValue
                    // receives a null Boolean.
                    if (viewModelIsDevEnv != null) {
                        // read viewModel.isDevEnv.get()
                        viewModelIsDevEnvGet = viewModelIsDevEnv.get();
                    }
            }
        }
        // Listeners and visibilities are applied only on a full refresh. The callbacks read
        // mViewModel at event time, so a new view model does not require wiring them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftContainer.setOnClickListener(mCallback18);
            this.leftContainer.setVisibility(androidxDatabindingViewDataBindingGoneLeftContainer);
            this.rightContainer.setOnClickListener(mCallback21);
            this.bottomContainer.setVisibility(androidxDatabindingViewDataBindingGoneBottomContainer);
            this.logoImage.setOnClickListener(mCallback20);
            this.logoImage.setVisibility(androidxDatabindingViewDataBindingVisibleLogoUserVisitorImage);
            this.titleView.setOnClickListener(mCallback19);
            // There is no nothing-selected handler and no inverse listener, so a spinner pick
            // reaches the view model only through onEnvSelected.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, mCallback11, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // The title text always receives the constant false, whatever the view model holds.
            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.titleText, java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The position comes from the 0xd branch above, which uses 0 when no index is
            // available.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelSelectedEnvIndexGetViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setBooleanValue(this.spinner, viewModelIsDevEnvGet);
        }
    }
    @Override
    public final void handleItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object; with no view model, the selection is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the selected row view and its position are forwarded; the adapter view and the
            // row id are dropped.
            viewModel.onEnvSelected(callbackArg_1, callbackArg_2);
        }
    }
    // callback functions
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids are the numbers given to each ClickCallback in the constructor, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;



                // A null view model makes each click do nothing, and the same local-copy check
                // repeats in every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWechatLoginClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVisitorLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
