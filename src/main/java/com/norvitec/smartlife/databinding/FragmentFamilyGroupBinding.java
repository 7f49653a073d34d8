/*
 * Supplies the family group screen's view references, fixed by the constructor, and a bindable
 * view model field. Java's default leaves that field null until something assigns it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel;

/**
 * Holds the family group screen's more icon, list and toolbar views, together with its bindable
 * FamilyGroupViewModel.
 */
public abstract class FragmentFamilyGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FamilyGroupViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observable fields from it.
   */
  protected FragmentFamilyGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView moreIcon, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
