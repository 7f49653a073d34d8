/*
 * Declares the binding base for account login: it holds the account and password EditText views
 * and a bindable AccountLoginViewModel field for subclasses to use.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.AccountLoginViewModel;

public abstract class FragmentLoginAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText passwordInput;

    @Bindable
    protected AccountLoginViewModel viewModel;

    protected FragmentLoginAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText accountInput, EditText passwordInput
    ) {
        // The local field count is passed to ViewDataBinding, which sizes its observable slots
        // from it; both inputs are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
    }

}
