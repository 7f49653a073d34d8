/*
 * Declares the abstract binding for the environment settings layout. It holds the settings
 * container, two switch buttons and the bound EnvironmentSettingViewModel, which a subclass fills
 * in.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingViewModel;

public abstract class ActivityEnvironmentSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout settingLayout;
    @NonNull
    public final SwitchButton switchFirst;
    @NonNull
    public final SwitchButton switchSecond;
    // variables
    @Bindable
    protected EnvironmentSettingViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the inflated layout and its count of observable
     * fields. The views are final, so they are stored once here and never reassigned.
     */
    protected ActivityEnvironmentSettingBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout settingLayout, SwitchButton switchFirst, SwitchButton switchSecond) {
        super(bindingComponent, root, localFieldCount);
        this.settingLayout = settingLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
}
