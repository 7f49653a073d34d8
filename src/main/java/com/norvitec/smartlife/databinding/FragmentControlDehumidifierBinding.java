/*
 * Declares the dehumidifier layout's binding base: a generated subclass hands in two radio buttons
 * and their group through the protected constructor, and the view model is held as the bindable
 * variable.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel;

public abstract class FragmentControlDehumidifierBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton modeSelectionRadio;
    @NonNull
    public final RadioButton modeSelectionRadioHigh;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Declared for subclasses to set and read during binding; nothing in this class assigns it.
     */
    @Bindable
    protected DehumidifierViewModel mViewModel;

    protected FragmentControlDehumidifierBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton modeSelectionRadio, RadioButton modeSelectionRadioHigh, RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeSelectionRadio = modeSelectionRadio;
        this.modeSelectionRadioHigh = modeSelectionRadioHigh;
        this.radioGroup = radioGroup;
    }
}
