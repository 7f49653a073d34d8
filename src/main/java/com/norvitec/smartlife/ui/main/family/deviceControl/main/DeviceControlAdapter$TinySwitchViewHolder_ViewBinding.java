/*
 * Wires the small switch row into a DeviceControlAdapter.TinySwitchViewHolder: row text and icon,
 * the power ToggleButton, its rl_toggle container, the low battery image and view_item. super
 * binds cardView before these. unbind nulls them in the same set and then calls the base unbind. A
 * second unbind throws IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$TinySwitchViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Shadows the base target. Setting it to null on the first unbind is what makes a repeat call
     * fail.
     */
    private DeviceControlAdapter.TinySwitchViewHolder target;

    @UiThread
    public DeviceControlAdapter$TinySwitchViewHolder_ViewBinding(DeviceControlAdapter.TinySwitchViewHolder tinySwitchViewHolder, View view) {
        super(tinySwitchViewHolder, view);
        this.target = tinySwitchViewHolder;
        tinySwitchViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        tinySwitchViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        tinySwitchViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        tinySwitchViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // The view is cast to ToggleButton, so toggle_power must be that class or a subclass in
        // the layout, or the constructor throws.
        tinySwitchViewHolder.togglePower = Utils.findRequiredViewAsType(view, R.id.toggle_power, "field 'togglePower'", ToggleButton.class);
        // rl_toggle must be a RelativeLayout or a subclass.
        tinySwitchViewHolder.rlToggle = Utils.findRequiredViewAsType(view, R.id.rl_toggle, "field 'rlToggle'", RelativeLayout.class);
        tinySwitchViewHolder.lowBatteryIv = Utils.findRequiredViewAsType(view, R.id.iv_low_battery, "field 'lowBatteryIv'", ImageView.class);
        // itemView gets the view_item child under view, not view itself.
        tinySwitchViewHolder.itemView = Utils.findRequiredView(view, R.id.view_item, "field 'itemView'");
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.TinySwitchViewHolder tinySwitchViewHolder = this.target;
        if (tinySwitchViewHolder != null) {
            this.target = null;
            tinySwitchViewHolder.subareaNameTv = null;
            tinySwitchViewHolder.deviceIconIv = null;
            tinySwitchViewHolder.deviceNameTv = null;
            tinySwitchViewHolder.deviceStateTv = null;
            tinySwitchViewHolder.togglePower = null;
            tinySwitchViewHolder.rlToggle = null;
            tinySwitchViewHolder.lowBatteryIv = null;
            tinySwitchViewHolder.itemView = null;
            // The base unbind runs last, clearing cardView after the switch fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
