/*
 * Gives the Wi-Fi step typed access to the chosen network label and to the
 * QualerixNetworkViewModel it binds. It inflates fragment_step_bind through DataBindingUtil with
 * an optional DataBindingComponent.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNetworkViewModel;

/**
 * Binding of the speaker's Wi-Fi step: the chosen network (tvChoose), bound to the network view
 * model's ssid.
 */
public abstract class FragmentStepBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoose;

  /**
   * Null until setViewModel; getViewModel returns the last stored model.
   */
  @Bindable
  protected QualerixNetworkViewModel mViewModel;

  /**
   * tvChoose is the only exposed view; the other views stay in the subclass.
   */
  protected FragmentStepBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoose = tvChoose;
  }

  public abstract void setViewModel(@Nullable QualerixNetworkViewModel viewModel);

  @Nullable
  public QualerixNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while fragment_step_bind is generated as this binding class.
    return (FragmentStepBindBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_step_bind, root, attachToRoot, bindingComponent);
  }
}
