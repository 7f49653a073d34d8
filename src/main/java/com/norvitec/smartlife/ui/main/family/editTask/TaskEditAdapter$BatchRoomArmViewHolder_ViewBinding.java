/*
 * Wires the icon, arm-type text and delay text of a room-arm row into the holder's fields when
 * constructed, and nulls them again in unbind, which may run only once per instance.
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

public class TaskEditAdapter$BatchRoomArmViewHolder_ViewBinding implements Unbinder {
  private TaskEditAdapter.BatchRoomArmViewHolder target;

  @UiThread
  public TaskEditAdapter$BatchRoomArmViewHolder_ViewBinding(TaskEditAdapter.BatchRoomArmViewHolder target,
      View source) {
    this.target = target;

    target.armIconIv = Utils.findRequiredViewAsType(source, R.id.iv_arm_icon, "field 'armIconIv'", ImageView.class);
    target.armTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_arm_type, "field 'armTypeTv'", TextView.class);
    target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditAdapter.BatchRoomArmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above and throw, instead of
    // touching the holder again.
    this.target = null;

    target.armIconIv = null;
    target.armTypeTv = null;
    target.delayTimeTv = null;
  }
}
