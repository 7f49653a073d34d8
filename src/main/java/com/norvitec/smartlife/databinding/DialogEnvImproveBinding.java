/*
 * Gives an improvement-suggestion dialog layout direct access to its confirm button, image and two
 * text views, and holds the ImprovePushBean they display. The setter for that bean is declared on
 * the implementing class.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.data.model.ImprovePushBean;

public abstract class DialogEnvImproveBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView conditionText;

  @Bindable
  protected ImprovePushBean mImprovePush;

  protected DialogEnvImproveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView imageView, TextView actionText, TextView conditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.actionText = actionText;
    this.conditionText = conditionText;
  }
}
