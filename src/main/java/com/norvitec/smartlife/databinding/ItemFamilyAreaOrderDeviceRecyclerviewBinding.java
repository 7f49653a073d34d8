/*
 * Declares the single bindable device of a device tile in the area ordering list, which the
 * implementation reads to show an icon and a name.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

public abstract class ItemFamilyAreaOrderDeviceRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected SubareaDeviceAndStateBean mDevice;

    /**
     * Passes its arguments unchanged to ViewDataBinding.
     */
    protected ItemFamilyAreaOrderDeviceRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
