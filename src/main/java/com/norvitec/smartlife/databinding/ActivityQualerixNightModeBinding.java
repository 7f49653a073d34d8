/*
 * Holds public handles to the night mode screen's two guidelines, its status and navigation bar
 * views and its title, plus the bindable view model that an implementing class binds. The
 * constructor only stores what it is given, after the base setup.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNightModeViewModel;

/**
 * Abstract base for the Qualerix night mode screen; it exposes two guidelines, the status and
 * navigation bar views, and a title.
 */
public abstract class ActivityQualerixNightModeBinding extends ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final View navigationBarView;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other bindings here, this field has no m prefix, so subclasses must refer to it
     * as viewModel.
     */
    @Bindable
    protected QualerixNightModeViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its observable slots from it.
     */
    protected ActivityQualerixNightModeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            Guideline startGuideline, Guideline endGuideline, View statusBarView, View navigationBarView,
                                            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.statusBarView = statusBarView;
        this.navigationBarView = navigationBarView;
        this.titleText = titleText;
    }

}
