/*
 * Exposes the register screen's verify button and license text. It also declares setViewModel,
 * which the implementation overrides to store the view model and schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final TextView licenseText;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The two views arrive already resolved from the layout's bindings array. Java requires the
     * base constructor to run before they are stored.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      Button verifyButton, TextView licenseText) {
        super(bindingComponent, root, localFieldCount);
        this.verifyButton = verifyButton;
        this.licenseText = licenseText;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

}
