/*
 * Holds the included tiny-switch binding as switchBinding. The constructor registers it with
 * setContainedBinding, which ties the child to this binding as its parent.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceEditNormalTestBinding extends ViewDataBinding {
  @NonNull
  public final ItemDeviceControlTinySwitchBinding switchBinding;

  protected FragmentDeviceEditNormalTestBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ItemDeviceControlTinySwitchBinding switchBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBinding = switchBinding;
    setContainedBinding(this.switchBinding);
  }
}
