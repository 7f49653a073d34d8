/*
 * Declares typed handles for a placeholder view, a SwipeRefreshLayout and a
 * SwipeToLoadLayoutWrapper, plus a bindable LoadMoreController slot that the shown subclass uses
 * to switch between the placeholder and the content. The constructor only stores the located
 * views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController;

public abstract class ActivityBaseLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final PlaceholderView placeholderView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final SwipeToLoadLayoutWrapper swipeToLoadLayout;
  /**
   * This class declares no setViewModel; the setter exists only in the subclass, so callers need
   * that type or setVariable to supply the controller.
   */
  @Bindable
  protected LoadMoreController viewModel;

  protected ActivityBaseLoadMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PlaceholderView placeholderView,
      SwipeRefreshLayout swipeRefreshLayout, SwipeToLoadLayoutWrapper swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }
}
