/*
 * Wires the plain device row into a DeviceControlAdapter.NormalViewHolder: subarea, icon, name and
 * state text, the low battery image, and view_item. super binds cardView first. unbind nulls these
 * fields and then the base unbind clears cardView. Calling unbind twice throws
 * IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$NormalViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Cleared on the first unbind. The null check below turns a repeat call into an exception.
     */
    private DeviceControlAdapter.NormalViewHolder target;

    @UiThread
    public DeviceControlAdapter$NormalViewHolder_ViewBinding(DeviceControlAdapter.NormalViewHolder normalViewHolder, View view) {
        super(normalViewHolder, view);
        this.target = normalViewHolder;
        normalViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        normalViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        normalViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        // Each id is looked up on its own under view, so the order of these lookups does not
        // matter.
        normalViewHolder.itemView = Utils.findRequiredView(view, R.id.view_item, "field 'itemView'");
        normalViewHolder.lowBatteryIv = Utils.findRequiredViewAsType(view, R.id.iv_low_battery, "field 'lowBatteryIv'", ImageView.class);
        normalViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.NormalViewHolder normalViewHolder = this.target;
        if (normalViewHolder != null) {
            this.target = null;
            normalViewHolder.subareaNameTv = null;
            normalViewHolder.deviceIconIv = null;
            normalViewHolder.deviceNameTv = null;
            normalViewHolder.itemView = null;
            normalViewHolder.lowBatteryIv = null;
            normalViewHolder.deviceStateTv = null;
            // Clears cardView and the base target after the row fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
