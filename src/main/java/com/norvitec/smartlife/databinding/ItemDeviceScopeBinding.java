/*
 * Declares the two bindable variables of a subarea selection row, a subarea record and a handler
 * view model. Subclasses read these when binding and when forwarding checkbox changes, and the
 * constructor only passes the observable field count up.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditSubareaViewModel;

public abstract class ItemDeviceScopeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SubareaBean mSubarea;
    @Bindable
    protected DeviceEditSubareaViewModel mScopeHandler;

    protected ItemDeviceScopeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
