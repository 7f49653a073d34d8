/*
 * Wires the curtain row's views into a DeviceControlAdapter.CurtainViewHolder and clears them
 * again on unbind. The constructor binds the base cardView through super before the curtain
 * fields. unbind nulls the curtain fields and then calls the base unbind, which clears cardView.
 * If any required id is missing from the row layout, the constructor throws.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceControlAdapter$CurtainViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Shadows the base class's private target, so each level tracks its own holder and clears it
     * in its own unbind.
     */
    private DeviceControlAdapter.CurtainViewHolder target;

    @UiThread
    public DeviceControlAdapter$CurtainViewHolder_ViewBinding(DeviceControlAdapter.CurtainViewHolder curtainViewHolder, View view) {
        super(curtainViewHolder, view);
        this.target = curtainViewHolder;
        // Each findRequiredViewAsType call checks that the view exists and has the right type, so
        // changing a widget class in the layout means changing the class literal here too.
        curtainViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        curtainViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        curtainViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        curtainViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // The state views are bound as plain View, so any widget type works for them.
        curtainViewHolder.stateOnView = Utils.findRequiredView(view, R.id.view_curtain_state_on, "field 'stateOnView'");
        curtainViewHolder.statePauseView = Utils.findRequiredView(view, R.id.view_curtain_state_pause, "field 'statePauseView'");
        curtainViewHolder.stateOffView = Utils.findRequiredView(view, R.id.view_curtain_state_off, "field 'stateOffView'");
        curtainViewHolder.arrowRightIv = Utils.findRequiredViewAsType(view, R.id.iv_arrow_right, "field 'arrowRightIv'", ImageView.class);
        // itemView gets the view_item child found under view, not view itself.
        curtainViewHolder.itemView = Utils.findRequiredView(view, R.id.view_item, "field 'itemView'");
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.CurtainViewHolder curtainViewHolder = this.target;
        if (curtainViewHolder != null) {
            this.target = null;
            curtainViewHolder.subareaNameTv = null;
            curtainViewHolder.deviceIconIv = null;
            curtainViewHolder.deviceNameTv = null;
            curtainViewHolder.deviceStateTv = null;
            curtainViewHolder.stateOnView = null;
            curtainViewHolder.statePauseView = null;
            curtainViewHolder.stateOffView = null;
            curtainViewHolder.arrowRightIv = null;
            curtainViewHolder.itemView = null;
            // Runs after the curtain fields are nulled. A second unbind never gets here, because
            // it throws below once target is null.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
