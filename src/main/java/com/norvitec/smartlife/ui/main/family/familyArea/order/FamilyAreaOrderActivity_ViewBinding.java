/*
 * Fills the four view fields of FamilyAreaOrderActivity from its layout and clears them again.
 * Each view is found by id in source and cast to its widget type; a missing or mistyped view
 * throws, naming the field. These fields must be bound before onCreate uses them.
 */
package com.norvitec.smartlife.ui.main.family.familyArea.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;

public class FamilyAreaOrderActivity_ViewBinding implements Unbinder {
  private FamilyAreaOrderActivity target;

  @UiThread
  public FamilyAreaOrderActivity_ViewBinding(FamilyAreaOrderActivity target, View source) {
    this.target = target;

    target.mCtrlProfileRv = Utils.findRequiredViewAsType(source, R.id.rv_order_ctrl_profile, "field 'mCtrlProfileRv'", SwipeMenuRecyclerView.class);
    target.mDeviceRv = Utils.findRequiredViewAsType(source, R.id.rv_order_device, "field 'mDeviceRv'", SwipeMenuRecyclerView.class);
    target.mPlaceHolderTv = Utils.findRequiredViewAsType(source, R.id.tv_ctrl_prfile_placeholder, "field 'mPlaceHolderTv'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateFrameLayout.class);
  }

  /**
   * The activity reference is nulled first, so a second unbind throws. Then every bound field is
   * set to null, so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyAreaOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtrlProfileRv = null;
    target.mDeviceRv = null;
    target.mPlaceHolderTv = null;
    target.mStateLayout = null;
  }
}
