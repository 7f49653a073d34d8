/*
 * Holds the bindable ForgetPasswordViewModel and one public confirm Button. The constructor
 * forwards the binding component, the root view and the observable-slot count to ViewDataBinding
 * and stores the button once.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    // views
    @NonNull
    public final Button confirmButton;

    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
