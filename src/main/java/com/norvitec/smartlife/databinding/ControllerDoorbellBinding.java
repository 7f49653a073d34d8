/*
 * Declares the doorbell control binding: three views exposed to callers, and a @Bindable
 * CameraViewModel slot that subclasses fill through setController.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;

public abstract class ControllerDoorbellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final ImageView recordIcon;

  @Bindable
  protected CameraViewModel mController;

  /**
   * The subclass supplies the local field count and the three views it picked out of the inflated
   * layout.
   */
  protected ControllerDoorbellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout talkLayout, RelativeLayout recordLayout, ImageView recordIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkLayout = talkLayout;
    this.recordLayout = recordLayout;
    this.recordIcon = recordIcon;
  }

  /**
   * Implementations store the model in mController and schedule a rebind.
   */
  public abstract void setController(@Nullable CameraViewModel controller);
}
