/*
 * Declares the two bindable values of a month row of device energy: the month's data and the view
 * model used to format it. The subclass sets both through setVariable and binds them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceDetailBean;

/** Base binding of one month row of a device's energy: the month and its use. */
public abstract class ItemDailyEnergyBinding extends ViewDataBinding {
    /**
     * The month whose label and use the row shows; when it is null, both texts are cleared.
     */
    @Bindable
    protected EnergyDeviceDetailBean.MonthDataBean mMonth;
    /**
     * Used only to format the month text; without it, the raw month string is shown.
     */
    @Bindable
    protected DeviceEnergyViewModel mViewModel;

    protected ItemDailyEnergyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
