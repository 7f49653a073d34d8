/*
 * Declares the playback controller binding: no exposed views, a @Bindable PlaybackViewModel slot,
 * and an abstract setController for implementations to store it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel;

public abstract class ControllerPlaybackBinding extends ViewDataBinding {
  @Bindable
  protected PlaybackViewModel mController;

  /**
   * The local field count comes from the subclass.
   */
  protected ControllerPlaybackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setController(@Nullable PlaybackViewModel controller);
}
