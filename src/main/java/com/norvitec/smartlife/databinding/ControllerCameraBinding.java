/*
 * Declares the camera control binding, exposing a preview RelativeLayout and a control
 * RelativeLayout alongside a bindable CameraViewModel. The views and the local observable count
 * are handed in through the constructor, and setCamera is left abstract for an implementation to
 * store the view model and schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;

public abstract class ControllerCameraBinding extends ViewDataBinding {
    /**
     * Holds the view model given to setCamera.
     */
    @Bindable
    protected CameraViewModel mCamera;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final RelativeLayout controlLayout;

    protected ControllerCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout previewLayout, RelativeLayout controlLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewLayout = previewLayout;
        this.controlLayout = controlLayout;
    }
    /**
     * Implementations store the camera and update the bound views.
     */
    public abstract void setCamera(@Nullable CameraViewModel camera);
}
