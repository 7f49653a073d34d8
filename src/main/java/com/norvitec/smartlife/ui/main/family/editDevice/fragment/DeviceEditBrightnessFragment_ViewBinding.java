/*
 * Binds the brightness description TextView into the fragment and clears that field again on
 * unbind.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditBrightnessFragment_ViewBinding implements Unbinder {
    private DeviceEditBrightnessFragment target;

    @UiThread
    public DeviceEditBrightnessFragment_ViewBinding(DeviceEditBrightnessFragment target, View source) {
        this.target = target;

        // Finds the view by id and casts it to TextView; the field description is used in the
        // error if the view is missing.
        target.mBrightnessDescTv = Utils.findRequiredViewAsType(source, R.id.tv_brightness_desc, "field 'mBrightnessDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditBrightnessFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBrightnessDescTv = null;
    }
}
