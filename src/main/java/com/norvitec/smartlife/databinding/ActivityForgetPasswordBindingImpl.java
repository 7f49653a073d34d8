/*
 * Keeps a password-reset screen's three EditTexts and two Buttons in step with a
 * ForgetPasswordViewModel, and sends the user's typing and clicks back into it. Setting the view
 * model, or a change in one of its five observable fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * fields whose bits are set, re-registers them for change events and pushes their values into the
 * views. Text watchers and click listeners are attached on a full refresh from invalidateAll, and
 * each one forwards to the view model through a numeric source id.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.generated.callback.AfterTextChanged;
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel;

/**
 * Also serves as the handler for its own text-change and click wrappers, which call back into the
 * two _internalCallback methods with the source id each was built with.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.norvitec.smartlife.generated.callback.AfterTextChanged.AfterTextChangedHandler, com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id, so every view this class
        // holds comes from the numbered slots that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text changes here go to the view model as afterTextChanged(0, ...), and the view model's
     * error field is shown on this box.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows the phone field; text changes go to afterTextChanged(1, ...).
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Shows the password field; text changes go to afterTextChanged(2, ...).
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Clicks on this button call the view model's onSubmitClick.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged passwordEditandroidTextAttrChanged;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged phoneEditandroidTextAttrChanged;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged codeEditandroidTextAttrChanged;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six views by their layout slot; slot 2 goes to
        // the superclass as confirmButton and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can watch, which are local ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag is free for
        // other use.
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        passwordEditandroidTextAttrChanged = new AfterTextChanged(this, 4);
        mCallback7 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        phoneEditandroidTextAttrChanged = new AfterTextChanged(this, 3);
        codeEditandroidTextAttrChanged = new AfterTextChanged(this, 1);
        // Must come after the listeners are built, because the first rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x40 bit rather than ORing it: every read mask in executeBindings
                // contains this bit, so it alone rereads all fields, and it is the only bit that
                // attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setViewModel reports through notifyPropertyChanged. For any other id
        // nothing is stored and false is returned, and a value of the wrong type fails the cast.
        if (24 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        // Bit 0x20 is part of all five field masks, so a new model rereads and re-registers every
        // field. With null, each text view gets null text, the confirm button is disabled and the
        // registrations are cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone, 1 code, 2 enabled, 3
        // password, 4 error. A true result makes the base class schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // fieldId 0 means the whole observable changed, and other property ids are ignored. The
        // bit set here (0x1) is the one the phone mask 0x61 tests; the four methods below follow
        // the same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledField(androidx.databinding.ObservableBoolean ViewModelEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorField(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        // 0x7f covers all seven bits; if none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = phone 0x1 | viewModel 0x20 | full 0x40. After phone.set(...) alone,
            // dirtyFlags is 0x1, so only this block and the matching setText on mboundView3 run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Re-registering drops the watch on any field from a previous model and
                    // watches the current one, or watches nothing when the field is null.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0x64, 0x68, 0x70 and 0x62 below follow the same scheme for enabled (0x4), password
            // (0x8), error (0x10) and code (0x2).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.error;
                    }
                    updateRegistration(4, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.confirmButton.setEnabled(viewModelEnabledGet);
        }
        // Listeners are attached only on a full refresh, not on each model change. Because the
        // callbacks read mViewModel when they fire, they still reach a model set later.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmButton.setOnClickListener(mCallback4);
            // Only the after-text slot is filled, and there is no inverse listener. Edits
            // therefore reach the view model only through its afterTextChanged, never by writing
            // into the observable fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)codeEditandroidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)phoneEditandroidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)passwordEditandroidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null error removes the error indicator from mboundView1.
            this.mboundView1.setError(viewModelErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is already equal, so
            // text the view model echoes back after typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Maps each source id to the view model's own field index: 1 to 0, 3 to 1, 4 to 2. With no
        // view model set the edit is dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(0, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(1, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterTextChanged(2, callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Id 5 (mboundView5) calls onSubmitClick and id 2 (confirmButton) calls onConfirmClick. A
        // click before any view model is set is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
