/*
 * Binds the icon, arm-state text, subarea name and delay text of a subarea-arm row into the holder
 * on construction, and drops those references in unbind.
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

public class TaskEditAdapter$BatchSubareaArmViewHolder_ViewBinding implements Unbinder {
  private TaskEditAdapter.BatchSubareaArmViewHolder target;

  @UiThread
  public TaskEditAdapter$BatchSubareaArmViewHolder_ViewBinding(TaskEditAdapter.BatchSubareaArmViewHolder target,
      View source) {
    this.target = target;

    target.armIconIv = Utils.findRequiredViewAsType(source, R.id.iv_arm_icon, "field 'armIconIv'", ImageView.class);
    // The lookup casts to TextView, as the field's type requires, so the layout must give this id
    // a TextView whatever the field's suffix.
    target.armStateIv = Utils.findRequiredViewAsType(source, R.id.tv_arm_state, "field 'armStateIv'", TextView.class);
    target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
    target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditAdapter.BatchSubareaArmViewHolder target = this.target;
    // Unbind is one-shot: a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.armIconIv = null;
    target.armStateIv = null;
    target.subareaNameTv = null;
    target.delayTimeTv = null;
  }
}
