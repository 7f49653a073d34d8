/*
 * Looks up the icon, name, subarea, command and delay views of a batch-device row by id and stores
 * them in the holder's fields, then nulls those fields again in unbind. The constructor must run
 * on the UI thread, and each instance can be unbound only once.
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

public class TaskEditAdapter$BatchDeviceViewHolder_ViewBinding implements Unbinder {
  private TaskEditAdapter.BatchDeviceViewHolder target;

  @UiThread
  public TaskEditAdapter$BatchDeviceViewHolder_ViewBinding(TaskEditAdapter.BatchDeviceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted text names
    // the field in that error.
    target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
    target.commandTv = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'commandTv'", TextView.class);
    target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditAdapter.BatchDeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIconIv = null;
    target.deviceNameTv = null;
    target.subareaNameTv = null;
    target.commandTv = null;
    target.delayTimeTv = null;
  }
}
