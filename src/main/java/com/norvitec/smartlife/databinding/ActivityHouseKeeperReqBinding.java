/*
 * Declares the binding type for a layout containing an ImageSelectorView. It keeps a direct
 * reference to that view and a bindable HouseKeeperReqPresenter slot, while
 * ActivityHouseKeeperReqBindingImpl maps the views and binds them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter;

public abstract class ActivityHouseKeeperReqBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView imageSelector;
  @Bindable
  protected HouseKeeperReqPresenter mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * updateRegistration calls.
   */
  protected ActivityHouseKeeperReqBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView imageSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelector = imageSelector;
  }
}
