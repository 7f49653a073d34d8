/*
 * Hosts a device-management list and opens the edit screen for a selected device. onCreate places
 * a DeviceManageFragment created with type 0 into fl_content. Each DeviceSelectEvent received puts
 * the event's device under the key "device" and opens DeviceEditActivity with it.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceSelectEvent;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;

import org.greenrobot.eventbus.Subscribe;

public class DeviceManageActivity extends BaseCActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manage);
        addFragment(R.id.fl_content, DeviceManageFragment.newInstance(0));
    }

    // 点击事件经切面校验通过后才会执行
    @ClickEventTag(value = "DEVICE_EDIT_DEVICE_MANAGE_CLICK")
    @Subscribe
    public void onDevClickEvent(DeviceSelectEvent event) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("device", event.device);
        openActivity(DeviceEditActivity.class, mBundle);
    }
}
