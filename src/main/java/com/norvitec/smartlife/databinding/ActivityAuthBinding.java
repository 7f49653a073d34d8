/*
 * Declares typed view handles and a view-model slot for the lock authorisation layout: a confirm
 * button, password input, hint text, a divider view and two side layouts. The concrete subclass
 * passes the located views through the constructor and implements setViewModel to store a
 * LockAuthViewModel and refresh the button's enabled state and the boolean-driven views from it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  /**
   * Typed only as View; the shown subclass fills it from the view with id layout_toolbar.
   */
  @NonNull
  public final View dividerView;
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @Bindable
  protected LockAuthViewModel viewModel;

  protected ActivityAuthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, View dividerView, EditText passwordInput,
      TextView hintText, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dividerView = dividerView;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable LockAuthViewModel viewModel);
}
