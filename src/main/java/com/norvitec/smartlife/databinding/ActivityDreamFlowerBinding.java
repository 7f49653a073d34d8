/*
 * Declares the views and view model that a dream-flower screen binding exposes. Four public view
 * fields are assigned once by the constructor, and a bindable DreamFlowerViewModel is set through
 * setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerViewModel;
import com.norvitec.smartlife.widget.IconSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDreamFlowerBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final IconSeekBar brightnessBar;

    @NonNull
    public final SwitchButton lightSwitch;

    @Bindable
    protected DreamFlowerViewModel mViewModel;

    @NonNull
    public final RecyclerView sensorsList;

    /**
     * _localFieldCount tells ViewDataBinding how many observables a subclass may register.
     * ActivityDreamFlowerBindingImpl passes 1.
     */
    protected ActivityDreamFlowerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, IconSeekBar brightnessBar, SwitchButton lightSwitch,
            CircleImageView avatarImage, RecyclerView sensorsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessBar = brightnessBar;
        this.lightSwitch = lightSwitch;
        this.avatarImage = avatarImage;
        this.sensorsList = sensorsList;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DreamFlowerViewModel viewModel);
}
