/*
 * Holds direct references to the views of the power-on step layout and builds that binding from a
 * LayoutInflater. The three-argument inflate fills in the default binding component and forwards
 * to the four-argument one. That one has DataBindingUtil inflate fragment_step_power and casts the
 * result to this type. A subclass supplies the views through the protected constructor, so callers
 * use the final fields instead of looking views up by id.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public abstract class FragmentStepPowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvPowerOn;

  @NonNull
  public final TextView tvTip;

  /**
   * The local field count goes straight to the base class as the number of observable fields it
   * tracks, and each view is stored exactly as passed.
   */
  protected FragmentStepPowerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Guideline guideEnd, Guideline guideStart,
      Guideline guideTop, ImageView ivShow, TextView tvPowerOn, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivShow = ivShow;
    this.tvPowerOn = tvPowerOn;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentStepPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return (FragmentStepPowerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_step_power, root, attachToRoot, bindingComponent);
  }
}
