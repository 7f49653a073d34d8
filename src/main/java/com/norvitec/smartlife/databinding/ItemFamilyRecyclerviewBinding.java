/*
 * Declares the area field that the Impl reads, with a public getter and an abstract setter. The
 * Impl implements the setter to store the area, mark it dirty and request a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;

/** Base binding of one area card of the older family page: the area (its name, icon and lights on). */
public abstract class ItemFamilyRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected SubareasAndDeviceInfoBean mSubarea;

    protected ItemFamilyRecyclerviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * In the Impl, setVariable with id 50 goes through this setter.
     */
    public abstract void setSubarea(@Nullable SubareasAndDeviceInfoBean subarea);

    @Nullable
    public SubareasAndDeviceInfoBean getSubarea() {
        return mSubarea;
    }
}
