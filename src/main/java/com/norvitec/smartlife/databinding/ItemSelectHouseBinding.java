/*
 * Declares the abstract binding for a row with a name text view and two bindable variables: a
 * HouseBean and a SelectHouseDialog handler. A subclass reads these to fill the row and to answer
 * clicks on it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog;

public abstract class ItemSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected HouseBean house;

  @Bindable
  protected SelectHouseDialog handler;

  protected ItemSelectHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
