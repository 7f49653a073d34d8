/*
 * Connects FamilyFragment's @BindView fields and @OnClick handler to views in the inflated layout,
 * then clears them on unbind. The constructor looks up each required view by id and casts it to
 * its field type. It also attaches click listeners for the edit-room and device-manager buttons
 * that forward to FamilyFragment.onClick.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.IndicatorDotView;
import com.norvitec.smartlife.widget.WrapContentHeightViewPager;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;

  /**
   * Keeps the edit-room view so unbind can remove its listener.
   */
  private View view2131297539;

  /**
   * Keeps the device-manager view so unbind can remove its listener.
   */
  private View view2131297549;

  @UiThread
  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.kingee.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_family_home, "field 'mViewPager'", WrapContentHeightViewPager.class);
    target.mIndicatorDotView = Utils.findRequiredViewAsType(source, R.id.view_indicator_dot, "field 'mIndicatorDotView'", IndicatorDotView.class);
    // One lookup serves both the mEditRoomTv field and the onClick wiring, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_edit_room, "field 'mEditRoomTv' and method 'onClick'");
    target.mEditRoomTv = Utils.castView(view, R.id.tv_edit_room, "field 'mEditRoomTv'", TextView.class);
    view2131297539 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, then
    // forwards to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_manager, "method 'onClick'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragment target = this.target;
    // A second unbind fails here, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mIndicatorDotView = null;
    target.mEditRoomTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
  }
}
