/*
 * Base binding for the people screen: three role sections built from the same included layout,
 * plus the bindable view model that the implementation hands to those sections.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel;

public abstract class ActivityPeoplesBinding extends ViewDataBinding {
  @NonNull
  public final ViewRolePeoplesBinding roleFirst;

  @NonNull
  public final ViewRolePeoplesBinding roleSecond;

  @NonNull
  public final ViewRolePeoplesBinding roleThird;

  @Bindable
  protected PeopleListViewModel viewModel;

  /**
   * Each included binding is registered as contained, so a rebind request from a section is
   * handled through this parent.
   */
  protected ActivityPeoplesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewRolePeoplesBinding roleFirst, ViewRolePeoplesBinding roleSecond,
      ViewRolePeoplesBinding roleThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleFirst = roleFirst;
    setContainedBinding(this.roleFirst);
    this.roleSecond = roleSecond;
    setContainedBinding(this.roleSecond);
    this.roleThird = roleThird;
    setContainedBinding(this.roleThird);
  }
}
