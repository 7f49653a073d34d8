/*
 * Declares the bindable device and presenter variables of an energy device row; the implementation
 * fills them through its setters and reads them when binding and on a tap.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageViewModel;
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean;

public abstract class ItemEnergyDeviceBinding extends ViewDataBinding {
    /**
     * Device whose name, area and energy value the row shows.
     */
    @Bindable
    protected EnergySummaryBean.EnergyDeviceBean mDevice;
    @Bindable
    protected EnergyManageViewModel mPresenter;

    /**
     * Passes its arguments unchanged to ViewDataBinding.
     */
    protected ItemEnergyDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
