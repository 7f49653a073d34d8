/*
 * Declares the public views and the bindable view-model slot of the gesture-lock validation
 * screen; the constructor only stores the two views it is handed, and
 * ActivityValidationGestureLockBindingImpl supplies variable handling and executeBindings.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaren.library.GestureLockView;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockViewModel;

public abstract class ActivityValidationGestureLockBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final GestureLockView gestureLockView;
    /**
     * Protected so the concrete binding can read it while rebinding; it is assigned in that
     * class's setViewModel.
     */
    @Bindable
    protected ValidationGestureLockViewModel mViewModel;
    
    /**
     * Parameter order is gestureLockView then errorTextView, the reverse of the field order, and
     * callers must pass them that way.
     */
    protected ActivityValidationGestureLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GestureLockView gestureLockView
        , TextView errorTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureLockView = gestureLockView;
        this.errorTextView = errorTextView;
    }
}
