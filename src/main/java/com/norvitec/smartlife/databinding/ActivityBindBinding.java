/*
 * Declares typed handles for a form with a login button, account and password inputs, register and
 * forget texts and two divider views, plus a bindable BindViewModel slot. A concrete subclass
 * provides the located views through the constructor and must implement setViewModel, the only
 * declared way to hand the view model to the layout.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.BindViewModel;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;
  @NonNull
  public final View topDivider;
  @NonNull
  public final EditText accountInput;
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final TextView registerText;
  @NonNull
  public final TextView forgetText;
  @Bindable
  protected BindViewModel viewModel;

  /**
   * The views arrive already located and cast, so this constructor only stores them;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button loginButton, View topDivider, EditText accountInput,
      EditText passwordInput, View bottomDivider, TextView registerText, TextView forgetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.topDivider = topDivider;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.bottomDivider = bottomDivider;
    this.registerText = registerText;
    this.forgetText = forgetText;
  }

  public abstract void setViewModel(@Nullable BindViewModel viewModel);
}
