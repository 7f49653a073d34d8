/*
 * Binds the device icon, name, subarea, command and delay views of a single-device control row
 * onto its holder, and releases them on unbind, which may succeed only once per instance.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageEditTaskAdapter$ControlViewHolder_ViewBinding implements Unbinder {
    private LinkageEditTaskAdapter.ControlViewHolder target;

    @UiThread
    public LinkageEditTaskAdapter$ControlViewHolder_ViewBinding(LinkageEditTaskAdapter.ControlViewHolder target, View source) {
        // The target is kept so that unbind can later null the same fields; it is the only state
        // this object holds.
        this.target = target;

        // Every lookup is required: a missing id, or a view of another class, throws with the
        // field named in the message.
        target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
        target.commandTv = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'commandTv'", TextView.class);
        target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkageEditTaskAdapter.ControlViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Past the null check the target is cleared before the fields, so the object reports
        // itself unbound from here on.
        this.target = null;

        target.deviceIconIv = null;
        target.deviceNameTv = null;
        target.subareaNameTv = null;
        target.commandTv = null;
        target.delayTimeTv = null;
    }
}
