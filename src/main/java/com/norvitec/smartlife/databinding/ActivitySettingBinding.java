/*
 * Declares the layout binding for a settings screen, exposing four switches and the gesture lock
 * settings row as final fields and holding a bindable SettingViewModel in mViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton predictSwitch;
    @NonNull
    public final SwitchButton autoRearrangeSwitch;
    @NonNull
    public final SwitchButton gestureLockSwitch;
    @NonNull
    public final SwitchButton fingerprintSwitch;
    @NonNull
    public final RelativeLayout gestureLockSettingsLayout;
    /**
     * Named mViewModel rather than viewModel, so subclasses write to this name.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * The views are handed in by a subclass and kept in final fields; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount, SwitchButton predictSwitch, SwitchButton autoRearrangeSwitch,
                                     SwitchButton gestureLockSwitch, SwitchButton fingerprintSwitch, RelativeLayout gestureLockSettingsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.predictSwitch = predictSwitch;
        this.autoRearrangeSwitch = autoRearrangeSwitch;
        this.gestureLockSwitch = gestureLockSwitch;
        this.fingerprintSwitch = fingerprintSwitch;
        this.gestureLockSettingsLayout = gestureLockSettingsLayout;
    }
}
