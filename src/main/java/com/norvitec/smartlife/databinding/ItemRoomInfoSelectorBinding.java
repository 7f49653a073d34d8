/*
 * Declares the abstract binding for an option row, holding a CommonOption and a
 * HouseInfoSelectorViewModel handler as bindable variables. It exposes no view fields, so the
 * subclass keeps its own references to the views it fills.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoSelectorViewModel;

public abstract class ItemRoomInfoSelectorBinding extends ViewDataBinding {
  @Bindable
  protected CommonOption option;

  @Bindable
  protected HouseInfoSelectorViewModel handler;

  protected ItemRoomInfoSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
