/*
 * Declares the public view handle and the view model slot that the implementation class fills and
 * reads when it binds the device info screen.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixDeviceViewModel;

/**
 * Abstract base for the Qualerix device info screen; only the top view is public.
 */
public abstract class ActivityQualerixInfoBinding extends ViewDataBinding {

    @NonNull
    public final View topView;

    @Bindable
    protected QualerixDeviceViewModel mViewModel;

    /**
     * The subclass passes 2 as localFieldCount, one slot for each observable it watches.
     */
    protected ActivityQualerixInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View topView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
    }

}
