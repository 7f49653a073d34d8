/*
 * Wires the one-key-close row into a DeviceControlAdapter.OneKeyCloseViewHolder: row text and
 * icon, the close Button, the low battery image and the rl_toggle container. It binds no
 * view_item, so the holder's itemView is never assigned here. super binds cardView first, and
 * unbind nulls these fields before the base unbind runs.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$OneKeyCloseViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Shadows the base target. Both are cleared on the first unbind, this one before the base one.
     */
    private DeviceControlAdapter.OneKeyCloseViewHolder target;

    @UiThread
    public DeviceControlAdapter$OneKeyCloseViewHolder_ViewBinding(DeviceControlAdapter.OneKeyCloseViewHolder oneKeyCloseViewHolder, View view) {
        super(oneKeyCloseViewHolder, view);
        this.target = oneKeyCloseViewHolder;
        oneKeyCloseViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        oneKeyCloseViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        oneKeyCloseViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        oneKeyCloseViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // The view is cast to Button, so btn_one_key_close must be a Button or a subclass in the
        // layout, or binding throws.
        oneKeyCloseViewHolder.oneKeyCloseBtn = Utils.findRequiredViewAsType(view, R.id.btn_one_key_close, "field 'oneKeyCloseBtn'", Button.class);
        oneKeyCloseViewHolder.lowBatteryIv = Utils.findRequiredViewAsType(view, R.id.iv_low_battery, "field 'lowBatteryIv'", ImageView.class);
        // rl_toggle must be a RelativeLayout or a subclass. Any other container type makes the
        // constructor throw.
        oneKeyCloseViewHolder.rlToggle = Utils.findRequiredViewAsType(view, R.id.rl_toggle, "field 'rlToggle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.OneKeyCloseViewHolder oneKeyCloseViewHolder = this.target;
        if (oneKeyCloseViewHolder != null) {
            this.target = null;
            oneKeyCloseViewHolder.subareaNameTv = null;
            oneKeyCloseViewHolder.deviceIconIv = null;
            oneKeyCloseViewHolder.deviceNameTv = null;
            oneKeyCloseViewHolder.deviceStateTv = null;
            oneKeyCloseViewHolder.oneKeyCloseBtn = null;
            oneKeyCloseViewHolder.lowBatteryIv = null;
            oneKeyCloseViewHolder.rlToggle = null;
            // The base unbind runs last and clears cardView.
            super.unbind();
            return;
        }
        // Reached when unbind is called again after target was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
