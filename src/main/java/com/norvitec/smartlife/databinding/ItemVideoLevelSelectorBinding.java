/*
 * Declares the binding type for one row of the picture-quality chooser. It exposes the row's label
 * view and declares two bindable variables, item and viewModel. Their storage, dirty tracking and
 * writing to the views are left to a subclass, reached through the two setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.widget.tooltip.TipItem;

/**
 * One picture quality of the camera's quality chooser: its label, and the camera view model that
 * takes the choice.
 */
public abstract class ItemVideoLevelSelectorBinding extends ViewDataBinding {

    @NonNull
    public final TextView levelText;

    @Bindable
    protected TipItem item;
    @Bindable
    protected CameraViewModel viewModel;

    protected ItemVideoLevelSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelText = levelText;
    }

    /**
     * Both setters accept null; the subclass then clears the label or drops the click action on
     * its next rebind.
     */
    public abstract void setItem(@Nullable TipItem item);

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);
}
