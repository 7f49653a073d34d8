/*
 * Looks up each view of one device row by id and stores it in the matching field of
 * TechnologyTocDeviceAdapter.TechnologyDevicesViewHolder, and on unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor creates this binding, so every id and type here
 * must match the field's @BindView annotation and the row layout.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.TempControlView2;

public class TechnologyTocDeviceAdapter$TechnologyDevicesViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind uses this to detect a second call.
     */
    private TechnologyTocDeviceAdapter.TechnologyDevicesViewHolder target;

    @UiThread
    public TechnologyTocDeviceAdapter$TechnologyDevicesViewHolder_ViewBinding(TechnologyTocDeviceAdapter.TechnologyDevicesViewHolder target,
                                                                              View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.tvEnvTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_env_temp, "field 'tvEnvTemp'", TextView.class);
        target.tvDeviceTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_temp_devices, "field 'tvDeviceTemp'", TextView.class);
        target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_temp_minus, "field 'ivMinus'", ImageView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_temp_plus, "field 'ivPlus'", ImageView.class);
        target.tempControlView2 = Utils.findRequiredViewAsType(source, R.id.control_temp_v, "field 'tempControlView2'", TempControlView2.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_item_area_technology, "field 'tvArea'", TextView.class);
        target.tvEnvHumi = Utils.findRequiredViewAsType(source, R.id.tv_item_env_humi, "field 'tvEnvHumi'", TextView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.tvMode1 = Utils.findRequiredViewAsType(source, R.id.tv_mode1, "field 'tvMode1'", TextView.class);
        target.tvMode2 = Utils.findRequiredViewAsType(source, R.id.tv_mode2, "field 'tvMode2'", TextView.class);
        // The mode switch is an ImageButton, unlike the ImageView plus and minus icons, so its
        // field type must stay ImageButton.
        target.ivModeBtn = Utils.findRequiredViewAsType(source, R.id.iv_mode_btn, "field 'ivModeBtn'", ImageButton.class);
        target.mark = Utils.findRequiredViewAsType(source, R.id.item_mark_toc, "field 'mark'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnologyTocDeviceAdapter.TechnologyDevicesViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the row's views.
        target.tvEnvTemp = null;
        target.tvDeviceTemp = null;
        target.ivMinus = null;
        target.ivPlus = null;
        target.tempControlView2 = null;
        target.tvArea = null;
        target.tvEnvHumi = null;
        target.tvMode = null;
        target.tvMode1 = null;
        target.tvMode2 = null;
        target.ivModeBtn = null;
        target.mark = null;
    }
}
