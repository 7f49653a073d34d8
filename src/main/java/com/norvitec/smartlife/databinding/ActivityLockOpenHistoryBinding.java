/*
 * Declares the binding type for a layout with a SwipeToLoadLayoutWrapper, kept as swipeLayout,
 * plus a bindable LockOpenHistoryViewModel slot. ActivityLockOpenHistoryBindingImpl maps and binds
 * the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;

public abstract class ActivityLockOpenHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper swipeLayout;
  @Bindable
  protected LockOpenHistoryViewModel mViewModel;

  protected ActivityLockOpenHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper swipeLayout) {
    // The slot count is forwarded as given; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
  }
}
