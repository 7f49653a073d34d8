/*
 * Wires the state-only row into a DeviceControlAdapter.StateViewHolder: subarea, icon, name and
 * state text, and the low battery image, with cardView bound first by super. It binds no
 * view_item. unbind nulls these five fields and then lets the base clear cardView. A repeat call
 * throws IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$StateViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Guards this level's fields separately from the base class's target.
     */
    private DeviceControlAdapter.StateViewHolder target;

    @UiThread
    public DeviceControlAdapter$StateViewHolder_ViewBinding(DeviceControlAdapter.StateViewHolder stateViewHolder, View view) {
        super(stateViewHolder, view);
        this.target = stateViewHolder;
        stateViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        stateViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        stateViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        stateViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // iv_low_battery must be an ImageView or a subclass, or binding throws.
        stateViewHolder.lowBatteryIv = Utils.findRequiredViewAsType(view, R.id.iv_low_battery, "field 'lowBatteryIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.StateViewHolder stateViewHolder = this.target;
        if (stateViewHolder != null) {
            this.target = null;
            stateViewHolder.subareaNameTv = null;
            stateViewHolder.deviceIconIv = null;
            stateViewHolder.deviceNameTv = null;
            stateViewHolder.deviceStateTv = null;
            stateViewHolder.lowBatteryIv = null;
            // Runs only after the state fields are nulled.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
