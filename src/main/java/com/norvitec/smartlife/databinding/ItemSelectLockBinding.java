/*
 * Declares the abstract binding for a row that holds a SubareaDevicesResponse and a
 * SelectLockViewModel handler as bindable variables. It exposes no view fields, so the subclass
 * keeps its own reference to the row view.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel;

public abstract class ItemSelectLockBinding extends ViewDataBinding {
  @Bindable
  protected SubareaDevicesResponse device;

  @Bindable
  protected SelectLockViewModel handler;

  protected ItemSelectLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
