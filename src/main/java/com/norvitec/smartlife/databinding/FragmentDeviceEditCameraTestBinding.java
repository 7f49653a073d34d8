/*
 * Declares the camera test layout's content frame, test image and test label as final references
 * set once by the constructor, plus the @Bindable mViewModel.
 * FragmentDeviceEditCameraTestBindingImpl supplies those views from its bindings array and
 * implements setViewModel, which stores the model in that field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment;

public abstract class FragmentDeviceEditCameraTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView testLabel;

  @Bindable
  protected DeviceEditCameraTestFragment.CameraTestViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observable fields from it.
   */
  protected FragmentDeviceEditCameraTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ImageView testImage, TextView testLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.testImage = testImage;
    this.testLabel = testLabel;
  }

  public abstract void setViewModel(
      @Nullable DeviceEditCameraTestFragment.CameraTestViewModel viewModel);
}
