/*
 * Connects an air-conditioner control layout to an AirConditionViewModel through a 64-bit dirty
 * mask. Observable callbacks and setViewModel set source bits, executeBindings consumes them,
 * derives further bits from the power and temperature values, and updates only the views whose
 * masks are hit. Each pass re-registers observables in ten local slots (0–9), so onFieldChange can
 * map a slot back to its bit. Clicks on seven views go through ClickCallback objects to
 * _internalCallbackOnClick, which forwards to the view model current at click time. The included
 * environment-data binding receives the same invalidation and lifecycle owner and is executed at
 * the end of each pass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentControlAirConditionBindingImpl extends FragmentControlAirConditionBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Include table built once for every instance and passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three views are mapped; the view at index 11 hosts the included environment-data
        // layout, whose binding goes into slot 22 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(11, 
            new String[] {"view_environment_data"},
            new int[] {22},
            new int[] {com.norvitec.smartlife.R.layout.view_environment_data});
        // Null because no view is looked up by id, so the array is filled from tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Binding of the included layout; invalidateAll, hasPendingBindings and setLifecycleOwner
     * forward to it, and executeBindings runs it last.
     */
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding mboundView22;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind; the
     * name suffixes do not match the click ids they carry, for example mCallback1 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentControlAirConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 23 entries plus the include and hands the resulting array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentControlAirConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable slots, matching cases 0–9 in onFieldChange;
        // array indexes 1–4, 6, 7, 9, 10 and 12 become the superclass's named views.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate views during mapping, so they are cleared on each
        // mapped view.
        this.modeIcon.setTag(null);
        this.windHorizontalIcon.setTag(null);
        this.windVerticalIcon.setTag(null);
        this.windSpeedIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView22 = (com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.modeText.setTag(null);
        this.windHorizontalText.setTag(null);
        this.windVerticalText.setTag(null);
        this.temperatureText.setTag(null);
        this.windSpeedText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 6);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback7 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 7);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        // Must come after the listeners exist, because the full-rebind bit it sets is what
        // attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value instead of ORing into it. Bit 13 alone is
                // enough, since every source mask tested in executeBindings contains 0x2000, so
                // everything is recomputed and the listeners are attached.
                mDirtyFlags = 0x2000L;
        }
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or if the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the view-model variable, the same id notifyPropertyChanged uses; any other id
        // returns false so the caller knows it was not handled.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every source mask of executeBindings, so a new view model re-reads all
            // observables and moves every slot registration to the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the included binding observe under the same lifecycle.
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and fieldId 0
        // means the whole observable changed. Returning true requests a rebind; false ignores the
        // event, as does any unknown slot.
        switch (localFieldId) {
            case 0 :
                return onSelectedIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPowerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onAbilityChanged((com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility) object, fieldId);
            case 4 :
                return onTargetChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onTemperatureChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onEnvironmentChanged((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData) object, fieldId);
            case 7 :
                return onMaxChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onPowerEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onSwingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.windSpeed, so bit 0x1 refreshes only the wind-speed icon
     * and text (mask 0x2401).
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableInt ViewModelFan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.power; bit 0x2 reaches the power mask 0x3cba and the power-only
     * enable updates under 0x2402.
     */
    private boolean onPowerChanged(androidx.databinding.ObservableBoolean ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.mode; bit 0x4 only hits mask 0x2404, the mode icon and text.
     */
    private boolean onSecondIndexChanged(androidx.databinding.ObservableInt ViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.ability. A whole-object change sets 0x8 and refreshes both
     * wind-direction buttons. Property 8 sets 0x800, which of the two button masks reaches only
     * the vertical one (0x2c0a). Property 30 sets 0x1000, which reaches only the horizontal one
     * (0x340a).
     */
    private boolean onAbilityChanged(com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility ViewModelAbility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.target, which is registered only when executeBindings sets derived
     * bit 0x80000.
     */
    private boolean onTargetChanged(androidx.databinding.ObservableInt ViewModelTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.temperature, which can be registered up to three times in one pass;
     * bit 0x20 affects the temperature text and both temperature buttons.
     */
    private boolean onTemperatureChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the EnvironmentData object itself, so a whole-object change pushes it to the
     * include again under mask 0x2440.
     */
    private boolean onEnvironmentChanged(com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData ViewModelEnvironmentData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.max, which is registered only when the increase comparison is
     * computed (bit 0x800000).
     */
    private boolean onMaxChanged(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.windHorizontal; bit 0x100 drives the horizontal alpha and container
     * enable.
     */
    private boolean onPowerEnabledChanged(androidx.databinding.ObservableBoolean ViewModelPowerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.windVertical; bit 0x200 drives the vertical alpha and container
     * enable.
     */
    private boolean onSwingChanged(androidx.databinding.ObservableBoolean ViewModelWindHorizontal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel viewModel = mViewModel;
        int viewModelWindSpeedIcon = 0;
        int viewModelModeIcon = 0;
        int viewModelModeText = 0;
        boolean viewModelWindHorizontalGet = false;
        float viewModelWindHorizontalAlpha = 0.0f;
        boolean viewModelWindVerticalGet = false;
        float viewModelWindVerticalAlpha = 0.0f;
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData viewModelEnvironmentData2 = null;
        int viewModelWindSpeedText = 0;
        java.lang.String viewModelTemperatureText = null;
        java.lang.Integer viewModelTemperatureValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTemperature = null;
        boolean viewModelPowerGet = false;

        // 0x3fff covers every source bit (0–13); derived bits from 0x4000 up are only added
        // locally within this method.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2401L) != 0) {
                androidx.databinding.ObservableInt viewModelWindSpeed = null;
                if (viewModel != null) {
                    // read viewModel.windSpeed
                    viewModelWindSpeed = viewModel.getWindSpeed();
                }
                // Re-registering each pass moves the slot's listener to whatever observable the
                // view model returns now; with no view model, null is registered and the value
                // falls back to 0.
                updateRegistration(0, viewModelWindSpeed);
                int viewModelWindSpeedValue = 0;
                if (viewModelWindSpeed != null) {
                    viewModelWindSpeedValue = viewModelWindSpeed.get();
                }
                if (viewModel != null) {
                    viewModelWindSpeedText = viewModel.getWindSpeedText(viewModelWindSpeedValue);
                    viewModelWindSpeedIcon = viewModel.getWindSpeedIcon(viewModelWindSpeedValue);
                }
            }
            // Power is read when anything depending on it may have changed: power, ability and its
            // properties, target, temperature, max, the view model or a full rebind. It then sets
            // one derived bit per consumer, so later steps know the power state without re-reading
            // it.
            if ((dirtyFlags & 0x3cbaL) != 0) {
                androidx.databinding.ObservableBoolean viewModelPower = null;
                if (viewModel != null) {
                    // read viewModel.power
                    viewModelPower = viewModel.getPower();
                }
                updateRegistration(1, viewModelPower);
                if (viewModelPower != null) {
                    viewModelPowerGet = viewModelPower.get();
                }
                // For the horizontal button, power on sets 0x20000, which requests the horizontal
                // capability read below; power off sets 0x10000 and the read is skipped.
                if ((dirtyFlags & 0x340aL) != 0) {
                    if (viewModelPowerGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For the temperature buttons, power on sets 0x2000000, which checks whether a
                // temperature is present; power off sets 0x1000000.
                if ((dirtyFlags & 0x24b2L) != 0) {
                    if (viewModelPowerGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // For the vertical button, power on sets 0x8000000, which requests the vertical
                // capability read; power off sets 0x4000000.
                if ((dirtyFlags & 0x2c0aL) != 0) {
                    if (viewModelPowerGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                androidx.databinding.ObservableInt viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                updateRegistration(2, viewModelMode);
                int viewModelModeValue = 0;
                if (viewModelMode != null) {
                    viewModelModeValue = viewModelMode.get();
                }
                if (viewModel != null) {
                    viewModelModeIcon = viewModel.getModeIcon(viewModelModeValue);
                    viewModelModeText = viewModel.getModeText(viewModelModeValue);
                }
            }
            // The Integer value may stay null, and formatTemperature is still called with it
            // whenever a view model exists.
            if ((dirtyFlags & 0x2420L) != 0) {
                if (viewModel != null) {
                    // read viewModel.temperature
                    viewModelTemperature = viewModel.getTemperature();
                }
                updateRegistration(5, viewModelTemperature);

                if (viewModelTemperature != null) {
                    // read viewModel.temperature.value
                    viewModelTemperatureValue = viewModelTemperature.get();
                }

                // read viewModel.formatTemperature(viewModel.temperature.value)
                if (viewModel != null) {
                    viewModelTemperatureText = viewModel.formatTemperature(viewModelTemperatureValue);
                }
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                if (viewModel != null) {
                    // read viewModel.environmentData2
                    viewModelEnvironmentData2 = viewModel.getEnvironmentData2();
                }
                updateRegistration(6, viewModelEnvironmentData2);
            }
            // Example: windHorizontal false gives alpha 0.4 on the icon and text and disables
            // container mboundView8; true gives alpha 1.0 and enables it.
            if ((dirtyFlags & 0x2500L) != 0) {
                androidx.databinding.ObservableBoolean viewModelWindHorizontal = null;
                if (viewModel != null) {
                    // read viewModel.windHorizontal
                    viewModelWindHorizontal = viewModel.getWindHorizontal();
                }
                updateRegistration(8, viewModelWindHorizontal);


                if (viewModelWindHorizontal != null) {
                    // read viewModel.windHorizontal.get()
                    viewModelWindHorizontalGet = viewModelWindHorizontal.get();
                }
                if((dirtyFlags & 0x2500L) != 0) {
                    if(viewModelWindHorizontalGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.windHorizontal.get() ? 1.0f : 0.4f
                    viewModelWindHorizontalAlpha = ((viewModelWindHorizontalGet) ? (1.0f) : (0.4f));
            }
            // Same scheme as the horizontal block, applied to the vertical icon, the vertical text
            // and container mboundView5.
            if ((dirtyFlags & 0x2600L) != 0) {
                androidx.databinding.ObservableBoolean viewModelWindVertical = null;
                if (viewModel != null) {
                    // read viewModel.windVertical
                    viewModelWindVertical = viewModel.getWindVertical();
                }
                updateRegistration(9, viewModelWindVertical);


                if (viewModelWindVertical != null) {
                    // read viewModel.windVertical.get()
                    viewModelWindVerticalGet = viewModelWindVertical.get();
                }
                if((dirtyFlags & 0x2600L) != 0) {
                    if(viewModelWindVerticalGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.windVertical.get() ? 1.0f : 0.4f
                    viewModelWindVerticalAlpha = ((viewModelWindVerticalGet) ? (1.0f) : (0.4f));
            }
        }

        boolean abilityWindVerticalEnable = false;
        boolean abilityWindHorizontalEnable = false;
        // Ability is read only when power is on and a wind-direction button needs it; with power
        // off, both enable values stay false and slot 3 is not re-registered in this pass.
        if ((dirtyFlags & 0x8020000L) != 0) {
            com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility viewModelAbility = null;
            if (viewModel != null) {
                // read viewModel.ability
                viewModelAbility = viewModel.getAbility();
            }
            updateRegistration(3, viewModelAbility);
            if ((dirtyFlags & 0x8000000L) != 0 && viewModelAbility != null) {
                // read viewModel.ability.getWindVerticalEnable()
                abilityWindVerticalEnable = viewModelAbility.getWindVerticalEnable();
            }
            if ((dirtyFlags & 0x20000L) != 0 && viewModelAbility != null) {
                // read viewModel.ability.getWindHorizontalEnable()
                abilityWindHorizontalEnable = viewModelAbility.getWindHorizontalEnable();
            }
        }

        // power is on and a temperature value is present
        boolean powerAndTemperatureSet = false;
        // Reached only with power on and a temperature-related bit set; temperature is read again
        // so this holds even when the temperature block did not run. Example: a null value gives
        // false, 22 gives true.
        if ((dirtyFlags & 0x2000000L) != 0) {
            viewModelTemperature = (viewModel != null) ? viewModel.getTemperature() : viewModelTemperature;
            updateRegistration(5, viewModelTemperature);
            if (viewModelTemperature != null) {
                viewModelTemperatureValue = viewModelTemperature.get();
            }
            powerAndTemperatureSet = viewModelTemperatureValue != null;
        }

        // read viewModel.power.get() && viewModel.ability.getWindHorizontalEnable()
        boolean windHorizontalButtonEnabled = false;
        // Both power and the capability must be true; with power off the capability was never read
        // and stays false.
        if ((dirtyFlags & 0x340aL) != 0) {
            windHorizontalButtonEnabled = viewModelPowerGet && abilityWindHorizontalEnable;
        }

        // Splits the result into two derived requests: 0x80000 reads the target for the decrease
        // button and 0x800000 reads max for the increase button, while 0x40000 and 0x400000 mark
        // that neither value is needed.
        if ((dirtyFlags & 0x24b2L) != 0) {
            if (!viewModelPowerGet) {
                powerAndTemperatureSet = false;
            }
            if ((dirtyFlags & 0x2432L) != 0) {
                if (powerAndTemperatureSet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x24a2L) != 0) {
                if (powerAndTemperatureSet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            // Without any temperature-related bit, neither temperature button is updated in this
            // pass, so the flag is simply reset.
            powerAndTemperatureSet = false;
        }

        // read viewModel.power.get() && viewModel.ability.getWindVerticalEnable()
        long windVerticalDirty = dirtyFlags & 0x2c0aL;
        boolean windVerticalButtonEnabled = false;
        if (windVerticalDirty != 0) {
            windVerticalButtonEnabled = viewModelPowerGet && abilityWindVerticalEnable;
        }

        long targetDirty = dirtyFlags & 0x80000L;
        int viewModelTargetGet = 0;
        if (targetDirty != 0) {
            androidx.databinding.ObservableInt viewModelTarget = null;
            if (viewModel != null) {
                // read viewModel.target
                viewModelTarget = viewModel.getTarget();
            }
            updateRegistration(4, viewModelTarget);
            if (viewModelTarget != null) {
                viewModelTargetGet = viewModelTarget.get();
            }
        }

        int viewModelTemperatureUnboxed = 0;
        boolean temperatureAboveTarget = false;
        // Runs when either the target or the max comparison is requested, and safeUnbox turns a
        // null temperature into 0. Example: temperature 26 against target 24 gives true and
        // enables decrease, while 24 against 24 gives false.
        if ((dirtyFlags & 0x880000L) != 0) {
            if (viewModel != null) {
                // read viewModel.temperature
                viewModelTemperature = viewModel.getTemperature();
            }
            updateRegistration(5, viewModelTemperature);
            viewModelTemperatureUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTemperature != null) ? viewModelTemperature.get() : viewModelTemperatureValue);
            temperatureAboveTarget = targetDirty != 0 && viewModelTemperatureUnboxed > viewModelTargetGet;
        }

        boolean temperatureBelowMax = false;
        // Example: temperature 29 with max 30 gives true, while 30 with max 30 gives false. A null
        // max counts as 0, so any non-negative temperature then gives false.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.ObservableInt viewModelMax = (viewModel != null) ? viewModel.getMax() : null;
            updateRegistration(7, viewModelMax);
            temperatureBelowMax = viewModelTemperatureUnboxed < ((viewModelMax != null) ? viewModelMax.get() : 0);
        }

        // Both results are forced false when their button is not being updated, or when power is
        // off or the temperature is missing.
        long decreaseDirty = dirtyFlags & 0x2432L;
        if (decreaseDirty == 0 || !powerAndTemperatureSet) {
            temperatureAboveTarget = false;
        }
        long increaseDirty = dirtyFlags & 0x24a2L;
        if (increaseDirty == 0 || !powerAndTemperatureSet) {
            temperatureBelowMax = false;
        }
        // batch finished
        if ((dirtyFlags & 0x2404L) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.setImageRes(this.modeIcon, viewModelModeIcon);
            this.modeText.setText(viewModelModeText);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            // View.setAlpha exists from API 11; on older builds only the enabled state is applied.
            if(getBuildSdkInt() >= 11) {
                this.windHorizontalIcon.setAlpha(viewModelWindHorizontalAlpha);
                this.windHorizontalText.setAlpha(viewModelWindHorizontalAlpha);
            }
            this.mboundView8.setEnabled(viewModelWindHorizontalGet);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.windVerticalIcon.setAlpha(viewModelWindVerticalAlpha);
                this.windVerticalText.setAlpha(viewModelWindVerticalAlpha);
            }
            this.mboundView5.setEnabled(viewModelWindVerticalGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.setImageRes(this.windSpeedIcon, viewModelWindSpeedIcon);
            this.windSpeedText.setText(viewModelWindSpeedText);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            this.mboundView22.setEnvironmentData(viewModelEnvironmentData2);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // The mode button (mboundView13) and wind-speed button (mboundView14) follow power
            // alone, and the power icon mboundView21 gets the same value through setImageEnabled.
            this.mboundView13.setEnabled(viewModelPowerGet);
            this.mboundView14.setEnabled(viewModelPowerGet);
            com.norvitec.smartlife.binding.BindingAdapters.setImageEnabled(this.mboundView21, viewModelPowerGet);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // new view model needs no re-attachment. Views 13 to 21 map to mode, wind speed, vertical,
        // horizontal, down, up and power.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback1);
            this.mboundView15.setOnClickListener(mCallback2);
            this.mboundView16.setOnClickListener(mCallback3);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView19.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
        }
        if (windVerticalDirty != 0) {
            this.mboundView15.setEnabled(windVerticalButtonEnabled);
        }
        if ((dirtyFlags & 0x340aL) != 0) {
            this.mboundView16.setEnabled(windHorizontalButtonEnabled);
        }
        // mboundView17, with its image mboundView18, is the decrease control dispatched to
        // onTemperatureDownClick.
        if (decreaseDirty != 0) {
            this.mboundView17.setEnabled(temperatureAboveTarget);
            this.mboundView18.setEnabled(temperatureAboveTarget);
        }
        // mboundView19, with its image mboundView20, is the increase control dispatched to
        // onTemperatureUpClick.
        if (increaseDirty != 0) {
            this.mboundView19.setEnabled(temperatureBelowMax);
            this.mboundView20.setEnabled(temperatureBelowMax);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, viewModelTemperatureText);
        }
        // Runs the include's pending bindings in the same pass, after setEnvironmentData above has
        // handed it new data.
        executeBindingsOn(mboundView22);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel viewModel = mViewModel;

        // sourceId is the id each ClickCallback was built with in the constructor; with no view
        // model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onModeClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onWindSpeedClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onWindVerticalClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onWindHorizontalClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onTemperatureDownClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onTemperatureUpClick();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onPowerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.windSpeed
        flag 1 (0x2L): viewModel.power
        flag 2 (0x4L): viewModel.mode
        flag 3 (0x8L): viewModel.ability
        flag 4 (0x10L): viewModel.target
        flag 5 (0x20L): viewModel.temperature
        flag 6 (0x40L): viewModel.environmentData2
        flag 7 (0x80L): viewModel.max
        flag 8 (0x100L): viewModel.windHorizontal
        flag 9 (0x200L): viewModel.windVertical
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.ability property 8
        flag 12 (0x1000L): viewModel.ability property 30
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
