/*
 * Abstract base for the dimming-light screen's binding. It holds the views other code reaches by
 * name and the bindable DimmingLightViewModel, while a subclass supplies the views from its mapped
 * slots and does all the binding work.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel;

public abstract class FragmentControlDimmingLightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline mGuideline;
    @NonNull
    public final ImageView mChildModeIcon;

    @NonNull
    public final ImageView mEyeModeIcon;

    @NonNull
    public final ImageView mPowerIcon;

    @NonNull
    public final SeekBar mBrightnessSeekBar;

    @NonNull
    public final TextView mPowerLabel;

    @NonNull
    public final TextView mModeLabel;

    @NonNull
    public final TextView mStatusText;

    /**
     * Read by the subclass's binding pass and click handlers; null is allowed and makes every
     * view-model read fall back to a default.
     */
    @Bindable
    protected DimmingLightViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument is stored unchanged in the matching public field.
     */
    protected FragmentControlDimmingLightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline mGuideline, ImageView mChildModeIcon, ImageView mEyeModeIcon, ImageView mPowerIcon, SeekBar mBrightnessSeekBar, TextView mPowerLabel, TextView mModeLabel, TextView mStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGuideline = mGuideline;
        this.mChildModeIcon = mChildModeIcon;
        this.mEyeModeIcon = mEyeModeIcon;
        this.mPowerIcon = mPowerIcon;
        this.mBrightnessSeekBar = mBrightnessSeekBar;
        this.mPowerLabel = mPowerLabel;
        this.mModeLabel = mModeLabel;
        this.mStatusText = mStatusText;
    }
}
