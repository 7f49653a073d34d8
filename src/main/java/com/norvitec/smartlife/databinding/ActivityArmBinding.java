/*
 * Declares typed view handles and a view-model slot for the arm screen layout, so activity code
 * can reach the toolbar, the three mode rows and their labels, the device list and its state frame
 * without lookups. A concrete subclass passes the located views through the constructor and
 * implements setViewModel, which the shown subclass uses to store the model and refresh the label
 * drawables from it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.ui.main.family.arm.ArmViewModel;
import com.norvitec.smartlife.widget.FadeToolbar;

public abstract class ActivityArmBinding extends ViewDataBinding {
  @NonNull
  public final FadeToolbar toolbar;
  @NonNull
  public final View armView;
  @NonNull
  public final LinearLayout awayLayout;
  @NonNull
  public final LinearLayout disarmLayout;
  @NonNull
  public final LinearLayout stayLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateFrameLayout stateFrameLayout;
  @NonNull
  public final TextView awayText;
  @NonNull
  public final TextView deviceDetailText;
  @NonNull
  public final TextView disarmText;
  @NonNull
  public final TextView homeText;
  @Bindable
  protected ArmViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * views arrive already located and cast, so this constructor only stores them.
   */
  protected ActivityArmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FadeToolbar toolbar, View armView, LinearLayout awayLayout,
      LinearLayout disarmLayout, LinearLayout stayLayout, RecyclerView recyclerView,
      StateFrameLayout stateFrameLayout, TextView awayText, TextView deviceDetailText,
      TextView disarmText, TextView homeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.armView = armView;
    this.awayLayout = awayLayout;
    this.disarmLayout = disarmLayout;
    this.stayLayout = stayLayout;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.awayText = awayText;
    this.deviceDetailText = deviceDetailText;
    this.disarmText = disarmText;
    this.homeText = homeText;
  }

  public abstract void setViewModel(@Nullable ArmViewModel viewModel);
}
