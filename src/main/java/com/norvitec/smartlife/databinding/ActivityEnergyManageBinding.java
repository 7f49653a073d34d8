/*
 * Holds the energy management screen's directly reachable views, a summary layout and a ranking
 * list passed in by the subclass constructor, plus a bindable EnergyManageViewModel that the
 * subclass reads when binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageViewModel;

public abstract class ActivityEnergyManageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RecyclerView rankingList;

  @Bindable
  protected EnergyManageViewModel mViewModel;

  protected ActivityEnergyManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout summaryLayout, RecyclerView rankingList) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryLayout = summaryLayout;
    this.rankingList = rankingList;
  }
}
