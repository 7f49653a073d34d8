/*
 * Wires a monitor row's thumbnail image and two text views onto a ViewHolder's fields by resource
 * id, and clears those fields again on unbind.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class MonitorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorListAdapter.ViewHolder target;

  @UiThread
  public MonitorListAdapter$ViewHolder_ViewBinding(MonitorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, naming
    // the field in the message.
    target.monitorThumbIv = Utils.findRequiredViewAsType(source, R.id.iv_monitor_thumb, "field 'monitorThumbIv'", ImageView.class);
    target.monitorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_monitor_name, "field 'monitorNameTv'", TextView.class);
    target.onlineFlagTv = Utils.findRequiredViewAsType(source, R.id.tv_online_flag, "field 'onlineFlagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monitorThumbIv = null;
    target.monitorNameTv = null;
    target.onlineFlagTv = null;
  }
}
