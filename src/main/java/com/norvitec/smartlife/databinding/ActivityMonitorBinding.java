/*
 * Holds the monitor screen's icon and two text views plus a MonitorViewModel reference.
 * setViewModel is left to the concrete subclass so that it can mark its own dirty state and
 * request a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity;

public abstract class ActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @Bindable
  protected MonitorActivity.MonitorViewModel mViewModel;

  protected ActivityMonitorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Implementations store the model in mViewModel; a null value is accepted.
   */
  public abstract void setViewModel(@Nullable MonitorActivity.MonitorViewModel viewModel);
}
