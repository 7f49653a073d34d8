package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.cloud;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.InputAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture.LinkageCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The monitor centre's cameras and a camera's linkage captures, listed from the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

    @Test
    public void aCamerasLinkageCapturesAreListed() throws Exception {
        cloud();
        Activity screen = Robolectric.buildActivity(LinkageCaptureActivity.class, intent(LinkageCaptureActivity.class)
                .putExtra("deviceId", "d-camera").putExtra("deviceType", 9000).putExtra("motionDetect", false)).setup().get();
        waitUntil("the capture listed", () -> shows(screen.getWindow().getDecorView(), "门口有人"));
    }

    @Test
    public void theMonitorCentreListsTheHousesCameras() throws Exception {
        cloud();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity screen = Robolectric.buildActivity(MonitorCenterActivity.class, intent(MonitorCenterActivity.class)).setup().get();
        waitUntil("the camera listed", () -> shows(screen.getWindow().getDecorView(), "门口摄像头"));
    }

    @Test
    public void aCameraCodeTooShortIsRefusedWithTheCodesMessage() {
        Activity screen = Robolectric.buildActivity(InputAddCameraActivity.class, intent(InputAddCameraActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_input_serial)).setText("C1234");
        ((EditText) screen.findViewById(R.id.et_input_verify_code)).setText("ABCDEF");
        screen.findViewById(com.norvitec.smartlife.kingee.R.id.btn_confirm).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "序列号输入错误, 请重试"));
        assertFalse(screen.isFinishing());
    }
}
