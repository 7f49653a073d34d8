/*
 * Binds a phone-and-password login layout to a BindViewModel. The view model's title and password
 * observables are copied into a status TextView and the password EditText, and login clicks and
 * text edits are sent back to the view model. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match: 0x1 for the title, 0x2 for the password, 0x4
 * for a new view model and 0x8 for a full invalidation. Three small listener classes are created
 * once, cached in fields and pointed at each new view model through combine.
 */
package com.norvitec.smartlife.databinding;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.login.BindViewModel;

public class ActivityBindBindingImpl extends ActivityBindBinding {

    /**
     * No layouts are included, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        includes = null;
        // Views with no binding expression are found by id and stored at these indices of the
        // bindings array. Tagged views take indices 0 to 4, so these start at 5 and the array
        // needs 9 slots.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.top, 5);
        sparseViewIds.put(R.id.tv_phone, 6);
        sparseViewIds.put(R.id.divider, 7);
        sparseViewIds.put(R.id.tv_password, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     * Every later read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These listener instances are cached so that rebinding with a new view model reuses them
     * instead of allocating. Each stays null until a non-null view model is first bound.
     */
    private ActivityBindBindingImpl.LoginClickListener clickListener;
    private ActivityBindBindingImpl.AfterTextChangedImpl passwordWatcher;
    private ActivityBindBindingImpl.AfterTextChangedImpl1 phoneWatcher;
    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array with the tagged views
        // and those listed in sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseViewIds));
    }
    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local field 0 is the title
        // and 1 is the password, matching the slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.loginButton.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings has every view to write to.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any earlier bits. 0x8 alone still passes every mask in
                // executeBindings, because 0xc, 0xd, 0xe and 0xf all contain it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of the view model variable
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.login.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.login.BindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread the title and password and rebind the
            // listeners, because it is part of masks 0xc, 0xd and 0xe but not of 0x8.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 24 changed, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field and 1 for
        // the password field. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onPasswordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTitle, int fieldId) {
        // Only a fieldId of 0, the whole-value change, marks the title dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as onTitleChange, but this sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        android.text.SpannableStringBuilder viewModelTitleGet = null;
        MovementMethod linkMovementMethod = null;
        com.norvitec.smartlife.ui.login.BindViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        AfterTextChangedImpl1 viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        LoginClickListener ViewModelOnLoginClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // The link movement method is fetched only on a full invalidation, because it does not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            linkMovementMethod = LinkMovementMethod.getInstance();
        }
        // 0xf covers all four bits; if none is set, no view model value needs to be read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a title change, a new view model or a full invalidation. For example,
            // setViewModel leaves 0x4, and 0x4 & 0xd is 0x4, so the title is reread. A
            // password-only change leaves 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registering again on each pass moves the listener from an old title
                        // observable to the current one, or removes it when the view model or its
                        // title is null.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xe means a password change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Same re-registration as for the title, using local field slot 1.
                        updateRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
            }
            // The listeners depend only on which view model is bound, so they are rebuilt on bits
            // 0x4 or 0x8 and not on observable changes. With a null view model all three locals
            // stay null, which detaches the listeners from the views below.
            if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel.onLoginClick(viewModel)
                        if (viewModel != null) { ViewModelOnLoginClickAndroidViewViewOnClickListener = clickListener; if (clickListener == null) { ViewModelOnLoginClickAndroidViewViewOnClickListener= new LoginClickListener(); clickListener = ViewModelOnLoginClickAndroidViewViewOnClickListener; }  ViewModelOnLoginClickAndroidViewViewOnClickListener= ViewModelOnLoginClickAndroidViewViewOnClickListener.combine(viewModel);}
                        if (viewModel != null) { viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = passwordWatcher; if (passwordWatcher == null) { viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged= new AfterTextChangedImpl(); passwordWatcher = viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged; }  viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged= viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.combine(viewModel);}
                        if (viewModel != null) { viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = phoneWatcher; if (phoneWatcher == null) { viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged= new AfterTextChangedImpl1(); phoneWatcher = viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged; }  viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged= viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.combine(viewModel);}
            }
        }
        // setTextWatcher is given only an after-text-changed callback; the nulls leave the before,
        // on and attribute-changed events without a handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(ViewModelOnLoginClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, viewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or title writes null text to the status view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the observable password into the same EditText whose edits reach the view
            // model through the password watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Applied only on a full invalidation, so that links inside the spannable title
                // can be tapped.
                BindingAdapters.setLinkMovement(this.statusView, linkMovementMethod);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * Set by combine. executeBindings calls combine only with a non-null view model, and
         * onClick dereferences this field.
         */
        private BindViewModel value;
        public LoginClickListener() {
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
        /**
         * Stores the view model and returns this, or returns null when the model is null so that
         * no listener is attached.
         */
        public LoginClickListener combine(BindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Sends each edit of the password field to onPasswordChanged on the stored view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private BindViewModel value;
        public AfterTextChangedImpl() {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onPasswordChanged(arg0);
        }
        /**
         * Same contract as LoginClickListener.combine: it returns null for a null view model.
         */
        public AfterTextChangedImpl combine(BindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Sends each edit of accountInput to onPhoneChanged on the stored view model.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private BindViewModel value;
        public AfterTextChangedImpl1() {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onPhoneChanged(arg0);
        }
        /**
         * Same contract as the other combine methods: it returns null for a null view model.
         */
        public AfterTextChangedImpl1 combine(BindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
