/*
 * Declares the abstract binding for a layout with one image view, icon, and two bindable
 * variables: a ServiceBean and a ServiceViewModel handler. The constructor hands the binding setup
 * to ViewDataBinding and keeps the icon reference for a subclass to fill.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.service.ServiceViewModel;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ServiceBean service;

  @Bindable
  protected ServiceViewModel handler;

  protected ItemServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
