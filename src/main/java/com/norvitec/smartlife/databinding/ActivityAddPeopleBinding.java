/*
 * Abstract binding base that holds the bindable AddPeopleViewModel in mViewModel and passes the
 * root view and observable-slot count on to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleViewModel;

public abstract class ActivityAddPeopleBinding extends ViewDataBinding {
  @Bindable
  protected AddPeopleViewModel mViewModel;
  protected ActivityAddPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
