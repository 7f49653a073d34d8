/*
 * Holds the nine views of a tiny-switch device card as public final fields, so an adapter can
 * reach them without lookups. The abstract class only stores what a subclass passes to its
 * protected constructor. It declares no variables and no inflate method, so the subclass's mapping
 * of the inflated layout decides which view lands in which field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding for the tiny switch device item: a card with icon, name, area, state and a power toggle.
 */
public abstract class ItemDeviceControlTinySwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivLowBattery;

  @NonNull
  public final RelativeLayout rlToggle;

  @NonNull
  public final ToggleButton togglePower;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvDeviceSubareaName;

  /**
   * A second RelativeLayout besides rlToggle; the two are told apart only by name and by
   * constructor position.
   */
  @NonNull
  public final RelativeLayout viewItem;

  /**
   * The argument order must match the order in which the subclass passes views. Two
   * RelativeLayouts, two ImageViews and three TextViews share types, so a swap still compiles but
   * fills the wrong field.
   */
  protected ItemDeviceControlTinySwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView ivDeviceIcon,
      ImageView ivLowBattery,
      RelativeLayout rlToggle,
      ToggleButton togglePower,
      TextView tvDeviceName,
      TextView tvDeviceState,
      TextView tvDeviceSubareaName,
      RelativeLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivLowBattery = ivLowBattery;
    this.rlToggle = rlToggle;
    this.togglePower = togglePower;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceSubareaName = tvDeviceSubareaName;
    this.viewItem = viewItem;
  }
}
