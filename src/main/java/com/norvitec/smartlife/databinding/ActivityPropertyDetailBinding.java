/*
 * Declares the views and presenter slot shared by the property detail binding: the constructor
 * sets the image and record lists once, and the @Bindable viewModel field is filled through
 * setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter;

public abstract class ActivityPropertyDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView recordList;

  @Bindable
  protected PropertyDetailPresenter viewModel;

  protected ActivityPropertyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageList, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.recordList = recordList;
  }

  /**
   * ActivityPropertyDetailBindingImpl stores the presenter here and requests a rebind so the bound
   * views take its values.
   */
  public abstract void setViewModel(@Nullable PropertyDetailPresenter viewModel);

  @Nullable
  public PropertyDetailPresenter getViewModel() {
    return viewModel;
  }
}
