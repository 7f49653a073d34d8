/*
 * Declares a binding type that exposes no view fields, only a bindable LockSettingViewModel slot.
 * Its constructor passes the binding component, root and slot count straight to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel;

public abstract class ActivityLockSettingBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected LockSettingViewModel mViewModel;

  protected ActivityLockSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
