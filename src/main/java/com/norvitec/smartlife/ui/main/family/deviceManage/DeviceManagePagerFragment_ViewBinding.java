/*
 * Looks up the fragment's state layout and device list in the inflated view and assigns them to
 * its fields; findRequiredViewAsType fails if either id is missing or has another view type.
 * unbind reverses this, clearing both fields and the stored target.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.kingee.R;

public class DeviceManagePagerFragment_ViewBinding implements Unbinder {
    private DeviceManagePagerFragment target;

    @UiThread
    public DeviceManagePagerFragment_ViewBinding(DeviceManagePagerFragment target, View source) {
        this.target = target;

        target.mStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'mStateFrameLayout'", StateFrameLayout.class);
        target.mDeviceManageRv = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_device_manage, "field 'mDeviceManageRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceManagePagerFragment target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateFrameLayout = null;
        target.mDeviceManageRv = null;
    }
}
