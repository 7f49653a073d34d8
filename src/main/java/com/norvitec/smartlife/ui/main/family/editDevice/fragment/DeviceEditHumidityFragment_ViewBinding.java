/*
 * Assigns the humidity description TextView from the inflated layout to the fragment and clears it
 * again on unbind. Utils.findRequiredViewAsType fails if the id is missing or the view is not a
 * TextView, so the layout must contain it.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditHumidityFragment_ViewBinding implements Unbinder {
    private DeviceEditHumidityFragment target;

    @UiThread
    public DeviceEditHumidityFragment_ViewBinding(DeviceEditHumidityFragment target, View source) {
        this.target = target;

        target.mHumitureDescTv = Utils.findRequiredViewAsType(source, R.id.tv_humiture_desc, "field 'mHumitureDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditHumidityFragment target = this.target;
        // A second unbind call throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHumitureDescTv = null;
    }
}
