/*
 * Binds the register screen to a RegisterViewModel in both directions. Four observables on the
 * view model (code text, verify text, verify enabled, password text) feed the code and password
 * fields and the verify button through dirty bits that executeBindings checks. In the other
 * direction, text watchers on the three edit fields and click listeners on the two buttons call
 * into the view model through handleTextChanged and handleClick. Each callback is keyed by the
 * source id it was given. Listeners are attached only during an invalidate-all pass.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.norvitec.smartlife.generated.callback.AfterTextChanged.AfterTextChangedHandler, com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the license text is found by id, in slot 6. Slots 1 to 5 are tagged views and slot
        // 0 is the root, hence the array size of 7.
        sViewsWithIds.put(R.id.tv_agree_license, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText accountEdit;
    @NonNull
    private final android.widget.EditText codeEdit;
    @NonNull
    private final android.widget.EditText passwordEdit;
    @NonNull
    private final android.widget.Button registerButton;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each watched observable, in the order codeText, verifyText,
        // verifyEnabled, passwordText that onFieldChange uses.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The base constructor stored the verify button, so its tag is cleared only after that
        // call.
        this.verifyButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountEdit = (android.widget.EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.registerButton = (android.widget.Button) bindings[5];
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        // Each callback carries its source id. The watchers use 1 for account, 2 for code and 4
        // for password; the clicks use 3 for verify and 5 for register. The handlers below switch
        // on these ids.
        mCallback2 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 2);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 4);
        // This runs after the callbacks exist, because the 0x20 bit it sets makes the first
        // executeBindings attach them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is invalidate all. It is in every read mask, so the first bind reads all four
            // observables and also attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the only variable accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.register.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 marks a new view model. Each of the four masks includes it, so all observables
            // are re-registered and re-read. The listeners stay as they are, because 0x20 is not
            // set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings. Returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(ObservableField<String> codeText, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets this observable's bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyText(ObservableField<String> verifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(ObservableBoolean verifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(ObservableField<String> passwordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits and trigger another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeTextGet = null;
        java.lang.String viewModelVerifyTextGet = null;
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelVerifyEnabledGet = false;
        java.lang.String viewModelPasswordTextGet = null;

        // 0x3f is every bit. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one observable's bit plus 0x10 and 0x20. For example, a codeText change
            // sets 0x1. Only 0x31 matches it, so only the code field is re-read and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.codeText
                ObservableField<String> viewModelCodeText = null;
                if (viewModel != null) {
                    viewModelCodeText = viewModel.codeText;
                }
                // Ties slot 0 to the view model's current codeText, or to null when there is no
                // view model, so later changes return through onFieldChange.
                updateRegistration(0, viewModelCodeText);
                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.verifyText
                ObservableField<String> viewModelVerifyText = null;
                if (viewModel != null) {
                    viewModelVerifyText = viewModel.verifyText;
                }
                updateRegistration(1, viewModelVerifyText);
                if (viewModelVerifyText != null) {
                    // read viewModel.verifyText.get()
                    viewModelVerifyTextGet = viewModelVerifyText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.verifyEnabled
                ObservableBoolean viewModelVerifyEnabled = null;
                if (viewModel != null) {
                    viewModelVerifyEnabled = viewModel.verifyEnabled;
                }
                updateRegistration(2, viewModelVerifyEnabled);
                if (viewModelVerifyEnabled != null) {
                    // read viewModel.verifyEnabled.get()
                    viewModelVerifyEnabledGet = viewModelVerifyEnabled.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.passwordText
                ObservableField<String> viewModelPasswordText = null;
                if (viewModel != null) {
                    viewModelPasswordText = viewModel.passwordText;
                }
                updateRegistration(3, viewModelPasswordText);
                if (viewModelPasswordText != null) {
                    // read viewModel.passwordText.get()
                    viewModelPasswordTextGet = viewModelPasswordText.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model or a null verifyEnabled leaves the button disabled, since the
            // default is false.
            this.verifyButton.setEnabled(viewModelVerifyEnabledGet);
        }
        // Listeners are attached only on invalidate all. The account field gets a watcher but
        // never receives text from the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.verifyButton.setOnClickListener(mCallback3);
            // Only the after-text-changed slot is filled. The before, on-change and inverse
            // binding slots are null.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, mCallback1, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, mCallback2, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, mCallback4, (InverseBindingListener) null);
            this.registerButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.verifyButton, viewModelVerifyTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter leaves the field alone when the new text equals what it already shows,
            // so text echoed back from the view model is not set again.
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // The view model is read once, so the null check and the call use the same reference.
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 4 is the password watcher and maps to field index 2. Source 1 (account) maps
            // to 0 and source 2 (code) maps to 1. With no view model, the event is dropped.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterTextChanged(2, callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterTextChanged(0, callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterTextChanged(1, callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 5 is the register button and source 3 the verify button. Other ids and a null
            // view model do nothing.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVerifyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeText
        flag 1 (0x2L): viewModel.verifyText
        flag 2 (0x4L): viewModel.verifyEnabled
        flag 3 (0x8L): viewModel.passwordText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
