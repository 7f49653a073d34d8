/*
 * Declares the binding type for a layout with a RecyclerView, kept as housesList, plus a bindable
 * HousesViewModel slot. ActivityHousesBindingImpl maps the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.mine.houses.HousesViewModel;

public abstract class ActivityHousesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView housesList;
  @Bindable
  protected HousesViewModel mViewModel;

  protected ActivityHousesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView housesList) {
    // Passes the observable slot count through to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.housesList = housesList;
  }
}
