/*
 * Base for a house list item that exposes a HouseBean and a HousesViewModel handler as bindable
 * variables. It defines no view references and leaves binding to an implementing class.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.ui.main.mine.houses.HousesViewModel;

public abstract class ItemHouseBinding extends ViewDataBinding {
    
    @Bindable
    protected HouseBean mHouse;
    @Bindable
    protected HousesViewModel mHouseHandler;

    protected ItemHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
