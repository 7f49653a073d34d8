/*
 * Declares the binding base for a layout with four exposed TextViews and a bindable
 * DeviceEditArmFragment.ArmModeViewModel. A subclass passes the mapped views to the constructor in
 * the order tvArmOn, tvArmOff, tvArmPartial, tvArmStay, and must implement setArmInfo.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditArmFragment;

public abstract class FragmentDeviceEditArmBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvArmOn;

    @NonNull
    public final TextView tvArmOff;

    @NonNull
    public final TextView tvArmPartial;

    @NonNull
    public final TextView tvArmStay;

    @Bindable
    protected DeviceEditArmFragment.ArmModeViewModel mArmInfo;

    protected FragmentDeviceEditArmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           TextView tvArmOn, TextView tvArmOff, TextView tvArmPartial, TextView
                                                   tvArmStay) {
        super(bindingComponent, root, localFieldCount);
        this.tvArmOn = tvArmOn;
        this.tvArmOff = tvArmOff;
        this.tvArmPartial = tvArmPartial;
        this.tvArmStay = tvArmStay;
    }

    /**
     * Left abstract, so each subclass decides how a new arm info value is stored and passed on to
     * the four text views; null is allowed.
     */
    public abstract void setArmInfo(@Nullable DeviceEditArmFragment.ArmModeViewModel armInfo);
}
