/*
 * Abstract binding base for a fresh-air control layout. A subclass passes the binding component,
 * the root, a local field count and five views into the constructor, and they are kept as public
 * final fields next to a protected @Bindable FreshAirViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel;

public abstract class FragmentControlFreshAirBinding extends ViewDataBinding {
    /**
     * No setter for this field appears in this class.
     */
    @Bindable
    protected FreshAirViewModel viewModel;
    @NonNull
    public final RadioButton radioMode0;
    @NonNull
    public final RadioButton radioMode1;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;

    /**
     * The views are stored in the order given, so a subclass must pass them in this parameter
     * order. Note that radio0 and radio1 are stored as radioMode0 and radioMode1.
     */
    protected FragmentControlFreshAirBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        RadioButton radio0,
                                        RadioButton radio1,
                                        RadioGroup radioGroup,
                                        TextView statusText,
                                        TextView valueText) {
        // The local field count goes straight to ViewDataBinding and sets how many observable
        // slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioMode0 = radio0;
        this.radioMode1 = radio1;
        this.radioGroup = radioGroup;
        this.statusText = statusText;
        this.valueText = valueText;
    }

}
