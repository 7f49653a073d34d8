/*
 * Keeps a fresh-air control layout in step with a FreshAirViewModel. The constructor maps the
 * views, creates three click callbacks and schedules a first pass. After that, setViewModel and
 * the observable callbacks OR bits into mDirtyFlags, and executeBindings later takes a snapshot of
 * those bits and refreshes only the views whose inputs changed. The icon and text follow the
 * speed. ivIncrease and flPower are enabled only while speed is below the max, and flAuto and
 * ivAutoIndicator only while speed is above the min, each also needing power on and auto mode
 * unchecked. After construction, mDirtyFlags is only touched inside synchronized(this) blocks, so
 * a notification from another thread is never lost between snapshot and clear.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

/**
 * Implements ClickHandler so each ClickCallback created in the constructor can route its click
 * back here, tagged with its source id.
 */
public class FragmentControlFreshAirBindingImpl extends FragmentControlFreshAirBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go into the slot given here; tv_summary
        // ends up in slot 12 of the 13-slot array.
        sViewsWithIds.put(R.id.tv_summary, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivIncrease;
    @NonNull
    private final android.widget.ImageView ivDecrease;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvWindSpeed;
    @NonNull
    private final android.widget.FrameLayout flAuto;
    @NonNull
    private final android.widget.ImageView ivAutoIndicator;
    @NonNull
    private final android.widget.FrameLayout flPower;
    /**
     * Created once in the constructor with source ids 2, 3 and 1, and attached to views only when
     * the full-rebind bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills 13 slots: slot 0 is the root, slots 1 to 11 come from
     * binding tags and slot 12 is tv_summary by id; the private constructor then casts each slot
     * to its view type.
     */
    public FragmentControlFreshAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentControlFreshAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, matching the cases of onFieldChange and
        // the ids passed to updateRegistration; slots 5, 6, 4, 12 and 1 are the five views the
        // base class exposes.
        super(bindingComponent, root, 7
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to place this view, so the view's tag is
        // free for other use.
        this.layoutRoot.setTag(null);
        this.ivIncrease = (android.widget.ImageView) bindings[10];
        this.ivIncrease.setTag(null);
        this.ivDecrease = (android.widget.ImageView) bindings[11];
        this.ivDecrease.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvWindSpeed = (android.widget.TextView) bindings[3];
        this.tvWindSpeed.setTag(null);
        this.flAuto = (android.widget.FrameLayout) bindings[7];
        this.flAuto.setTag(null);
        this.ivAutoIndicator = (android.widget.ImageView) bindings[8];
        this.ivAutoIndicator.setTag(null);
        this.flPower = (android.widget.FrameLayout) bindings[9];
        this.flPower.setTag(null);
        this.radioMode0.setTag(null);
        this.radioMode1.setTag(null);
        this.radioGroup.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Runs after every view and listener field is assigned, so the first executeBindings finds
        // them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every base mask in executeBindings includes
                // it, so one pass sets every view and attaches the listeners; assigning instead of
                // OR-ing drops nothing, since 0x100 already covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones start value that holds until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 24 is accepted, the same id setViewModel passes to notifyPropertyChanged; a value of
     * the wrong type throws ClassCastException, and false tells the caller this layout does not
     * use that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every base mask, so the next pass rereads each observable from the new
     * model and moves each registration slot onto the new model's observables; a null model leaves
     * the defaults (speed 0, power off, empty texts).
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateRegistration, and slot i sets bit 1 << i (slot
     * 2 sets 0x4); returning true makes the library schedule a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPowerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAutoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onMaxSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onMinSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives and ObservableField report a value change with field id 0; any other
     * field id sets nothing and returns false, so no rebind follows.
     */
    private boolean onSpeedChanged(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is filled at updateRegistration(1, …) with the auto-mode-checked observable, so bit
     * 0x2 is the one that reaches the masks feeding the enabled states.
     */
    private boolean onPowerChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled at updateRegistration(2, …) with the power observable, so bit 0x4 triggers
     * the power-dependent views.
     */
    private boolean onAutoChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxSpeedChanged(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinSpeedChanged(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // Read once into a local so every step of this pass uses the same model even if
        // setViewModel runs meanwhile; that call sets 0x80 for a later pass.
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelSpeed = null;
        int speed = 0;
        java.lang.String windSpeedText = null;
        boolean powerOn = false;
        boolean modeGroupState = false;
        java.lang.String valueTextString = null;
        int speedIcon = 0;

        // 0x1ff is all nine base bits; bits 0x200 and above are never stored in mDirtyFlags and
        // are only added to the local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is speed, model or full rebind; with a null model, speed stays 0, speedIcon
            // stays 0 and speedName stays null when getString formats it.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    // Passing null releases whatever observable slot 0 held, so a missing model or
                    // observable stops callbacks from the old one.
                    updateRegistration(0, viewModelSpeed);

                    if (viewModelSpeed != null) {
                        speed = viewModelSpeed.get();
                    }
                java.lang.String speedName = null;
                if (viewModel != null) {
                    speedName = viewModel.getSpeedName(speed);
                    speedIcon = viewModel.getSpeedIcon(speed);
                }

                    windSpeedText = tvWindSpeed.getResources().getString(R.string.current_wind_speed_is, speedName);
            }

            // 0x1cf covers the speed, slot 1, power, slot 3 and slot 6 bits plus model and full
            // rebind, which are all the inputs of the two enabled states, so power is read
            // whenever either state must be recomputed.
            if ((dirtyFlags & 0x1cfL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelPowerOn = null;
                    if (viewModel != null) {
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(2, viewModelPowerOn);

                    if (viewModelPowerOn != null) {
                        powerOn = viewModelPowerOn.get();
                    }
                // The branch bits decide which inputs are needed: 0x1000 means power is on, so the
                // increase side needs the slot 6 limit; 0x800 means it is off and the result is
                // false without reading that limit. For example, with power off only 0x800 and
                // 0x2000 are added, and neither limit is read or re-registered.
                if((dirtyFlags & 0x1c7L) != 0) {
                    if(powerOn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same choice for the decrease side: 0x4000 asks for the slot 3 limit, and 0x2000
                // settles it as false.
                if((dirtyFlags & 0x18fL) != 0) {
                    if(powerOn) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x190 is the mode-group bit plus model and full rebind.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelModeGroupState = null;
                    if (viewModel != null) {
                        viewModelModeGroupState = viewModel.getModeGroupState();
                    }
                    updateRegistration(4, viewModelModeGroupState);

                    if (viewModelModeGroupState != null) {
                        modeGroupState = viewModelModeGroupState.get();
                    }
            }

            // 0x1a0 is the value-text bit plus model and full rebind; a null observable leaves the
            // text null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelValueText = null;
                    if (viewModel != null) {
                        viewModelValueText = viewModel.getValueText();
                    }
                    updateRegistration(5, viewModelValueText);

                    if (viewModelValueText != null) {
                        valueTextString = viewModelValueText.get();
                    }
            }
        }
        // Speed may not have been read above: if only the slot 6 bit 0x40 is dirty, 0x181 misses
        // but 0x1c7 hits, so with power on 0x1000 is set and speed must be fetched here before the
        // limit comparison.
        if ((dirtyFlags & 0x5000L) != 0) {

                    if (viewModel != null) {
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    updateRegistration(0, viewModelSpeed);

                    if (viewModelSpeed != null) {
                        speed = viewModelSpeed.get();
                    }
        }
        boolean aboveMinSpeed = false;
        // Strict comparison: speed 1 with a limit of 1 gives false, so the decrease side turns off
        // exactly at the limit.
        if ((dirtyFlags & 0x4000L) != 0) {

                    androidx.databinding.ObservableInt viewModelMinSpeed = null;
                    if (viewModel != null) {
                        viewModelMinSpeed = viewModel.getMinSpeed();
                    }
                    updateRegistration(3, viewModelMinSpeed);

                    int minSpeed = 0;
                    if (viewModelMinSpeed != null) {
                        minSpeed = viewModelMinSpeed.get();
                    }

                    aboveMinSpeed = (speed) > (minSpeed);
        }
        boolean belowMaxSpeed = false;
        // Strict comparison: speed 5 with a limit of 5 gives false.
        if ((dirtyFlags & 0x1000L) != 0) {

                    androidx.databinding.ObservableInt viewModelMaxSpeed = null;
                    if (viewModel != null) {
                        viewModelMaxSpeed = viewModel.getMaxSpeed();
                    }
                    updateRegistration(6, viewModelMaxSpeed);

                    int maxSpeed = 0;
                    if (viewModelMaxSpeed != null) {
                        maxSpeed = viewModelMaxSpeed.get();
                    }

                    belowMaxSpeed = (speed) < (maxSpeed);
        }
        // Power off forces false; then 0x400 asks for the auto-mode read and 0x200 means the
        // result is already false; outside the mask the value is not used.
        if((dirtyFlags & 0x1c7L) != 0) {
                if (!powerOn) {
                    belowMaxSpeed = false;
                }
                if(belowMaxSpeed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        else {
                belowMaxSpeed = false;
        }
        // Same step for the decrease side: 0x10000 asks for the auto-mode read and 0x8000 settles
        // it.
        if((dirtyFlags & 0x18fL) != 0) {
                if (!powerOn) {
                    aboveMinSpeed = false;
                }
                if(aboveMinSpeed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                aboveMinSpeed = false;
        }

        boolean notAutoMode = false;
        // 0x10400 reads auto mode only when at least one side passed its limit check; a null
        // observable counts as unchecked, so notAutoMode becomes true.
        if((dirtyFlags & 0x10400L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelAutoMode = null;
                    if (viewModel != null) {
                        // the auto mode chosen (the radio), not the one the device offers
                        viewModelAutoMode = viewModel.getAutoModeChecked();
                    }
                    updateRegistration(1, viewModelAutoMode);

                    notAutoMode = !(viewModelAutoMode != null ? viewModelAutoMode.get() : false);
        }
        // speed can only be changed while powered on, not in auto mode and within the limits
        boolean increaseEnabled = false;
        // For example, power on, speed 2, limit 5 and auto unchecked give belowMaxSpeed true and
        // notAutoMode true, so increaseEnabled is true; at speed 5 it is false and auto mode is
        // never read.
        if ((dirtyFlags & 0x1c7L) != 0 && belowMaxSpeed) {
                increaseEnabled = notAutoMode;
        }
        boolean decreaseEnabled = false;
        if ((dirtyFlags & 0x18fL) != 0 && aboveMinSpeed) {
                decreaseEnabled = notAutoMode;
        }
        // ivIncrease and flPower share the same enabled value.
        if ((dirtyFlags & 0x1c7L) != 0) {
                this.ivIncrease.setEnabled(increaseEnabled);
            this.flPower.setEnabled(increaseEnabled);
        }
        // The callbacks are final, so they are attached only on a full rebind: ivDecrease gets id
        // 3 (togglePower), flAuto id 1 (decreaseSpeed) and flPower id 2 (increaseSpeed).
        if ((dirtyFlags & 0x100L) != 0) {
                this.ivDecrease.setOnClickListener(mCallback3);
            this.flAuto.setOnClickListener(mCallback1);
            this.flPower.setOnClickListener(mCallback2);
        }
        // 0x184 is power plus model and full rebind; ivDecrease's image state and both radio
        // buttons follow powerOn alone.
        if ((dirtyFlags & 0x184L) != 0) {
                com.norvitec.smartlife.binding.BindingAdapters.bindImageState(this.ivDecrease, powerOn);
            this.radioMode0.setEnabled(powerOn);
            this.radioMode1.setEnabled(powerOn);
        }
        // The icon and the formatted speed text are set together because both come from the same
        // speed read.
        if ((dirtyFlags & 0x181L) != 0) {
                com.norvitec.smartlife.binding.BindingAdapters.bindImageResource(this.ivIcon, speedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, windSpeedText);
        }
        // flAuto and ivAutoIndicator share decreaseEnabled.
        if ((dirtyFlags & 0x18fL) != 0) {
                this.flAuto.setEnabled(decreaseEnabled);
            this.ivAutoIndicator.setEnabled(decreaseEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The boolean is boxed because the adapter takes a Boolean.
                com.norvitec.smartlife.binding.BindingAdapters.bindRadioGroupState(this.radioGroup, java.lang.Boolean.valueOf(modeGroupState));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decreaseSpeed();
                }
                break;
            }
            case 2: {
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.increaseSpeed();
                }
                break;
            }
            case 3: {
                com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePower();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flags: 0x1 speed, 0x2 auto mode, 0x4 power state, 0x8 min speed, 0x10 mode group state,
    // 0x20 value text, 0x40 max speed, 0x80 view model, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
