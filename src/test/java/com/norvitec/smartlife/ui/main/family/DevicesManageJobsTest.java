package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.cloud;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.device;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.status;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileExecuteEvent;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectTypeActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The device list of device manage, editing a device, running a control profile and choosing an
 * IR adapter for a new remote, against the device cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesManageJobsTest {

    @Test
    public void deviceManageListsTheHousesDevices() throws Exception {
        cloud();
        Activity screen = Robolectric.buildActivity(DeviceManageActivity.class, intent(DeviceManageActivity.class)).setup().get();
        waitUntil("the devices listed", () -> shows(screen.getWindow().getDecorView(), "吸顶灯"));
    }

    @Test
    public void deviceIsRenamedAndMovedAndAnEmptyNameIsRefused() throws Exception {
        DeviceEditActivity screen = Robolectric.buildActivity(DeviceEditActivity.class,
                intent(DeviceEditActivity.class).putExtra("device", device("d-light"))).setup().get();
        EditText name = screen.findViewById(R.id.part_devices_et_device_name);

        name.setText("  ");
        screen.save();
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());

        name.setText("主灯");
        SubareaBean bedroom = new SubareaBean();
        bedroom.setId("s2");
        bedroom.setName("卧室");
        screen.findViewById(R.id.part_devices_tv_device_area).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("subareaInfo", bedroom));
        screen.save();
        waitUntil("the device saved", screen::isFinishing);
        assertEquals("主灯", cloud().device("d-light").get("name").getAsString());
        assertEquals("s2", cloud().device("d-light").get("subarea_id").getAsString());
    }

    @Test
    public void runningAControlProfileRunsItsTasks() throws Exception {
        cloud();
        Activity screen = Robolectric.buildActivity(CtrlProfileActivity.class, intent(CtrlProfileActivity.class)).setup().get();
        waitUntil("the profiles listed", () -> shows(screen.getWindow().getDecorView(), "回家模式"));
        EventBus.getDefault().post(new ProfileExecuteEvent("p1", "tg1"));
        waitUntil("the light on", () -> {
            try {
                return "1".equals(status("d-light")) && "1".equals(status("d-curtain"));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aRemoteIsAddedThroughAChosenIrAdapter() throws Exception {
        cloud();
        IRAdapterListActivity screen = Robolectric.buildActivity(IRAdapterListActivity.class, intent(IRAdapterListActivity.class)).setup().get();
        waitUntil("the IR adapter listed", () -> shows(screen.getWindow().getDecorView(), "小苹果"));
        screen.next();
        assertEquals("请选择红外转发器", ShadowToast.getTextOfLatestToast());

        screen.onItemChecked(0);
        screen.next();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RemoteControlSelectTypeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().containsKey("ir_adapter"));
    }
}
