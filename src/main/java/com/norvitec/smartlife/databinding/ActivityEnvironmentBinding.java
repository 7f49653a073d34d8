/*
 * Holds the environment screen's directly reachable views (two buttons, a FadeToolbar, a content
 * container and a TabLayout) plus a bindable EnvironmentViewModel field. The constructor assigns
 * each view once from the views the subclass supplies.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentViewModel;
import com.norvitec.smartlife.widget.FadeToolbar;

public abstract class ActivityEnvironmentBinding extends ViewDataBinding {

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final FadeToolbar toolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected EnvironmentViewModel mViewModel;

  protected ActivityEnvironmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, Button rightButton, FadeToolbar toolbar,
      FrameLayout contentContainer, TabLayout tabLayout) {
    // _localFieldCount tells the base class how many observables the subclass may register, and
    // the views are stored after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
  }
}
