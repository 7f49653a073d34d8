/*
 * Gives typed access to the divider, two guidelines, recycler view and call text of the usage step
 * layout, and inflates fragment_step_use into this binding type. The short inflate overload
 * supplies the default binding component before delegating to the full one. The full one has
 * DataBindingUtil inflate the layout and casts the returned binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;

public abstract class FragmentStepUseBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCallMe;

  /**
   * The subclass has already found the views, and they are kept as given; the field count is
   * forwarded to the base class unchanged.
   */
  protected FragmentStepUseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guideEnd, Guideline guideStart,
      RecyclerView recyclerView, TextView tvCallMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.recyclerView = recyclerView;
    this.tvCallMe = tvCallMe;
  }

  @NonNull
  public static FragmentStepUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return (FragmentStepUseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_step_use, root, attachToRoot, bindingComponent);
  }
}
