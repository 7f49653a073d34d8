/*
 * Abstract data binding base that exposes six views of its layout as public final fields and holds
 * a LockViewModel variable; a concrete subclass supplies the located views and the binding logic.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel;

public abstract class FragmentLockBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout frameContent;

  @Bindable
  protected LockViewModel mLockViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allot for registrations
   * made while binding.
   */
  protected FragmentLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView ivLock, ImageView ivBackground, LinearLayout layoutLeft,
      LinearLayout layoutRight, FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.ivLock = ivLock;
    this.ivBackground = ivBackground;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.frameContent = frameContent;
  }
}
