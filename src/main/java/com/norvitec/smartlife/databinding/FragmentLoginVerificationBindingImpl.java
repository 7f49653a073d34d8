/*
 * Binds a phone-plus-code login layout to a VerificationLoginViewModel. Three observables on the
 * model (send button text, send enabled, cellphone) each own a registration slot and a dirty bit.
 * A new view model sets 0x8 and invalidateAll sets 0x10. executeBindings takes the accumulated
 * bits and runs only the blocks whose mask matches, so a change to one observable touches one view
 * property. Click and text-watcher holders forward user events to the current view model and are
 * attached only when one is present.
 */
package com.norvitec.smartlife.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.login.VerificationLoginViewModel;

public class FragmentLoginVerificationBindingImpl extends FragmentLoginVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    // listeners
    private AfterTextChangedImpl phoneEditTextandroidTextAttrChanged;
    private OtherLoginClickListener OnOtherLoginClickAndroidViewViewOnClickListener;
    private LoginClickListener OnLoginClickAndroidViewViewOnClickListener;
    private SendCodeClickListener OnSendAuthCodeClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl1 codeEditTextandroidTextAttrChanged;
    private RegisterClickListener OnRegisterClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 sendButtonText, 1 sendEnabled, 2 cellphone. bindings[3] is the
        // send button, and bindings[1] and bindings[2] are the phone and code inputs.
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        this.sendCodeButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.codeEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets texts, enabled state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c),
            // so replacing the pending bits loses nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the only variable this binding takes; other ids return false.
        if (24 == variableId) {
            setViewModel((VerificationLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerificationLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 sits in every mask except the per-field low bits, so a new model re-reads all
            // three observables and reattaches every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of each updateRegistration call in
        // executeBindings; a mismatch would mark the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSendButtonText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSendEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCellphone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSendButtonText(ObservableField<String> ViewModelSendButtonText, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(ObservableBoolean ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(ObservableField<String> ViewModelCellphone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so updates arriving mid-pass are
            // kept for the next pass.
            localFieldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        VerificationLoginViewModel ViewModelVerificationLoginViewModel = this.viewModel;
        AfterTextChangedImpl cellphoneChanged = null;
        AfterTextChangedImpl1 authCodeChanged = null;
        OtherLoginClickListener otherLoginClick = null;
        LoginClickListener loginClick = null;
        SendCodeClickListener sendCodeClick = null;
        RegisterClickListener registerClick = null;
        String ViewModelSendButtonText = null;
        boolean ViewModelSendEnabledGet = false;
        String ViewModelCellphone = null;

        if ((localFieldDirtyFlags & 0x1fL) != 0) {
            // Listeners depend only on the model itself, so they are refreshed for 0x8 or 0x10 and
            // skipped when just an observable changed.
            if ((localFieldDirtyFlags & 0x18L) != 0 && ViewModelVerificationLoginViewModel != null) {
                if (phoneEditTextandroidTextAttrChanged == null) {
                    phoneEditTextandroidTextAttrChanged = new AfterTextChangedImpl();
                }
                cellphoneChanged = phoneEditTextandroidTextAttrChanged.setValue(ViewModelVerificationLoginViewModel);
                if (OnOtherLoginClickAndroidViewViewOnClickListener == null) {
                    OnOtherLoginClickAndroidViewViewOnClickListener = new OtherLoginClickListener();
                }
                otherLoginClick = OnOtherLoginClickAndroidViewViewOnClickListener.setValue(ViewModelVerificationLoginViewModel);
                if (OnLoginClickAndroidViewViewOnClickListener == null) {
                    OnLoginClickAndroidViewViewOnClickListener = new LoginClickListener();
                }
                loginClick = OnLoginClickAndroidViewViewOnClickListener.setValue(ViewModelVerificationLoginViewModel);
                if (OnSendAuthCodeClickAndroidViewViewOnClickListener == null) {
                    OnSendAuthCodeClickAndroidViewViewOnClickListener = new SendCodeClickListener();
                }
                sendCodeClick = OnSendAuthCodeClickAndroidViewViewOnClickListener.setValue(ViewModelVerificationLoginViewModel);
                if (codeEditTextandroidTextAttrChanged == null) {
                    codeEditTextandroidTextAttrChanged = new AfterTextChangedImpl1();
                }
                authCodeChanged = codeEditTextandroidTextAttrChanged.setValue(ViewModelVerificationLoginViewModel);
                if (OnRegisterClickAndroidViewViewOnClickListener == null) {
                    OnRegisterClickAndroidViewViewOnClickListener = new RegisterClickListener();
                }
                registerClick = OnRegisterClickAndroidViewViewOnClickListener.setValue(ViewModelVerificationLoginViewModel);
            }
            // Mask 0x19 is the send-text bit plus the model and refresh bits, so the field is
            // re-read and re-registered only when it or its owner could have changed.
            if ((localFieldDirtyFlags & 0x19L) != 0) {
                // ViewModel.sendButtonText
                ObservableField<String> ViewModelSendButtonText1 = null;
                if (ViewModelVerificationLoginViewModel != null) {
                    ViewModelSendButtonText1 = ViewModelVerificationLoginViewModel.getSendButtonText();
                }
                // Re-registering moves slot 0 to the current field object; a null field drops the
                // old registration.
                updateRegistration(0, ViewModelSendButtonText1);

                if (ViewModelSendButtonText1 != null) {
                    ViewModelSendButtonText = ViewModelSendButtonText1.get();
                }
            }
            // Example: sendEnabled fires, giving flags 0x2. Only this block (0x2 & 0x1a) and the
            // setEnabled block below run; the text, cellphone and listener blocks all test 0 and
            // are skipped.
            if ((localFieldDirtyFlags & 0x1aL) != 0) {
                // ViewModel.sendEnabled
                ObservableBoolean ViewModelSendEnabled1 = null;
                if (ViewModelVerificationLoginViewModel != null) {
                    ViewModelSendEnabled1 = ViewModelVerificationLoginViewModel.getSendEnabled();
                }
                updateRegistration(1, ViewModelSendEnabled1);

                if (ViewModelSendEnabled1 != null) {
                    // With no model or no field the value stays false, so the send button is
                    // disabled.
                    ViewModelSendEnabledGet = ViewModelSendEnabled1.get();
                }
            }
            if ((localFieldDirtyFlags & 0x1cL) != 0) {
                // ViewModel.cellphone
                ObservableField<String> viewModelCellphone = null;
                if (ViewModelVerificationLoginViewModel != null) {
                    viewModelCellphone = ViewModelVerificationLoginViewModel.getCellphone();
                }
                // Slot 2 tracks the cellphone field; a swapped model moves the registration to its
                // new field.
                updateRegistration(2, viewModelCellphone);

                if (viewModelCellphone != null) {
                    ViewModelCellphone = viewModelCellphone.get();
                }
            }
        }
        if ((localFieldDirtyFlags & 0x1aL) != 0) {
            // Shares mask 0x1a with the read above, so the button state is written in the same
            // passes in which the value was read.
            this.sendCodeButton.setEnabled(ViewModelSendEnabledGet);
        }
        if ((localFieldDirtyFlags & 0x18L) != 0) {
            // A null listener here, from a null model, removes the previous one, so a click cannot
            // reach a detached model.
            this.sendCodeButton.setOnClickListener(sendCodeClick);
            // Only the after-text callback is supplied; any watcher the adapter installed earlier
            // on this view is replaced.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , cellphoneChanged
                    , (InverseBindingListener) null);
            this.mboundView4.setOnClickListener(registerClick);
            this.mboundView5.setOnClickListener(loginClick);
            this.mboundView6.setOnClickListener(otherLoginClick);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , authCodeChanged
                    , (InverseBindingListener) null);
        }
        if ((localFieldDirtyFlags & 0x19L) != 0) {
            // With a null model the button text is set to null.
            TextViewBindingAdapter.setText(this.sendCodeButton, ViewModelSendButtonText);
        }
        if ((localFieldDirtyFlags & 0x1cL) != 0) {
            // Pushes the model's cellphone value into the phone input.
            TextViewBindingAdapter.setText(this.phoneEditText, ViewModelCellphone);
        }
    }

    /**
     * Each holder keeps the last model given to setValue and forwards one event to it; setValue
     * returns null for a null model, so an unbound view never gets a holder.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        private VerificationLoginViewModel value;

        public RegisterClickListener setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRegisterClick(view);
        }
    }

    /**
     * Installed on codeEditText; edits there go to onAuthCodeChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private VerificationLoginViewModel value;

        public AfterTextChangedImpl1 setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            value.onAuthCodeChanged(editable);
        }
    }

    /**
     * Installed on sendCodeButton and calls onSendCodeClick.
     */
    public static class SendCodeClickListener implements View.OnClickListener {
        private VerificationLoginViewModel value;

        public SendCodeClickListener setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSendCodeClick(view);
        }
    }

    /**
     * Attached to the first Button (bindings[5]).
     */
    public static class LoginClickListener implements View.OnClickListener {
        private VerificationLoginViewModel value;

        public LoginClickListener setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onLoginClick(view);
        }
    }

    /**
     * Attached to the second Button (bindings[6]).
     */
    public static class OtherLoginClickListener implements View.OnClickListener {
        private VerificationLoginViewModel value;

        public OtherLoginClickListener setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOtherLoginClick(view);
        }
    }

    /**
     * Installed on phoneEditText; edits there go to onCellphoneChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private VerificationLoginViewModel value;

        public AfterTextChangedImpl setValue(VerificationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            value.onCellphoneChanged(editable);
        }
    }
}
