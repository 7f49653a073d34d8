/*
 * Binds a lock settings layout to a LockSettingViewModel, with two clickable rows and a switch.
 * Calling setViewModel, or a change in the view model's observed greetingEnabled flag, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits,
 * clears them and updates only the views the bits cover. Row clicks return through handleClick
 * with a source id that picks the view model method to run. Switch toggles go through a reused
 * CheckedChangeListener that forwards to onGreetingToggled.
 */
package com.norvitec.smartlife.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLockSettingBindingImpl extends ActivityLockSettingBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views listed by id, mapBindings fills the four slots
        // only from the views the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rowFirst;
    @NonNull
    private final android.widget.RelativeLayout rowSecond;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private CheckedChangeListener mViewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the size of the bindings array; the private constructor reads indexes 0 to 3
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot 0, which executeBindings
        // fills with greetingEnabled through updateRegistration.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is stored in a field, and setRootTag then
        // ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.rowFirst = (android.widget.RelativeLayout) bindings[1];
        this.rowFirst.setTag(null);
        this.rowSecond = (android.widget.RelativeLayout) bindings[2];
        this.rowSecond.setTag(null);
        this.switchButton = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback9 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // This runs after the field initializer, so the all-ones value of mDirtyFlags is replaced
        // by 0x4 before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside masks 0x7 and 0x6 and also inside
                // the 0x4 check, so every branch of executeBindings runs, click wiring included.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and any other id returns false and changes nothing. A
        // value of the wrong type fails with a ClassCastException at the cast.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 means the view model was replaced. It is inside masks 0x7 and 0x6, so the switch
            // state and its listener are rebuilt, but it is not inside 0x4, so the row click
            // wiring is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers greetingEnabled under. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLockEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLockEnabledChanged(androidx.databinding.ObservableBoolean ViewModelGreetingEnabled, int fieldId) {
        // Only field id 0 counts as a change. It sets 0x1, which only mask 0x7 covers, so the
        // checked state is refreshed and the listener is not rebuilt.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets new bits for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGreetingEnabledGet = false;
        com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelGreetingEnabled = null;
        CheckedChangeListener viewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, the field stays null and the switch ends up
                // unchecked, because the boolean defaults to false.
                if (viewModel != null) {
                    // read viewModel.greetingEnabled
                    viewModelGreetingEnabled = viewModel.greetingEnabled;
                }
                // This runs even when the field is null, so slot 0 follows the current view
                // model's field and not one from an earlier view model.
                updateRegistration(0, viewModelGreetingEnabled);


                if (viewModelGreetingEnabled != null) {
                    // read viewModel.greetingEnabled.get()
                    viewModelGreetingEnabledGet = viewModelGreetingEnabled.get();
                }
            // The listener is rebuilt only for 0x2 or 0x4; a flag change on its own (0x1) skips
            // this step.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onGreetingToggled
                        viewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckedChangeListener()) : mViewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }
        }
        // Click listeners are set only on a full refresh. They read mViewModel at click time, so
        // replacing the view model does not require setting them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowFirst.setOnClickListener(mCallback9);
            this.rowSecond.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setChecked(this.switchButton, viewModelGreetingEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The null InverseBindingListener means there is no two-way binding. The switch
            // reports changes only through the checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, viewModelOnGreetingToggledAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback functions
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to ClickCallback in the constructor. Ids other than 1 and 2
        // fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object; a null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLockAuth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel = mViewModel;



                // This is the same local-copy and null check as case 1, for the second row.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openUserManage();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * This holds the view model that the shared listener instance currently forwards to.
         */
        private com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel value;
        public CheckedChangeListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass no listener at all instead
            // of one that has no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the toggled button and its new checked state straight to the view model.
            this.value.onGreetingToggled(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
