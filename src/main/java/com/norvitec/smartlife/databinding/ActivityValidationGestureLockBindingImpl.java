/*
 * Binds the gesture-lock validation screen to a ValidationGestureLockViewModel: it shows tip and
 * error text from observable fields, marks which of three status views is active by comparing
 * stateType with the model's init, success and error values, and sends a click on one view to the
 * model's onForgotGesture. Changes arrive through setViewModel or through the three registered
 * ObservableFields, each setting its own bit in mDirtyFlags. executeBindings then copies and
 * clears those bits and updates only the views whose bits are set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Also acts as the click handler given to the ClickCallback it creates.
 */
public class ActivityValidationGestureLockBindingImpl extends ActivityValidationGestureLockBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gesture_lock_view carries no bound expression, so it is found by id and placed in slot 5
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gesture_lock_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor and attached only on a full refresh; the click handler reads
     * mViewModel at click time, so replacing the view model needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityValidationGestureLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; slot 5 is filled from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityValidationGestureLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observables tracked through updateRegistration: 0
        // errorText, 1 tipText, 2 stateType.
        super(bindingComponent, root, 3
            , (com.selsaren.library.GestureLockView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        android.widget.LinearLayout _old_mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = _old_mboundView0;
        this.mboundView0.setTag(null);
        android.widget.TextView _old_mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1 = _old_mboundView1;
        this.mboundView1.setTag(null);
        android.widget.TextView _old_mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3 = _old_mboundView3;
        this.mboundView3.setTag(null);
        android.widget.TextView _old_mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4 = _old_mboundView4;
        this.mboundView4.setTag(null);
        this.errorTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the callback; _internalCallbackOnClick does not check the id
        // because this binding creates one callback.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Sets the refresh bit and requests the first rebind once all fields, including the
        // callback, are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and is part of every mask executeBindings
                // tests, so all views are rewritten.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 maps to the view model here; other ids return false and change nothing.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view model as replaced; it is part of masks 0x1c, 0x19 and 0x1a, so a new
     * model re-reads every observable and moves the listeners onto them. A null model is allowed.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field index used in updateRegistration; the return value tells
        // the caller whether a rebind is needed, and unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStateType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableField.set reports; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step so changes during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSuccessState = 0;
        java.lang.Integer viewModelStateTypeInteger = null;
        com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockViewModel viewModel = mViewModel;
        int viewModelInitState = 0;
        java.lang.String viewModelTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStateType = null;
        int viewModelErrorState = 0;
        java.lang.String viewModelErrorTextGet = null;
        boolean viewModelStateTypeIsErrorState = false;
        boolean viewModelStateTypeIsInitState = false;
        boolean viewModelStateTypeIsSuccessState = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;

        // Bits: 0x1 errorText, 0x2 tipText, 0x4 stateType, 0x8 view model, 0x10 full refresh.
        // Example: after only tipText.set the flags are 0x2, so only the 0x1a sections run and
        // just mboundView1's text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    // With a null view model the three state values stay 0 and stateType stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.getErrorState();
                        // read viewModel.initState
                        viewModelInitState = viewModel.getInitState();
                        // read viewModel.successState
                        viewModelSuccessState = viewModel.getSuccessState();
                        // read viewModel.stateType
                        viewModelStateType = viewModel.getStateType();
                    }
                    // Points local field 2 at the current stateType observable, dropping the
                    // listener on any previous one; null just removes it.
                    updateRegistration(2, viewModelStateType);


                    // safeUnbox below turns a null Integer into 0. Example: a null view model
                    // gives 0 for stateType and for all three state values, so all three status
                    // views get true.
                    if (viewModelStateType != null) {
                        // read viewModel.stateType.get()
                        viewModelStateTypeInteger = viewModelStateType.get();
                    }


                    // read viewModel.stateType.get() == viewModel.errorState
                    viewModelStateTypeIsErrorState = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateTypeInteger)) == (viewModelErrorState);
                    // read viewModel.stateType.get() == viewModel.initState
                    viewModelStateTypeIsInitState = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateTypeInteger)) == (viewModelInitState);
                    // read viewModel.stateType.get() == viewModel.successState
                    viewModelStateTypeIsSuccessState = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateTypeInteger)) == (viewModelSuccessState);
            }
            // errorText section: runs on its own change, a new view model or a full refresh, and
            // re-registers local field 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(0, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // tipText section, same pattern with local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getTipText();
                    }
                    updateRegistration(1, viewModelTipText);


                    if (viewModelTipText != null) {
                        // read viewModel.tipText.get()
                        viewModelTipTextGet = viewModelTipText.get();
                    }
            }
        }
        // Tip text goes to mboundView1; it is null when the model or the field is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each status view gets true only when stateType equals its state value; if two state
            // values are equal, more than one view gets true.
            com.norvitec.smartlife.binding.BindingAdapters.setActiveState(this.mboundView1, viewModelStateTypeIsInitState);
            com.norvitec.smartlife.binding.BindingAdapters.setActiveState(this.mboundView3, viewModelStateTypeIsSuccessState);
            com.norvitec.smartlife.binding.BindingAdapters.setActiveState(this.errorTextView, viewModelStateTypeIsErrorState);
        }
        // Listener is attached only on a full refresh because it never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        // Error text goes to errorTextView; it is null when the model or the field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, viewModelErrorTextGet);
        }
    }

    /**
     * The click does nothing when no view model is set; otherwise it calls onForgotGesture on the
     * model current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onForgotGesture();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
