/*
 * Binds the CO2 description TextView into the fragment and clears that field again on unbind.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditCO2Fragment_ViewBinding implements Unbinder {
    private DeviceEditCO2Fragment target;

    @UiThread
    public DeviceEditCO2Fragment_ViewBinding(DeviceEditCO2Fragment target, View source) {
        this.target = target;

        // Finds the view by id and casts it to TextView; the field description is used in the
        // error if the view is missing.
        target.mCO2DescTv = Utils.findRequiredViewAsType(source, R.id.tv_co2_desc, "field 'mCO2DescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditCO2Fragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCO2DescTv = null;
    }
}
