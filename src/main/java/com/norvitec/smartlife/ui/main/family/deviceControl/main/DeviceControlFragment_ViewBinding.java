/*
 * Fills the fragment's state layout and recycler view fields by looking up their ids in the
 * inflated view, throwing if a required view is absent, and sets both fields back to null on
 * unbind.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;

public class DeviceControlFragment_ViewBinding implements Unbinder {
  private DeviceControlFragment target;

  @UiThread
  public DeviceControlFragment_ViewBinding(DeviceControlFragment target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device_control, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceControlFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mRecyclerView = null;
  }
}
