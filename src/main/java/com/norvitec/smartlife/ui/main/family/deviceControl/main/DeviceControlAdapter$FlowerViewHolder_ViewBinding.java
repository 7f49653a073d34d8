/*
 * Wires the flower row into a DeviceControlAdapter.FlowerViewHolder: subarea, icon, name and state
 * text, the radio name, and the air grade label and value. super binds cardView first. unbind
 * nulls these fields and then lets the base unbind clear cardView. A repeat unbind throws
 * IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.MarqueeTextView;

public class DeviceControlAdapter$FlowerViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * Separate from the base class's target: this one guards the flower fields and the base one
     * guards cardView.
     */
    private DeviceControlAdapter.FlowerViewHolder target;

    @UiThread
    public DeviceControlAdapter$FlowerViewHolder_ViewBinding(DeviceControlAdapter.FlowerViewHolder flowerViewHolder, View view) {
        super(flowerViewHolder, view);
        this.target = flowerViewHolder;
        flowerViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        flowerViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        flowerViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        flowerViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // The view is cast to MarqueeTextView, so tv_radio_name must be that class or a subclass
        // in the layout, or binding throws.
        flowerViewHolder.radioNameTv = Utils.findRequiredViewAsType(view, R.id.tv_radio_name, "field 'radioNameTv'", MarqueeTextView.class);
        flowerViewHolder.airGradeLabelTv = Utils.findRequiredViewAsType(view, R.id.tv_air_grade_label, "field 'airGradeLabelTv'", TextView.class);
        flowerViewHolder.airGradeTv = Utils.findRequiredViewAsType(view, R.id.tv_air_grade, "field 'airGradeTv'", TextView.class);
        // itemView takes the view_item child under view rather than the view passed in.
        flowerViewHolder.itemView = Utils.findRequiredView(view, R.id.view_item, "field 'itemView'");
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.FlowerViewHolder flowerViewHolder = this.target;
        if (flowerViewHolder != null) {
            this.target = null;
            flowerViewHolder.subareaNameTv = null;
            flowerViewHolder.deviceIconIv = null;
            flowerViewHolder.deviceNameTv = null;
            flowerViewHolder.deviceStateTv = null;
            flowerViewHolder.radioNameTv = null;
            flowerViewHolder.airGradeLabelTv = null;
            flowerViewHolder.airGradeTv = null;
            flowerViewHolder.itemView = null;
            // Reached only on the first unbind, after the flower fields are nulled.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
