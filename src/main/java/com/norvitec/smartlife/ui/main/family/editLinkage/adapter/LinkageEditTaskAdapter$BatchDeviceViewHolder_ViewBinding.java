/*
 * Binds and releases the five views of a batch-device task row. The constructor looks up each view
 * by id inside the row view and stores it on the given holder, and unbind clears those references
 * again. unbind may run only once per instance: a second call finds the stored holder already
 * cleared and throws.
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

public class LinkageEditTaskAdapter$BatchDeviceViewHolder_ViewBinding implements Unbinder {
    private LinkageEditTaskAdapter.BatchDeviceViewHolder target;

    @UiThread
    public LinkageEditTaskAdapter$BatchDeviceViewHolder_ViewBinding(LinkageEditTaskAdapter.BatchDeviceViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the quoted field when the id is absent from
        // the layout or the view has another type, so the row layout must contain all five ids.
        target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
        target.commandTv = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'commandTv'", TextView.class);
        target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkageEditTaskAdapter.BatchDeviceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.deviceIconIv = null;
            target.deviceNameTv = null;
            target.subareaNameTv = null;
            target.commandTv = null;
            target.delayTimeTv = null;
        }
    }
}
