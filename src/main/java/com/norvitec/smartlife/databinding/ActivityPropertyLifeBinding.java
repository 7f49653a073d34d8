/*
 * Declares the views of the property life screen: a container layout and a SwipeMenuRecyclerView
 * list passed in by the subclass constructor, plus a @Bindable activity slot that stays null until
 * a subclass assigns it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.ui.main.home.life.PropertyLifeActivity;

public abstract class ActivityPropertyLifeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwipeMenuRecyclerView lifeList;

  @Bindable
  protected PropertyLifeActivity mActivity;

  /**
   * Forwards the root and observable-slot count to ViewDataBinding and keeps the two views as
   * final fields.
   */
  protected ActivityPropertyLifeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, SwipeMenuRecyclerView lifeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lifeList = lifeList;
  }
}
