/*
 * Binds a dehumidifier control screen to a DehumidifierViewModel. Each of the eight observables on
 * the view model owns one dirty bit, the view model itself owns 0x100 and a full refresh owns
 * 0x200. Changes arrive through onFieldChange or setViewModel, which set bits and request a
 * rebind. executeBindings later snapshots the bits, reads only the values whose masks are hit, and
 * pushes them to the views and to an included environment-data binding. Three views forward clicks
 * through ClickCallback to handleClick, which calls speed and mode actions on whatever view model
 * is set at click time.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Implements ClickHandler so the three ClickCallback objects built in the constructor route back
 * into handleClick with their source ids.
 */
public class FragmentControlDehumidifierBindingImpl extends FragmentControlDehumidifierBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings. The include found inside the view at
        // slot 1 is bound as its own ViewEnvironmentDataBinding and stored in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_environment_data"},
            new int[] {12},
            new int[] {com.norvitec.smartlife.R.layout.view_environment_data});
        // No view is looked up by id alone; every bound view here is reached through its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Nullable only by annotation: the constructor, invalidateAll, hasPendingBindings and
     * setLifecycleOwner all dereference it, so the layout must contain the include.
     */
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mView11ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mView7ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mView9ClickListener;

    public FragmentControlDehumidifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots indexed by the layout
        // tags; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentControlDehumidifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching registration ids 0 to 7 used by
        // updateRegistration and onFieldChange. Slots 5, 6 and 4 become the base class's two radio
        // buttons and radioGroup.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.modeSelectionRadio.setTag(null);
        this.modeSelectionRadioHigh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding) bindings[12];
        // Registers the included binding as a child of this one; its views are updated from
        // executeBindingsOn at the end of each pass here.
        setContainedBinding(this.mboundView12);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioGroup.setTag(null);
        // Tags the root so the binding can be retrieved again from its root view.
        setRootTag(root);
        // listeners
        mView11ClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Each ClickCallback carries the source id that handleClick switches on, so the ids must
        // stay distinct and match the cases there.
        mView7ClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mView9ClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Forces a first binding pass; without it the views keep layout defaults until some
        // observable changes. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested on the
                // stored bits in executeBindings includes it, so the next pass recomputes every
                // view.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has unprocessed bits or the included environment-data binding
        // does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24 is handled, the same id that setViewModel notifies. Any other id
        // returns false so the caller can tell the variable was not accepted, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model-dependent mask, so a new view model makes the next
            // pass re-read all its observables and move the registrations onto them. A null view
            // model makes every read fall back to null, 0 or false.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle as this one.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the
        // slot-to-property mapping here and there must stay in step, e.g. slot 3 is targetSpeed in
        // both.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAutoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTargetSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMinSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAutoModeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEnvironmentData((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData) object, fieldId);
            case 7 :
                return onChangeViewModelMaxSpeed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableInt ViewModelSpeed, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableInt and ObservableBoolean
        // send on set) marks the bit; any other field id returns false and triggers no rebind.
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds the speed icon, the speed text and both speed-button enable
                    // checks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x2 only affects the enabled state of the speed buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoMode(androidx.databinding.ObservableBoolean ViewModelAutoMode, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the mode-toggle selection, the two radio buttons and both
                    // speed-button enable checks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetSpeed(androidx.databinding.ObservableInt ViewModelTargetSpeed, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x8 only updates which radio button is checked.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpeed(androidx.databinding.ObservableInt ViewModelMinSpeed, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x10 lies only in the decrease-path mask 0x317.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeChecked(androidx.databinding.ObservableBoolean ViewModelAutoModeChecked, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x20 only updates the radio group state.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironmentData(com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData ViewModelEnvironmentData, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x40 re-pushes the environment data into the included layout.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxSpeed(androidx.databinding.ObservableInt ViewModelMaxSpeed, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    // Bit 0x80 lies only in the increase-path mask 0x387.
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
            // Snapshot and clear under the lock: a change that lands while the views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSpeed;
        int viewModelSpeedGet;
        java.lang.String currentWindSpeedText;
        boolean viewModelAutoModeGet;
        boolean targetSpeedIsZero;
        boolean targetSpeedIsOne;
        boolean viewModelAutoModeChecked;
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData viewModelEnvironmentData;
        int viewModelSpeedIcon;

        // 0x3ff covers the ten stored bits (0x1 to 0x200). The higher bits tested later are only
        // added during this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is speed, view model or full refresh.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                } else {
                    viewModelSpeed = null;
                }
                // Registers slot 0 on the current speed observable, replacing any earlier one;
                // passing null drops the listener.
                updateRegistration(0, viewModelSpeed);
                if (viewModelSpeed != null) {
                    // read viewModel.speed.get()
                    viewModelSpeedGet = viewModelSpeed.get();
                } else {
                    viewModelSpeedGet = 0;
                }
                java.lang.String viewModelSpeedText;
                if (viewModel != null) {
                    viewModelSpeedText = viewModel.getSpeedText(viewModelSpeedGet);
                    viewModelSpeedIcon = viewModel.getSpeedIcon(viewModelSpeedGet);
                } else {
                    viewModelSpeedText = null;
                    viewModelSpeedIcon = 0;
                }
                // The label is formatted with the text view's resources and rebuilt only when
                // speed, view model or full-refresh bits are set.
                currentWindSpeedText = mboundView3.getResources().getString(R.string.current_wind_speed_is, viewModelSpeedText);
            } else {
                viewModelSpeed = null;
                viewModelSpeedGet = 0;
                currentWindSpeedText = null;
                viewModelSpeedIcon = 0;
            }
            // 0x397 is any input to either speed button's enable state: speed, powerOn, autoMode,
            // minSpeed, maxSpeed, view model or full refresh.
            if ((dirtyFlags & 0x397L) != 0) {
                androidx.databinding.ObservableBoolean viewModelAutoMode;
                if (viewModel != null) {
                    // read viewModel.autoMode
                    viewModelAutoMode = viewModel.getAutoMode();
                } else {
                    viewModelAutoMode = null;
                }
                updateRegistration(2, viewModelAutoMode);
                if (viewModelAutoMode != null) {
                    // read viewModel.autoMode.get()
                    viewModelAutoModeGet = viewModelAutoMode.get();
                } else {
                    viewModelAutoModeGet = false;
                }
                // autoMode is turned into branch bits: 0x2000 or 0x1000 for the increase path
                // (mask 0x387), and below that 0x8000 or 0x4000 for the decrease path (mask
                // 0x317). Only the "on" bits 0x2000 and 0x8000 lead to reading maxSpeed or
                // minSpeed.
                if((dirtyFlags & 0x387L) != 0) {
                    if(viewModelAutoModeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x317L) != 0) {
                    if(viewModelAutoModeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelAutoModeGet = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableInt viewModelTargetSpeed;
                if (viewModel != null) {
                    // read viewModel.targetSpeed
                    viewModelTargetSpeed = viewModel.getTargetSpeed();
                } else {
                    viewModelTargetSpeed = null;
                }
                updateRegistration(3, viewModelTargetSpeed);
                int viewModelTargetSpeedGet;
                if (viewModelTargetSpeed != null) {
                    // read viewModel.targetSpeed.get()
                    viewModelTargetSpeedGet = viewModelTargetSpeed.get();
                } else {
                    viewModelTargetSpeedGet = 0;
                }
                // Target speed 0 checks the first radio button, 1 checks the high one, and any
                // other value, e.g. 2, leaves both unchecked.
                targetSpeedIsZero = viewModelTargetSpeedGet == 0;
                targetSpeedIsOne = viewModelTargetSpeedGet == 1;
            } else {
                targetSpeedIsOne = false;
                targetSpeedIsZero = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableBoolean viewModelAutoModeChecked1;
                if (viewModel != null) {
                    // read viewModel.autoModeChecked
                    viewModelAutoModeChecked1 = viewModel.getAutoModeChecked();
                } else {
                    viewModelAutoModeChecked1 = null;
                }
                updateRegistration(5, viewModelAutoModeChecked1);
                // A missing autoModeChecked observable counts as false.
                if (viewModelAutoModeChecked1 != null ? viewModelAutoModeChecked1.get() : false) {
                    viewModelAutoModeChecked = true;
                } else {
                    viewModelAutoModeChecked = false;
                }
            } else {
                viewModelAutoModeChecked = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.environmentData
                    viewModelEnvironmentData = viewModel.getEnvironmentData();
                } else {
                    viewModelEnvironmentData = null;
                }
                // EnvironmentData is registered like the observables, so a whole-object
                // notification from it sets 0x40.
                updateRegistration(6, viewModelEnvironmentData);
            } else {
                viewModelEnvironmentData = null;
            }
        } else {
            // Nothing stored changed, so every local gets a default. None of the defaults is
            // applied, because each setter below is guarded by a mask that is not hit.
            viewModelSpeedIcon = 0;
            viewModelSpeed = null;
            viewModelSpeedGet = 0;
            currentWindSpeedText = null;
            viewModelAutoModeChecked = false;
            viewModelEnvironmentData = null;
            viewModelAutoModeGet = false;
            targetSpeedIsOne = false;
            targetSpeedIsZero = false;
        }

        // If autoMode changed but speed did not (bit 0x4 only), speed was never read above, so it
        // is read and registered here. 0xa000 is either "auto mode on" branch bit.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (viewModel != null) {
                // read viewModel.speed
                viewModelSpeed = viewModel.getSpeed();
            }
            updateRegistration(0, viewModelSpeed);
            if (viewModelSpeed != null) {
                // read viewModel.speed.get()
                viewModelSpeedGet = viewModelSpeed.get();
            }
        }

        boolean speedAboveMin;
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.ObservableInt viewModelMinSpeed;
            if (viewModel != null) {
                // read viewModel.minSpeed
                viewModelMinSpeed = viewModel.getMinSpeed();
            } else {
                viewModelMinSpeed = null;
            }
            updateRegistration(4, viewModelMinSpeed);
            // Example: speed 2 with minSpeed 1 gives true. A missing minSpeed observable compares
            // against 0, so any positive speed counts as above the minimum.
            speedAboveMin = viewModelSpeedGet > (viewModelMinSpeed != null ? viewModelMinSpeed.get() : 0);
        } else {
            speedAboveMin = false;
        }

        boolean speedBelowMax;
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.ObservableInt viewModelMaxSpeed;
            if (viewModel != null) {
                // read viewModel.maxSpeed
                viewModelMaxSpeed = viewModel.getMaxSpeed();
            } else {
                viewModelMaxSpeed = null;
            }
            updateRegistration(7, viewModelMaxSpeed);
            // Example: speed 3 with maxSpeed 5 gives true. A missing maxSpeed observable compares
            // against 0, so no speed of 0 or more counts as below it.
            speedBelowMax = viewModelSpeedGet < (viewModelMaxSpeed != null ? viewModelMaxSpeed.get() : 0);
        } else {
            speedBelowMax = false;
        }
        if ((dirtyFlags & 0x387L) != 0) {
            // only counts while viewModel.autoMode.get() is set
            if (!viewModelAutoModeGet) {
                speedBelowMax = false;
            }
            // These branch bits gate the powerOn read: 0x800 (below max) and 0x20000 (above min)
            // together form the 0x20800 mask.
            if(speedBelowMax) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        } else {
            speedBelowMax = false;
        }
        if ((dirtyFlags & 0x317L) != 0) {
            // only counts while viewModel.autoMode.get() is set
            if (!viewModelAutoModeGet) {
                speedAboveMin = false;
            }
            if(speedAboveMin) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        } else {
            speedAboveMin = false;
        }

        boolean viewModelPowerOnGet;
        // powerOn is read and registered only when at least one range check passed, because
        // neither enable flag can be true otherwise.
        if ((dirtyFlags & 0x20800L) != 0) {
            androidx.databinding.ObservableBoolean viewModelPowerOn;
            if (viewModel != null) {
                // read viewModel.powerOn
                viewModelPowerOn = viewModel.getPowerOn();
            } else {
                viewModelPowerOn = null;
            }
            // The enable flags follow powerOn: a missing or false powerOn gives false here.
            viewModelPowerOnGet = false;
            updateRegistration(1, viewModelPowerOn);
            if (viewModelPowerOn != null ? viewModelPowerOn.get() : false) {
                viewModelPowerOnGet = true;
            }
        } else {
            viewModelPowerOnGet = false;
        }
        boolean speedBelowMaxEnabled;
        // Increase is enabled only when auto mode is on, speed is below max, and powerOn is set.
        if ((dirtyFlags & 0x387L) != 0 && speedBelowMax) {
            speedBelowMaxEnabled = viewModelPowerOnGet;
        } else {
            speedBelowMaxEnabled = false;
        }
        boolean speedAboveMinEnabled;
        // This mirrors the increase rule for the decrease controls. With auto mode on, speed 2,
        // minSpeed 1 and powerOn true, bit 0x20000 is set and powerOn is read, so mboundView7 and
        // mboundView8 end up enabled; with powerOn false both stay disabled.
        if ((dirtyFlags & 0x317L) != 0 && speedAboveMin) {
            speedAboveMinEnabled = viewModelPowerOnGet;
        } else {
            speedAboveMinEnabled = false;
        }

        if ((dirtyFlags & 0x387L) != 0) {
            // mboundView10 and mboundView9 share the increase-enable state; mboundView9 also
            // carries the increase click (id 3).
            this.mboundView10.setEnabled(speedBelowMaxEnabled);
            this.mboundView9.setEnabled(speedBelowMaxEnabled);
        }
        // Hands the data to the included binding, whose own pass applies it when executeBindingsOn
        // runs below.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView12.setEnvironmentData(viewModelEnvironmentData);
        }
        // Listeners are attached only on a full refresh because they never change. setViewModel
        // alone does not reattach them, and handleClick reads mViewModel at click time anyway.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView11.setOnClickListener(mView11ClickListener);
            this.mboundView7.setOnClickListener(mView7ClickListener);
            this.mboundView9.setOnClickListener(mView9ClickListener);
        }
        // 0x304 is autoMode, view model or full refresh; one boolean sets the toggle's selected
        // state and enables both radio buttons.
        if ((dirtyFlags & 0x304L) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.bindSelected(this.mboundView11, viewModelAutoModeGet);
            this.modeSelectionRadio.setEnabled(viewModelAutoModeGet);
            this.modeSelectionRadioHigh.setEnabled(viewModelAutoModeGet);
        }
        // Icon and text come from the same speed value, via getSpeedIcon and getSpeedText; with no
        // view model the icon id is 0.
        if ((dirtyFlags & 0x301L) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.bindImageResource(this.mboundView2, viewModelSpeedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentWindSpeedText);
        }
        // The decrease controls use mask 0x317, which excludes maxSpeed, so a maxSpeed change
        // alone leaves them untouched.
        if ((dirtyFlags & 0x317L) != 0) {
            this.mboundView7.setEnabled(speedAboveMinEnabled);
            this.mboundView8.setEnabled(speedAboveMinEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.modeSelectionRadio, targetSpeedIsZero);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.modeSelectionRadioHigh, targetSpeedIsOne);
        }
        // Only autoModeChecked drives the group state; a missing observable passes false.
        if ((dirtyFlags & 0x320L) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.bindRadioGroupState(this.radioGroup, Boolean.valueOf(viewModelAutoModeChecked));
        }
        // Runs the included binding's pending updates after this pass has handed it the
        // environment data.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids follow the constructor: 3 increases speed (mboundView9), 1 decreases it
        // (mboundView7) and 2 toggles mode (mboundView11). Each case re-reads mViewModel, and a
        // click with no view model set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.increaseSpeed();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decreaseSpeed();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
