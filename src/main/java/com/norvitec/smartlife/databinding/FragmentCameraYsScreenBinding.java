/*
 * Holds a SurfaceView as the video view and a ControlListener as its variable. The subclass
 * supplies the surface through the constructor and stores the listener in setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment;

/**
 * Binding of the live view of the EZVIZ (ys) camera: the view the video is drawn in, with the
 * fragment's view state as its variable.
 */
public abstract class FragmentCameraYsScreenBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView cameraScreen;

  /**
   * Set through setViewModel; the binding pass reads nothing from it, so it never changes what is
   * shown.
   */
  @Bindable
  protected YsCameraScreenFragment.ControlListener mViewModel;

  protected FragmentCameraYsScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SurfaceView cameraScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraScreen = cameraScreen;
  }

  public abstract void setViewModel(@Nullable YsCameraScreenFragment.ControlListener viewModel);
}
