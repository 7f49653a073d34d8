/*
 * Declares the area group row binding with three bindable variables (handler, group and position).
 * It also holds the edit, delete and name text views, which a subclass supplies.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;

public abstract class ItemAreaGroupBinding extends ViewDataBinding {
  @Bindable
  protected AreaGroupHandler mHandler;

  @Bindable
  protected AreaGroupBean mAreaGroup;

  /**
   * Position is a boxed Integer, so it can be null both when set and when handed to the handler.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * The views are kept as passed, and the field count goes to the base class.
   */
  protected ItemAreaGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvEdit, TextView tvDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }
}
