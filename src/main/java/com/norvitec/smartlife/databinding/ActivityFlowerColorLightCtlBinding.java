/*
 * Holds the bindable FlowerColorLightCtlViewModel and exposes three views to callers: an
 * IconSeekBar, a ColorPanelView and a plain View. Subclasses pass these views in through the
 * constructor, which stores them once.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel;
import com.norvitec.smartlife.widget.ColorPanelView;
import com.norvitec.smartlife.widget.IconSeekBar;

public abstract class ActivityFlowerColorLightCtlBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FlowerColorLightCtlViewModel mViewModel;

    // views
    @NonNull
    public final IconSeekBar colorLightBright;
    @NonNull
    public final ColorPanelView colorPicker;
    @NonNull
    public final View colorPreview;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
     * ActivityFlowerColorLightCtlBindingImpl passes 2.
     */
    protected ActivityFlowerColorLightCtlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IconSeekBar colorLightBright
        , ColorPanelView colorPicker
        , View colorPreview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorLightBright = colorLightBright;
        this.colorPicker = colorPicker;
        this.colorPreview = colorPreview;
    }
}
