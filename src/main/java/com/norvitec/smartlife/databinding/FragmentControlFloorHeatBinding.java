/*
 * Abstract base for the floor-heat screen's binding, holding two mode radio buttons, their group,
 * a status text view and the bindable FloorHeatViewModel; a subclass maps the views and performs
 * the binding.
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

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel;

public abstract class FragmentControlFloorHeatBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton mModeOneButton;

    @NonNull
    public final RadioButton mModeTwoButton;

    @NonNull
    public final RadioGroup mModeGroup;

    @NonNull
    public final TextView mStatusText;

    /**
     * Bindable view model that a subclass reads when binding; null is allowed by the field type.
     */
    @Bindable
    protected FloorHeatViewModel mViewModel;

    /**
     * The views are stored as given, and _localFieldCount tells ViewDataBinding how many
     * observable slots to track.
     */
    protected FragmentControlFloorHeatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton mModeOneButton, RadioButton mModeTwoButton, RadioGroup mModeGroup, TextView mStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mModeOneButton = mModeOneButton;
        this.mModeTwoButton = mModeTwoButton;
        this.mModeGroup = mModeGroup;
        this.mStatusText = mStatusText;
    }
}
