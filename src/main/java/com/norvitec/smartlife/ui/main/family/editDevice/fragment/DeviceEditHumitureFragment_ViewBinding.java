/*
 * Binds the temperature and humidity TextViews of the combined sensor layout to the fragment and
 * releases them in unbind. Each lookup fails if its id is missing or the view is not a TextView,
 * so both ids must exist in the layout.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditHumitureFragment_ViewBinding implements Unbinder {
    private DeviceEditHumitureFragment target;

    @UiThread
    public DeviceEditHumitureFragment_ViewBinding(DeviceEditHumitureFragment target, View source) {
        this.target = target;

        target.mTempDescTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature_desc, "field 'mTempDescTv'", TextView.class);
        target.mHumitureDescTv = Utils.findRequiredViewAsType(source, R.id.tv_humiture_desc, "field 'mHumitureDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditHumitureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields turns any repeated unbind into the exception above.
        this.target = null;

        target.mTempDescTv = null;
        target.mHumitureDescTv = null;
    }
}
