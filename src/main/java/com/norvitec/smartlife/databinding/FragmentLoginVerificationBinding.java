/*
 * Abstract base for the verification-code login binding: it holds the send-code Button, the phone
 * and code EditTexts and the @Bindable view model that the subclass fills in and observes.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.VerificationLoginViewModel;

public abstract class FragmentLoginVerificationBinding extends ViewDataBinding {
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText codeEditText;
    @Bindable
    protected VerificationLoginViewModel viewModel;

    protected FragmentLoginVerificationBinding(DataBindingComponent pDataBindingComponent, View pRoot,
        int localFieldCount, Button sendCodeButton, EditText phoneEditText, EditText codeEditText) {
        // localFieldCount is passed through to the base binding; the subclass passes 3 for its
        // three observable slots.
        super(pDataBindingComponent, pRoot, localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
    }
}
