/*
 * Abstract binding for a layout with two image views and a RemoteControlViewModel. A subclass
 * constructor hands in the two views, which are kept in public final fields. The bindable
 * viewModel field is left to subclasses, which must implement setViewModel to store and apply it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlViewModel;

public abstract class ActivityAddRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @Bindable
  protected RemoteControlViewModel viewModel;
  protected ActivityAddRemoteControlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
  public abstract void setViewModel(@Nullable RemoteControlViewModel viewModel);
}
