/*
 * Abstract binding for the environment data view. It holds the bindable EnvironmentData and leaves
 * setEnvironmentData to a subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData;

public abstract class ViewEnvironmentDataBinding extends ViewDataBinding {
    @Bindable
    protected EnvironmentData environmentData;

    protected ViewEnvironmentDataBinding(DataBindingComponent $component, View $root, int $localFieldCount
    ) {
        super($component, $root, $localFieldCount);
    }

    public abstract void setEnvironmentData(@Nullable EnvironmentData EnvironmentData);
}
