/*
 * Abstract binding for the evaluation request view. It holds an EvaluateView as its bindable
 * variable and leaves setEvaluateView to a subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.property.EvaluateView;

public abstract class ViewReqEvaluateBinding extends ViewDataBinding {
  @Bindable
  protected EvaluateView mEvaluateView;

  /**
   * Passes the observable slot count straight to the base class.
   */
  protected ViewReqEvaluateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluateView(@Nullable EvaluateView evaluateView);
}
