/*
 * Holds typed references to the switch, title and subtitle of the arm list row; it declares no
 * variables, and the protected constructor is the only place the views are set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemArmMainRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The views are stored as given, and the field count is forwarded unchanged.
   */
  protected ItemArmMainRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
