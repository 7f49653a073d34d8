/*
 * Gives the live-view screen typed access to its video container and to the listener it binds. The
 * implementing subclass passes the found container into the constructor and implements
 * setViewModel, so callers reach the view without looking it up.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.WlCameraScreenFragment;

/**
 * Binding of the live view of the Talletro (wl) camera: the view the video is drawn in, with the
 * fragment's view state as its variable.
 */
public abstract class FragmentCameraWlScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraScreen;

  /**
   * Written only through the subclass's setViewModel, which also sets the dirty bit that makes the
   * next binding pass read it.
   */
  @Bindable
  protected WlCameraScreenFragment.WlScreenListener mViewModel;

  protected FragmentCameraWlScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraScreen = cameraScreen;
  }

  public abstract void setViewModel(@Nullable WlCameraScreenFragment.WlScreenListener viewModel);
}
