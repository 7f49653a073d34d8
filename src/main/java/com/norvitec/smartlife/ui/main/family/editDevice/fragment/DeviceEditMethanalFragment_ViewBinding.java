/*
 * Assigns the methanal description TextView to the fragment and clears it on unbind. The lookup
 * fails if the id is missing or the view is not a TextView, so the layout must contain it.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditMethanalFragment_ViewBinding implements Unbinder {
    private DeviceEditMethanalFragment target;

    @UiThread
    public DeviceEditMethanalFragment_ViewBinding(DeviceEditMethanalFragment target, View source) {
        this.target = target;

        target.mMethanalDescTv = Utils.findRequiredViewAsType(source, R.id.tv_methanal_desc, "field 'mMethanalDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditMethanalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above, instead of
        // running again.
        this.target = null;

        target.mMethanalDescTv = null;
    }
}
