/*
 * Binds an account-and-password login layout to an AccountLoginViewModel: a root LinearLayout, the
 * two EditText fields held by the base class, two TextViews and two Buttons. Setting the view
 * model, a change to its observable cellphone field, or invalidateAll each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Clicks and text edits go back to the view model through small
 * holder classes, and a holder is installed only while a non-null view model is bound.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.login.AccountLoginViewModel;

public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding {

    /**
     * Both tables are null, so mapBindings fills the seven-slot array from the layout's bound
     * views alone, with no included layouts and no views found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views without an id in the base class that the binding still drives: the root and the four
     * views that get click listeners.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    // listeners
    private AfterTextChangedImpl passwordInputandroidTextAttrChanged;
    private AfterTextChangedImpl1 accountInputandroidTextAttrChanged;
    private OtherLoginClickListener OnOtherLoginClickAndroidViewViewOnClickListener;
    private LoginClickListener OnLoginClickAndroidViewViewOnClickListener;
    private ForgetPasswordClickListener OnForgetPasswordClickAndroidViewViewOnClickListener;
    private RegisterClickListener OnRegisterClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 and 2 are the account and password inputs, and 3 to
        // 6 are the clickable TextViews and Buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot (slot 0, the cellphone
        // field); bindings[1] becomes accountInput and bindings[2] becomes passwordInput in the
        // base class.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        // Each mapped view's tag is cleared once it sits in the bindings array.
        this.accountInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Without this the views would stay empty until something else marked them dirty; 0x4
        // makes the first pass fill everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes both masks that executeBindings
            // checks (0x7 and 0x6), so any earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell.
        if (24 == variableId) {
            setViewModel((AccountLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the cellphone field and reattach every listener
            // to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the one passed to
                // updateRegistration(0, …) in executeBindings.
                return onChangeViewModelCellphone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCellphone(ObservableField<String> ViewModelCellphone, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base binding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            localFieldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        AccountLoginViewModel ViewModelAccountLoginViewModel = this.viewModel;
        AfterTextChangedImpl1 cellphoneChanged = null;
        AfterTextChangedImpl passwordChanged = null;
        OtherLoginClickListener otherLoginClick = null;
        LoginClickListener loginClick = null;
        ForgetPasswordClickListener forgetPasswordClick = null;
        RegisterClickListener registerClick = null;
        String ViewModelCellphoneGet = null;

        if ((localFieldDirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only for a new view model or a full refresh (0x6). With a null
            // model all six locals stay null, and the setters below then remove the old listeners.
            if ((localFieldDirtyFlags & 0x6L) != 0 && ViewModelAccountLoginViewModel != null) {
                if (passwordInputandroidTextAttrChanged == null) {
                    passwordInputandroidTextAttrChanged = new AfterTextChangedImpl();
                }
                // setValue returns null for a null model, so a holder is handed to a view only
                // when it has a target.
                passwordChanged = passwordInputandroidTextAttrChanged.setValue(ViewModelAccountLoginViewModel);
                if (accountInputandroidTextAttrChanged == null) {
                    accountInputandroidTextAttrChanged = new AfterTextChangedImpl1();
                }
                cellphoneChanged = accountInputandroidTextAttrChanged.setValue(ViewModelAccountLoginViewModel);
                if (OnOtherLoginClickAndroidViewViewOnClickListener == null) {
                    OnOtherLoginClickAndroidViewViewOnClickListener = new OtherLoginClickListener();
                }
                otherLoginClick = OnOtherLoginClickAndroidViewViewOnClickListener.setValue(ViewModelAccountLoginViewModel);
                if (OnLoginClickAndroidViewViewOnClickListener == null) {
                    OnLoginClickAndroidViewViewOnClickListener = new LoginClickListener();
                }
                loginClick = OnLoginClickAndroidViewViewOnClickListener.setValue(ViewModelAccountLoginViewModel);
                if (OnForgetPasswordClickAndroidViewViewOnClickListener == null) {
                    OnForgetPasswordClickAndroidViewViewOnClickListener = new ForgetPasswordClickListener();
                }
                forgetPasswordClick = OnForgetPasswordClickAndroidViewViewOnClickListener.setValue(ViewModelAccountLoginViewModel);
                if (OnRegisterClickAndroidViewViewOnClickListener == null) {
                    OnRegisterClickAndroidViewViewOnClickListener = new RegisterClickListener();
                }
                registerClick = OnRegisterClickAndroidViewViewOnClickListener.setValue(ViewModelAccountLoginViewModel);
            }

            // ViewModel.cellphone
            ObservableField<String> ViewModelCellphone1 = null;
            if (ViewModelAccountLoginViewModel != null) {
                ViewModelCellphone1 = ViewModelAccountLoginViewModel.getCellphone();
            }
            // Moves slot 0's observer onto the current cellphone field; with null it just drops
            // the old registration, and the field keeps updating the text only while it stays
            // registered.
            updateRegistration(0, ViewModelCellphone1);

            if (ViewModelCellphone1 != null) {
                ViewModelCellphoneGet = ViewModelCellphone1.get();
            }
        }
        // Example: the cellphone field fires, so the flags are 0x1. This block runs (0x1 & 0x7),
        // but the listener block does not (0x1 & 0x6 is 0), so only the account text is refreshed.
        // A null model or field writes null text.
        if ((localFieldDirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, ViewModelCellphoneGet);
        }
        // Watchers and click listeners change only when the view model changes or on a full
        // refresh, not on every text change.
        if ((localFieldDirtyFlags & 0x6L) != 0) {
            // Only the after-text callback is set; the other slots are null, and the adapter
            // replaces any watcher it installed earlier.
            TextViewBindingAdapter.setTextWatcher(this.accountInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , cellphoneChanged
                    , (InverseBindingListener) null);
            this.mboundView3.setOnClickListener(forgetPasswordClick);
            this.mboundView4.setOnClickListener(registerClick);
            this.mboundView5.setOnClickListener(loginClick);
            this.mboundView6.setOnClickListener(otherLoginClick);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , passwordChanged
                    , (InverseBindingListener) null);
        }
    }

    /**
     * Each holder forwards one event to the view model it was last given. onClick does not check
     * for null; it relies on setValue handing out the holder only for a non-null model.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        private AccountLoginViewModel value;

        public RegisterClickListener setValue(AccountLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRegisterClick(view);
        }
    }

    /**
     * Attached to the first TextView (bindings[3]).
     */
    public static class ForgetPasswordClickListener implements View.OnClickListener {
        private AccountLoginViewModel value;

        public ForgetPasswordClickListener setValue(AccountLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onForgetPasswordClick(view);
        }
    }

    /**
     * Attached to the first Button (bindings[5]).
     */
    public static class LoginClickListener implements View.OnClickListener {
        private AccountLoginViewModel value;

        public LoginClickListener setValue(AccountLoginViewModel value) {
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
        private AccountLoginViewModel value;

        public OtherLoginClickListener setValue(AccountLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOtherLoginClick(view);
        }
    }

    /**
     * Installed on accountInput, so edits there reach onCellphoneChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private AccountLoginViewModel value;

        public AfterTextChangedImpl1 setValue(AccountLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            value.onCellphoneChanged(editable);
        }
    }

    /**
     * Installed on passwordInput, so edits there reach onPasswordChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private AccountLoginViewModel value;

        public AfterTextChangedImpl setValue(AccountLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            value.onPasswordChanged(editable);
        }
    }
}
