/*
 * Binds a dimming-light control screen to a DimmingLightViewModel using four dirty bits:
 * powerState (0x1), mode (0x2), the view model itself (0x4) and a full refresh (0x8). Observable
 * changes reach onFieldChange, and view-model changes reach setViewModel; both set bits and
 * request a rebind. executeBindings then snapshots the bits and updates only the views whose
 * inputs changed. Three icons route clicks through ClickCallback ids into handleClick, which turns
 * them into power and mode actions on the view model set at click time.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class FragmentControlDimmingLightBindingImpl extends FragmentControlDimmingLightBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is found by its id into slot 12 rather
        // than by a tag; that is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.guide_line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mEyeModeCallback;
    @Nullable
    private final android.view.View.OnClickListener mPowerCallback;
    @Nullable
    private final android.view.View.OnClickListener mChildModeCallback;

    public FragmentControlDimmingLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 11 come from layout tags, plus the guideline at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentControlDimmingLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for powerState and 1 for mode. Slots 10, 6 and 8 hold the
        // child-mode, eye-mode and power icons, slot 3 the seek bar, and 11, 7 and 9 the power
        // label, mode label and status text.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mChildModeIcon.setTag(null);
        this.mEyeModeIcon.setTag(null);
        this.mPowerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mBrightnessSeekBar.setTag(null);
        this.mPowerLabel.setTag(null);
        this.mModeLabel.setTag(null);
        this.mStatusText.setTag(null);
        setRootTag(root);
        // listeners
        mEyeModeCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mPowerCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mChildModeCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Forces the first pass so every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested below (0xf, 0xd, 0xe, 0xc and 0x8), so the next pass
                // rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted, matching the id setViewModel notifies; any other id returns
        // false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in masks 0xd, 0xe and 0xc, so a new view model re-reads powerState and
            // mode, re-registers on them and re-evaluates deferred. A null view model falls back
            // to power off, no mode selected and not deferred.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is powerState and
        // 1 is mode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPowerState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPowerState(androidx.databinding.ObservableBoolean ViewModelPowerState, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit; any other field id is ignored and
        // causes no rebind.
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.String> ViewModelMode, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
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
            // Snapshot and clear under the lock so a change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel viewModel = mViewModel;
        boolean viewModelPowerStateGet;
        int stateStringId;
        boolean viewModelModeGetEqualsChildMode;
        boolean viewModelModeGetEqualsEyeMode;
        boolean viewModelNotDeferred;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is powerState, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean viewModelPowerState;
                if (viewModel != null) {
                    // read viewModel.powerState
                    viewModelPowerState = viewModel.getPowerState();
                } else {
                    viewModelPowerState = null;
                }
                updateRegistration(0, viewModelPowerState);
                if (viewModelPowerState != null) {
                    // read viewModel.powerState.get()
                    viewModelPowerStateGet = viewModelPowerState.get();
                } else {
                    viewModelPowerStateGet = false;
                }


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPowerStateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.powerState.get() ? R.string.on : R.string.off
                stateStringId = ((viewModelPowerStateGet) ? (R.string.on) : (R.string.off));
            } else {
                viewModelPowerStateGet = false;
                stateStringId = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMode;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                } else {
                    viewModelMode = null;
                }
                updateRegistration(1, viewModelMode);


                // read viewModel.mode.get()
                java.lang.String viewModelModeGet = viewModelMode != null ? viewModelMode.get() : null;


                // Mode matching is exact and case-sensitive against the same literals handleClick
                // passes to switchMode. A null or any other string selects neither icon.
                if (viewModelModeGet != null) {
                    // read viewModel.mode.get().equals("childMode")
                    viewModelModeGetEqualsChildMode = viewModelModeGet.equals("childMode");
                    // read viewModel.mode.get().equals("eyeMode")
                    viewModelModeGetEqualsEyeMode = viewModelModeGet.equals("eyeMode");
                } else {
                    viewModelModeGetEqualsEyeMode = false;
                    viewModelModeGetEqualsChildMode = false;
                }
            } else {
                viewModelModeGetEqualsEyeMode = false;
                viewModelModeGetEqualsChildMode = false;
            }
            // read !viewModel.deferred
            if ((dirtyFlags & 0xcL) != 0 && (viewModel != null ? !viewModel.isDeferred() : true)) {
                viewModelNotDeferred = true;
            } else {
                viewModelNotDeferred = false;
            }
        } else {
            // Nothing changed, and every setter below is guarded by a mask that is not hit, so
            // these defaults are never applied.
            viewModelPowerStateGet = false;
            viewModelModeGetEqualsEyeMode = false;
            viewModelModeGetEqualsChildMode = false;
            stateStringId = 0;
            viewModelNotDeferred = false;
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mChildModeIcon.setOnClickListener(mChildModeCallback);
            this.mEyeModeIcon.setOnClickListener(mEyeModeCallback);
            this.mPowerIcon.setOnClickListener(mPowerCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both icons derive from the one mode string, so at most one of them is selected.
            com.norvitec.smartlife.binding.BindingAdapters.bindSelected(this.mChildModeIcon, viewModelModeGetEqualsChildMode);
            com.norvitec.smartlife.binding.BindingAdapters.bindSelected(this.mEyeModeIcon, viewModelModeGetEqualsEyeMode);
        }
        // One powerState value drives the active look of both mode icons and both labels, the
        // selected state of the power icon, the enabled state of three image views and the seek
        // bar, and the status text.
        if ((dirtyFlags & 0xdL) != 0) {
            com.norvitec.smartlife.binding.BindingAdapters.bindActiveState(this.mChildModeIcon, Boolean.valueOf(viewModelPowerStateGet));
            com.norvitec.smartlife.binding.BindingAdapters.bindActiveState(this.mEyeModeIcon, Boolean.valueOf(viewModelPowerStateGet));
            com.norvitec.smartlife.binding.BindingAdapters.bindSelected(this.mPowerIcon, viewModelPowerStateGet);
            this.mboundView1.setEnabled(viewModelPowerStateGet);
            this.mboundView2.setEnabled(viewModelPowerStateGet);
            this.mboundView4.setEnabled(viewModelPowerStateGet);
            this.mBrightnessSeekBar.setEnabled(viewModelPowerStateGet);
            com.norvitec.smartlife.binding.BindingAdapters.bindActiveState(this.mPowerLabel, Boolean.valueOf(viewModelPowerStateGet));
            com.norvitec.smartlife.binding.BindingAdapters.bindActiveState(this.mModeLabel, Boolean.valueOf(viewModelPowerStateGet));
            // Passes a resource id; under this mask stateStringId is always R.string.on or
            // R.string.off, never the 0 default.
            this.mStatusText.setText(stateStringId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The container's active look follows only the deferred check, not power.
            com.norvitec.smartlife.binding.BindingAdapters.bindActiveState(this.mboundView5, Boolean.valueOf(viewModelNotDeferred));
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel and does nothing if none is set. Ids 1 and 3 both call
        // switchMode and differ only in the mode string, while id 2 toggles power.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMode("eyeMode");
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.togglePower();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMode("childMode");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
