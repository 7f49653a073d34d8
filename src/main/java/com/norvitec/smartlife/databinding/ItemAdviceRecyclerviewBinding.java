/*
 * Declares the advice row binding with two bindable variables and no public view fields. The
 * variables are the advice shown and the switch listener, and a subclass sets and reads both.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment;
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse;

public abstract class ItemAdviceRecyclerviewBinding extends ViewDataBinding {
  @Bindable
  protected EnvOutDoorResponse.Advice mAdvice;

  @Bindable
  protected EnvironmentAdviceFragment.AdviceSwitchListener mHandler;

  /**
   * Only the field count is forwarded, since the row exposes no views to callers.
   */
  protected ItemAdviceRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
