/*
 * Connects the settings screen's views to a SettingViewModel and to values read from AppPrefs,
 * using a long bit mask to track what must be refreshed. The bits are 0x1 for the view model's
 * gestureLoginEnabled field, 0x2 for its fingerprintLoginEnabled field, 0x4 for a newly set view
 * model and 0x8 for a full invalidation. executeBindings takes and clears that mask, then reads
 * the stored preferences and attaches every listener only when 0x8 is set, while each observable
 * view-model field is re-read when its own bit, 0x4 or 0x8 is set. Taps and switch changes return
 * as numbered callbacks, which the two dispatch methods route by number to view-model methods,
 * skipping the call when no view model is set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.CheckedChangeCallback;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * Serves as the click and checked-change handler for its own numbered listeners, so one instance
 * holds the views, the dirty mask and the dispatch.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null: there are no included layouts and no views that are located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; any
     * nonzero value means a binding pass is still pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final SwitchButton mboundView1;

    @NonNull
    private final Button mboundView10;

    @NonNull
    private final RelativeLayout mboundView4;

    @NonNull
    private final RelativeLayout mboundView8;

    @NonNull
    private final RelativeLayout mboundView9;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback8;

    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback9;

    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback10;

    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the bindings array read by the private constructor, indexed 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, which executeBindings
        // fills through updateRegistration and onFieldChange reads back.
        super(bindingComponent, root, 2,
                (SwitchButton) bindings[3],
                (SwitchButton) bindings[2],
                (SwitchButton) bindings[5],
                (SwitchButton) bindings[6],
                (RelativeLayout) bindings[7]
        );
        // The marker tags that mapBindings used to find these views are cleared once each view is
        // held in a field.
        this.predictSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.autoRearrangeSwitch.setTag(null);
        this.fingerprintSwitch.setTag(null);
        this.gestureLockSwitch.setTag(null);
        this.gestureLockSettingsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 8);
        mCallback5 = new CheckedChangeCallback(this, 5);
        mCallback9 = new ClickCallback(this, 9);
        mCallback2 = new CheckedChangeCallback(this, 2);
        mCallback3 = new CheckedChangeCallback(this, 3);
        mCallback1 = new CheckedChangeCallback(this, 1);
        mCallback6 = new CheckedChangeCallback(this, 6);
        mCallback10 = new ClickCallback(this, 10);
        mCallback7 = new ClickCallback(this, 7);
        // Sets the full 0x8 bit, so the first pass reads the preferences, binds both observable
        // fields and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other pending bits, which is harmless because
            // 0x8 already lies in every mask that executeBindings tests (0x8, 0xd, 0xe and 0xf).
            mDirtyFlags = 0x8L;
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
        // 24 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (24 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // observable fields of the new view model. It does not re-read preferences or
            // re-attach listeners, because those steps need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds gestureLoginEnabled and 1
        // holds fingerprintLoginEnabled. A true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGestureLoginEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFingerprintLoginEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGestureLoginEnabled(ObservableField<Boolean> ViewModelGestureLoginEnabled, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFingerprintLoginEnabled(ObservableBoolean ViewModelFingerprintLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Nonzero only after invalidateAll; when it is zero, all five preference values fall to
        // false and are not used below.
        long prefsDirty = 0x8L & dirtyFlags;
        boolean viewModelFingerprintLoginEnabledGet = false;
        boolean fingerprintEnabled;
        boolean predictEnabled;
        boolean gestureLockEnabled;
        boolean vibrateEnabled;
        boolean autoRearrangeEnabled;
        if (prefsDirty != 0) {
            Boolean predict = AppPrefs.isPredictEnabled();
            Boolean gestureLock = AppPrefs.isGestureLockEnabled();
            Boolean vibrate = AppPrefs.isVibrateEnabled();
            Boolean autoRearrange = AppPrefs.isAutoRearrangeEnabled();
            fingerprintEnabled = AppPrefs.isFingerprintEnabled();
            // safeUnbox turns a null Boolean into false, so a missing preference leaves its switch
            // unchecked.
            predictEnabled = ViewDataBinding.safeUnbox(predict);
            gestureLockEnabled = ViewDataBinding.safeUnbox(gestureLock);
            vibrateEnabled = ViewDataBinding.safeUnbox(vibrate);
            autoRearrangeEnabled = ViewDataBinding.safeUnbox(autoRearrange);
        } else {
            predictEnabled = false;
            gestureLockEnabled = false;
            vibrateEnabled = false;
            autoRearrangeEnabled = false;
            fingerprintEnabled = false;
        }
        Boolean viewModelGestureLoginEnabledGet;
        boolean viewModelGestureLoginEnabledBoolean;
        // For example, if only the fingerprint field changed, the mask is 0x2: 0xe matches but 0xd
        // does not, so only the fingerprint value is read and only the fingerprintSwitch flag is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelGestureLoginEnabled;
                if (viewModel != null) {
                    viewModelGestureLoginEnabled = viewModel.gestureLoginEnabled;
                } else {
                    viewModelGestureLoginEnabled = null;
                }
                // Registering null when there is no view model drops the listener on any field
                // held before, and registering a different field moves the listener to it.
                updateRegistration(0, viewModelGestureLoginEnabled);
                if (viewModelGestureLoginEnabled != null) {
                    viewModelGestureLoginEnabledGet = viewModelGestureLoginEnabled.get();
                } else {
                    viewModelGestureLoginEnabledGet = null;
                }
                // A null field and a null value both become false here, while
                // viewModelGestureLoginEnabledGet keeps the raw null for the settings layout
                // below.
                viewModelGestureLoginEnabledBoolean = ViewDataBinding.safeUnbox(viewModelGestureLoginEnabledGet);
            } else {
                viewModelGestureLoginEnabledGet = null;
                viewModelGestureLoginEnabledBoolean = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelFingerprintLoginEnabled;
                if (viewModel != null) {
                    viewModelFingerprintLoginEnabled = viewModel.fingerprintLoginEnabled;
                } else {
                    viewModelFingerprintLoginEnabled = null;
                }
                updateRegistration(1, viewModelFingerprintLoginEnabled);
                if (viewModelFingerprintLoginEnabled != null) {
                    // With no view model or no field, the value keeps its false default.
                    viewModelFingerprintLoginEnabledGet = viewModelFingerprintLoginEnabled.get();
                }
            }
        } else {
            viewModelGestureLoginEnabledBoolean = false;
            viewModelGestureLoginEnabledGet = null;
        }
        if (prefsDirty != 0) {
            InverseBindingListener noInverseListener = (InverseBindingListener) null;
            // Each checked state is applied before its listener is attached, so on the first pass
            // the stored values are set before any callback can fire.
            CompoundButtonBindingAdapter.setChecked(this.predictSwitch, predictEnabled);
            // A null inverse listener means switch changes reach the view model only through the
            // numbered callbacks, not through two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.predictSwitch, mCallback3, noInverseListener);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vibrateEnabled);
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback1, noInverseListener);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            // mboundView9 receives the constant true on every full pass, whatever the view model
            // holds.
            BindingAdapters.setFlag(this.mboundView9, Boolean.valueOf(true));
            CompoundButtonBindingAdapter.setChecked(this.autoRearrangeSwitch, autoRearrangeEnabled);
            CompoundButtonBindingAdapter.setListeners(this.autoRearrangeSwitch, mCallback2, noInverseListener);
            CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, fingerprintEnabled);
            CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, mCallback6, noInverseListener);
            CompoundButtonBindingAdapter.setChecked(this.gestureLockSwitch, gestureLockEnabled);
            CompoundButtonBindingAdapter.setListeners(this.gestureLockSwitch, mCallback5, noInverseListener);
            this.gestureLockSettingsLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on any pass that touches the fingerprint field, the view model or everything;
            // the value is false when no view model is set.
            BindingAdapters.setFlag(this.fingerprintSwitch, viewModelFingerprintLoginEnabledGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The gesture field drives two views: the switch gets the unboxed value, where null
            // becomes false, and the settings layout gets the raw Boolean, which may be null.
            BindingAdapters.setFlag(this.gestureLockSwitch, viewModelGestureLoginEnabledBoolean);
            BindingAdapters.setFlag(this.gestureLockSettingsLayout, viewModelGestureLoginEnabledGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAccountManage();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openGestureLockSettings();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAccountManage();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAbout();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logout();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
                                                        boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveMessageNotice(Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoReArrangeChanged(Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPushSwitchChanged(Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGestureLockChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFingerprintChanged(Boolean.valueOf(callbackArg_1));
                }
                break;
            }
        }
    }
}
