package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment;

/**
 * Binding of the live view of the EZVIZ (ys) camera: the frame the video view goes into, the loading
 * indicator and the retry text, bound to the fragment's view state.
 */
public abstract class FragmentCameraYsScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraScreen;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvRetry;

  @Bindable
  protected YsCameraScreenFragment.ControlListener mViewModel;

  protected FragmentCameraYsScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraScreen, ProgressBar pbLoading, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraScreen = cameraScreen;
    this.pbLoading = pbLoading;
    this.tvRetry = tvRetry;
  }

  public abstract void setViewModel(@Nullable YsCameraScreenFragment.ControlListener viewModel);
}
