/*
 * Binds a floor-heating control screen to a FloorHeatViewModel. Views are cached from the inflated
 * root, and each observable the view model returns is registered in a numbered local field slot. A
 * change in any slot sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits, recomputes only the values whose inputs are dirty, and pushes them to the
 * views and to the included environment-data binding. Clicks on the power icon and the two
 * temperature frames come back through handleClick, which calls the view model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Implements the click handler so that the three ClickCallback listeners built in the constructor
 * route back to handleClick with their source ids 1 to 3.
 */
public class FragmentControlFloorHeatBindingImpl extends FragmentControlFloorHeatBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the 12 slots mapBindings fills for this layout. setIncludes marks
        // the view in slot 1 (layoutSecond) as holding the view_environment_data layout, and that
        // layout's binding is placed in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_environment_data"},
            new int[] {11},
            new int[] {R.layout.view_environment_data});
        // No view is looked up by its id alone; every cached view comes from the mapped binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutSecond;
    @NonNull
    private final android.widget.ImageView imageIcon;
    /**
     * Binding of the included environment-data layout. Invalidation, the pending check, the
     * lifecycle owner and execution are all forwarded to it from this binding.
     */
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout frameLeft;
    @NonNull
    private final android.widget.ImageView imageLeft;
    @NonNull
    private final android.widget.FrameLayout frameRight;
    @NonNull
    private final android.widget.ImageView imageRight;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to frameLeft with source id 1, which decreases the temperature.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to imageIcon with source id 3, which toggles power.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 12-entry array, and the private constructor casts its
     * entries by fixed index.
     */
    public FragmentControlFloorHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentControlFloorHeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 local field slots, one for each id that onFieldChange handles. Slots 4, 5, 3
        // and 2 become the views held by the base class.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been looked up.
        this.layoutRoot.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[10];
        this.imageIcon.setTag(null);
        this.mboundView0 = (com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding) bindings[11];
        // Links the included binding to this one so that it is managed together with it.
        setContainedBinding(this.mboundView0);
        this.frameLeft = (android.widget.FrameLayout) bindings[6];
        this.frameLeft.setTag(null);
        this.imageLeft = (android.widget.ImageView) bindings[7];
        this.imageLeft.setTag(null);
        this.frameRight = (android.widget.FrameLayout) bindings[8];
        this.frameRight.setTag(null);
        this.imageRight = (android.widget.ImageView) bindings[9];
        this.imageRight.setTag(null);
        this.mModeOneButton.setTag(null);
        this.mModeTwoButton.setTag(null);
        this.mModeGroup.setTag(null);
        this.mStatusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // mCallback4 carries id 2 and goes on frameRight, where handleClick calls
        // increaseTemperature. mCallback2 carries id 1 and mCallback3 carries id 3.
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Runs last, after the listeners exist, so the first executeBindings pass sees non-null
        // callbacks to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits, including the all-ones
                // initial value, with 0x200. Every mask in executeBindings includes 0x200, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own bits are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id accepted. Any other id is ignored and returns false. A value
        // that is not a FloorHeatViewModel fails the cast.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask in executeBindings, so a new view model causes
            // every value to be re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x80 are local slots 0 to 7, 0x100 is the view model and
     * 0x200 is a full invalidation. The higher bits from 0x400 to 0x20000 are only ever set on
     * executeBindings' local copy, to record which branch was taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSwitchBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTempInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTargetInt((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePowerBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLevelInt((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEnvironment((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData) object, fieldId);
            case 7 :
                // Slot 7 is the slot that executeBindings registers with
                // viewModel.getMinTemperature().
                return onChangeHumidityInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a BR._all notification and then returns true. Any other
     * field id returns false and leaves the flags untouched.
     */
    private boolean onChangeModeBoolean(androidx.databinding.ObservableBoolean ModeBoolean, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchBoolean(androidx.databinding.ObservableBoolean SwitchBoolean, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempInt(androidx.databinding.ObservableInt TempInt, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetInt(androidx.databinding.ObservableInt TargetInt, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePowerBoolean(androidx.databinding.ObservableBoolean PowerBoolean, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevelInt(androidx.databinding.ObservableInt LevelInt, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnvironment(com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData Environment, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHumidityInt(androidx.databinding.ObservableInt HumidityInt, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int workModeInt = 0;
        boolean powerBooleanGet = false;
        androidx.databinding.ObservableInt maxTemperature = null;
        androidx.databinding.ObservableBoolean autoModeChecked = null;
        boolean autoModeCheckedGet = false;
        boolean modeFlagsCheckedWorkModeInt1 = false;
        boolean flagsCheckedMaxTempModelTargetIntGet = false;
        androidx.databinding.ObservableInt minTemperature = null;
        // With a null view model every read below keeps the defaults: power false, both
        // temperature frames disabled, and target text "0".
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel viewModel = mViewModel;
        int modelTargetInt = 0;
        int maxTempModelTargetInt = 0;
        boolean workModeIntEq1 = false;
        androidx.databinding.ObservableInt workMode = null;
        androidx.databinding.ObservableInt targetTemperature = null;
        boolean workModeIntEq0 = false;
        androidx.databinding.ObservableBoolean autoMode = null;
        boolean autoModeGet = false;
        boolean maxTempModelTargetIntGetPowerBooleanGetPowerFlags = false;
        androidx.databinding.ObservableBoolean powerOn1 = null;
        java.lang.String targetTempText = null;
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData environmentData3 = null;
        boolean minTempModelTargetIntGetPowerBooleanGet1PowerFlags = false;

        // 0x3ff covers every slot bit plus the view-model and invalidation bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x3ab covers every input of the power views and of both temperature-button
                // conditions, so power is read whenever any of them is dirty.
                if ((dirtyFlags & 0x3abL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.powerOn
                            powerOn1 = viewModel.getPowerOn();
                        }
                        // Re-registers slot 1 to whatever object the view model now returns, so a
                        // replaced ObservableBoolean is the one observed.
                        updateRegistration(1, powerOn1);
                        if (powerOn1 != null) {
                            // read viewModel.powerOn.get()
                            powerBooleanGet = powerOn1.get();
                        }



                        // remember the power state for the reads that depend on it
                        if ((dirtyFlags & 0x3a3L) != 0) {
                            // Branch bits for the frameRight condition (mask 0x3a3): 0x2000 when
                            // power is on, 0x1000 when it is off. The 0x8000/0x4000 pair below
                            // does the same for frameLeft (mask 0x32b). Later blocks test these
                            // bits so that min and max are only read while power is on.
                            if(powerBooleanGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0x32bL) != 0) {
                            if(powerBooleanGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                // Checks the work mode. For example, 1 unchecks mode one and checks mode two, and
                // a value other than 0 or 1 leaves both unchecked.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.workMode
                        workMode = viewModel.getWorkMode();
                    }
                    updateRegistration(2, workMode);
                    if (workMode != null) {
                        // read viewModel.workMode.get()
                        workModeInt = workMode.get();
                    }


                    // read viewModel.workMode.get() == 1
                    workModeIntEq1 = (workModeInt) == (1);
                    // read viewModel.workMode.get() == 0
                    workModeIntEq0 = (workModeInt) == (0);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoMode
                        autoMode = viewModel.getAutoMode();
                    }
                    // Slot 4 observes autoMode, which drives the radio group flag.
                    updateRegistration(4, autoMode);
                    if (autoMode != null) {
                        // read viewModel.autoMode.get()
                        autoModeGet = autoMode.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetTemperature
                        targetTemperature = viewModel.getTargetTemperature();
                    }
                    updateRegistration(5, targetTemperature);
                    if (targetTemperature != null) {
                        // read viewModel.targetTemperature.get()
                        modelTargetInt = targetTemperature.get();
                    }
                    if ((dirtyFlags & 0x320L) != 0) {
                        // read "" + viewModel.targetTemperature.get()
                        targetTempText = (modelTargetInt) + ("");
                    }
                }



                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.environmentData3
                        environmentData3 = viewModel.getEnvironmentData3();
                    }
                    // Slot 6 observes the environment data itself, so its notifications set bit
                    // 0x40.
                    updateRegistration(6, environmentData3);
                }
        }

        // The maximum is read and registered in slot 3 only on the frameLeft branch with power on.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxTemperature
                    maxTemperature = viewModel.getMaxTemperature();
                }
                updateRegistration(3, maxTemperature);
                if (maxTemperature != null) {
                    // read viewModel.maxTemperature.get()
                    maxTempModelTargetInt = maxTemperature.get();
                }
        }

        // 0xa000 is 0x8000 | 0x2000. The target is re-read here because the 0x320 block runs only
        // when the target itself is dirty. If, for example, only the maximum changed (0x8),
        // modelTargetInt would otherwise still be 0 for the comparisons.
        if ((dirtyFlags & 0xa000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.targetTemperature
                    targetTemperature = viewModel.getTargetTemperature();
                }
                updateRegistration(5, targetTemperature);
                if (targetTemperature != null) {
                    // read viewModel.targetTemperature.get()
                    modelTargetInt = targetTemperature.get();
                }


                // read viewModel.targetTemperature.get() > viewModel.maxTemperature.get()
                flagsCheckedMaxTempModelTargetIntGet = ((dirtyFlags & 0x8000L) != 0) && ((modelTargetInt) > (maxTempModelTargetInt));
        }
        // This uses the modelTargetInt read just above; that block always runs first because
        // 0xa000 contains 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.minTemperature
                    minTemperature = viewModel.getMinTemperature();
                }
                updateRegistration(7, minTemperature);


                // read viewModel.targetTemperature.get() < viewModel.minTemperature.get()
                minTempModelTargetIntGetPowerBooleanGet1PowerFlags = (modelTargetInt) < ((minTemperature != null) ? minTemperature.get() : 0);
        }

        // The frameRight condition is forced to false when power is off. The result then sets
        // 0x800 when autoModeChecked still has to be consulted, or 0x400 when the outcome is
        // already false.
        if ((dirtyFlags & 0x3a3L) != 0) {
                if(powerBooleanGet) {
                        maxTempModelTargetIntGetPowerBooleanGetPowerFlags = minTempModelTargetIntGetPowerBooleanGet1PowerFlags;
                }
                else {
                        maxTempModelTargetIntGetPowerBooleanGetPowerFlags = false;
                }

                if((dirtyFlags & 0x3a3L) != 0) {
                    if(maxTempModelTargetIntGetPowerBooleanGetPowerFlags) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // The frameLeft condition is forced to false when power is off. The result then sets
        // 0x20000 when autoModeChecked still has to be consulted, or 0x10000 otherwise.
        if ((dirtyFlags & 0x32bL) != 0) {
                if(!powerBooleanGet) {
                        flagsCheckedMaxTempModelTargetIntGet = false;
                }

                if((dirtyFlags & 0x32bL) != 0) {
                    if(flagsCheckedMaxTempModelTargetIntGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }



        // autoModeChecked is read and registered in slot 0 only when at least one frame condition
        // is still true.
        if ((dirtyFlags & 0x20800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.autoModeChecked
                    autoModeChecked = viewModel.getAutoModeChecked();
                }
                updateRegistration(0, autoModeChecked);
                if (autoModeChecked != null) {
                    // read viewModel.autoModeChecked.get()
                    autoModeCheckedGet = autoModeChecked.get();
                }
                if ((dirtyFlags & 0x20800L) != 0) {
                    // read !viewModel.autoModeChecked.get()
                    modeFlagsCheckedWorkModeInt1 = !autoModeCheckedGet;
                }
        }



        // Final frameRight value: power on, target below min, and autoModeChecked false.
        if ((dirtyFlags & 0x3a3L) != 0) {
                if(maxTempModelTargetIntGetPowerBooleanGetPowerFlags) {
                        maxTempModelTargetIntGetPowerBooleanGetPowerFlags = modeFlagsCheckedWorkModeInt1;
                }
                else {
                        maxTempModelTargetIntGetPowerBooleanGetPowerFlags = false;
                }
        }
        // Final frameLeft value. For example, with power on, target 30, max 28 and autoModeChecked
        // false, 30 > 28 sets 0x20000, !false is true, and frameLeft is enabled. With
        // autoModeChecked true it is disabled.
        if ((dirtyFlags & 0x32bL) != 0) {
                if(flagsCheckedMaxTempModelTargetIntGet) {
                        flagsCheckedMaxTempModelTargetIntGet = modeFlagsCheckedWorkModeInt1;
                }
                else {
                        flagsCheckedMaxTempModelTargetIntGet = false;
                }
        }



        // The listeners never change, so they are attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageIcon.setOnClickListener(mCallback3);
            this.frameLeft.setOnClickListener(mCallback2);
            this.frameRight.setOnClickListener(mCallback4);
        }
        // 0x302 means only power, the view model or a full invalidation redraws the icon and
        // enables or disables the mode buttons.
        if ((dirtyFlags & 0x302L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setFlag(this.imageIcon, powerBooleanGet);
            this.mModeOneButton.setEnabled(powerBooleanGet);
            this.mModeTwoButton.setEnabled(powerBooleanGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The environment data, possibly null, is handed to the included binding.
            this.mboundView0.setEnvironmentData(environmentData3);
        }
        if ((dirtyFlags & 0x32bL) != 0) {

            // frameLeft and imageLeft share the frameLeft condition. A click on frameLeft
            // decreases the target.
            this.frameLeft.setEnabled(flagsCheckedMaxTempModelTargetIntGet);
            this.imageLeft.setEnabled(flagsCheckedMaxTempModelTargetIntGet);
        }
        if ((dirtyFlags & 0x3a3L) != 0) {

            // frameRight and imageRight share the frameRight condition. A click on frameRight
            // increases the target.
            this.frameRight.setEnabled(maxTempModelTargetIntGetPowerBooleanGetPowerFlags);
            this.imageRight.setEnabled(maxTempModelTargetIntGetPowerBooleanGetPowerFlags);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mModeOneButton, workModeIntEq0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mModeTwoButton, workModeIntEq1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setRadioGroupFlag(this.mModeGroup, autoModeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The status text shows the target temperature text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, targetTempText);
        }
        // The included binding runs its pending work after this binding's views are set, on every
        // pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is frameLeft, 2 is frameRight and 3 is
        // imageIcon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // mViewModel is copied to a local once, so the null check and the call use the
                // same object. With no view model the click does nothing.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.decreaseTemperature()
                    viewModel.decreaseTemperature();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // Same local copy and null check as case 1, but this case calls
                // increaseTemperature.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.increaseTemperature()
                    viewModel.increaseTemperature();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // With a view model present, a tap on the icon toggles power. executeBindings then
                // redraws the icon and the mode buttons once powerOn notifies.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.togglePower()
                    viewModel.togglePower();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
