/*
 * Holds the message center screen's views (a back icon, a toolbar with a title, right-hand text
 * and image, a tab layout and a view pager) together with the view model reference that a concrete
 * subclass sets. The subclass locates each view and hands it to the constructor, which stores it
 * in a final public field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterViewModel;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarRightImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MessageCenterViewModel mViewModel;

  protected ActivityMessageCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivToolbarRightImg, TabLayout tabLayout, Toolbar toolbar,
      TextView tvToolbarRightText, TextView tvToolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivToolbarRightImg = ivToolbarRightImg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }
}
