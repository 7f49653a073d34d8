/*
 * Fills the five view fields of a control row holder from the inflated row and clears them in
 * unbind. The ids and field set match those of the batch-device row, but this binding serves
 * ControlViewHolder only.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class TaskEditAdapter$ControlViewHolder_ViewBinding implements Unbinder {
  private TaskEditAdapter.ControlViewHolder target;

  @UiThread
  public TaskEditAdapter$ControlViewHolder_ViewBinding(TaskEditAdapter.ControlViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, so the control layout must
    // define all five ids.
    target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
    target.commandTv = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'commandTv'", TextView.class);
    target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditAdapter.ControlViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a later unbind throws.
    this.target = null;

    target.deviceIconIv = null;
    target.deviceNameTv = null;
    target.subareaNameTv = null;
    target.commandTv = null;
    target.delayTimeTv = null;
  }
}
