/*
 * Binds the views of a FamilyAreaDeviceAdapter.WindowOpenerViewHolder, including its three text
 * views for open, stop and close, and clears them on unbind. Lookups go by id within source, the
 * item view passed in, so the ids must exist in that item's layout.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FamilyAreaDeviceAdapter$WindowOpenerViewHolder_ViewBinding implements Unbinder {
  private FamilyAreaDeviceAdapter.WindowOpenerViewHolder target;

  @UiThread
  public FamilyAreaDeviceAdapter$WindowOpenerViewHolder_ViewBinding(
      FamilyAreaDeviceAdapter.WindowOpenerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView or ImageView as asked.
    // itemView is taken untyped from R.id.item_view.
    target.windowOpenerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_window_opener_name, "field 'windowOpenerNameTv'", TextView.class);
    target.windowOpenerStateTv = Utils.findRequiredViewAsType(source, R.id.tv_window_opener_state, "field 'windowOpenerStateTv'", TextView.class);
    target.windowOpenerIv = Utils.findRequiredViewAsType(source, R.id.iv_window_opener, "field 'windowOpenerIv'", ImageView.class);
    target.windowOpenerOpenTv = Utils.findRequiredViewAsType(source, R.id.tv_window_opener_open, "field 'windowOpenerOpenTv'", TextView.class);
    target.windowOpenerStopTv = Utils.findRequiredViewAsType(source, R.id.tv_window_opener_stop, "field 'windowOpenerStopTv'", TextView.class);
    target.windowOpenerCloseTv = Utils.findRequiredViewAsType(source, R.id.tv_window_opener_close, "field 'windowOpenerCloseTv'", TextView.class);
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
  }

  /**
   * The holder reference is nulled before its fields, which makes a repeated call fail fast.
   * Afterwards all seven fields are null and must not be used until a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyAreaDeviceAdapter.WindowOpenerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windowOpenerNameTv = null;
    target.windowOpenerStateTv = null;
    target.windowOpenerIv = null;
    target.windowOpenerOpenTv = null;
    target.windowOpenerStopTv = null;
    target.windowOpenerCloseTv = null;
    target.itemView = null;
  }
}
