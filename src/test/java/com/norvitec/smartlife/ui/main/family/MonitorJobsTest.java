package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.cloud;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraPlaybackActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.InputAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory;
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys;
import com.norvitec.smartlife.data.api.camera.CameraSdk;
import com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture.LinkageCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The monitor centre's cameras and a camera's linkage captures, listed from the cloud; a camera added by
 * its code through the EZVIZ network config steps.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

    @Test
    public void aCamerasLinkageCapturesAreListed() throws Exception {
        cloud();
        Activity screen = Robolectric.buildActivity(LinkageCaptureActivity.class, intent(LinkageCaptureActivity.class)
                .putExtra("deviceId", "dev-8").putExtra("deviceType", 9000).putExtra("motionDetect", false)).setup().get();
        waitUntil("the capture listed", () -> shows(screen.getWindow().getDecorView(), "有人移动"));
    }

    @Test
    public void theMonitorCentreListsTheHousesCameras() throws Exception {
        cloud();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity screen = Robolectric.buildActivity(MonitorCenterActivity.class, intent(MonitorCenterActivity.class)).setup().get();
        waitUntil("the camera listed", () -> shows(screen.getWindow().getDecorView(), "客厅摄像头"));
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

    @Test
    public void aCameraOpensItsLiveViewAndPlayback() throws Exception {
        cloud();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // the phone is on Wi-Fi, and the camera is on the house's EZVIZ account
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        EZOpenSDK.initLib(RuntimeEnvironment.getApplication(), "standin");
        EZOpenSDK.getInstance().setAccessToken("ys-token-standin");
        EZOpenSDK.getInstance().addDevice("E12345678", "ABCDEF");
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, intent(CameraActivity.class)
                .putExtra("BUNDLE_KEY_HAS_DEVICE_DATA", false).putExtra("BUNDLE_KEY_DEVICE_ID", "dev-8")).setup().get();
        // the system creates the picture's surface: the screen sets up the camera then
        waitUntil("the picture's surface", () -> surface(screen.getWindow().getDecorView()) != null);
        SurfaceView picture = surface(screen.getWindow().getDecorView());
        for (SurfaceHolder.Callback callback : shadowOf(picture).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(picture.getHolder());
        }
        waitUntil("the live view playing", () -> {
            if (screen.getViewModel() != null) {
                screen.getViewModel().openPlayback();
            }
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("E12345678", playback.getStringExtra("key_device_id"));
    }

    @Test
    public void aCameraAddedByItsCodeJoinsTheWifiAndTheHouse() throws Exception {
        cloud();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the phone is on the house's Wi-Fi
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home-wifi");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        // the monitor centre sets up the EZVIZ SDK; its add menu opens the scan screen
        Robolectric.buildActivity(MonitorCenterActivity.class, intent(MonitorCenterActivity.class)).setup();
        waitUntil("the EZVIZ SDK", () -> CameraSdk.getSdk() != null);
        Activity scan = Robolectric.buildActivity(ScanAddCameraActivity.class, intent(ScanAddCameraActivity.class)).setup().get();
        shadowOf(scan).clickMenuItem(R.id.input_serial);
        Intent typing = shadowOf(scan).getNextStartedActivity();
        Activity input = Robolectric.buildActivity(InputAddCameraActivity.class, typing).setup().get();
        ((EditText) input.findViewById(R.id.et_input_serial)).setText("C87654321");
        ((EditText) input.findViewById(R.id.et_input_verify_code)).setText("GHIJKL");
        input.findViewById(com.norvitec.smartlife.kingee.R.id.btn_confirm).performClick();
        shadowOf(scan).receiveResult(typing, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // the camera is new and offline: added over wireless
        Activity state = next(scan);
        state.findViewById(R.id.btn_connect_via_wireless).performClick();
        Activity init = next(state);
        init.findViewById(R.id.btn_next_step).performClick();
        Activity voice = next(init);
        voice.findViewById(R.id.btn_hear_voice).performClick();
        Activity wireless = next(voice);
        waitUntil("the Wi-Fi name", () -> shows(wireless.getWindow().getDecorView(), "home-wifi"));
        ((EditText) wireless.findViewById(R.id.et_wifi_pwd)).setText("secret-pass");
        wireless.findViewById(R.id.btn_connect).performClick();
        Activity connect = next(wireless);
        Activity centre = next(connect);
        assertEquals("ys", centre.getIntent().getStringExtra("BUNDLE_KEY_CAMERA_VENDOR"));
        // on the house's EZVIZ account, and listed in the monitor centre (named by its serial)
        assertEquals("C87654321", EZOpenSDK.getInstance().getDeviceInfo("C87654321").getDeviceSerial());
        waitUntil("the camera listed", () -> shows(centre.getWindow().getDecorView(), "摄像头 C87654321"));
    }

    @Test
    public void aCameraRefusingItsCodeEndsOnTheFailScreenWithTheErrorCode() throws Exception {
        cloud();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(MonitorCenterActivity.class, intent(MonitorCenterActivity.class)).setup();
        waitUntil("the EZVIZ SDK", () -> CameraSdk.getSdk() != null);
        // as the scan screen opens it for a camera found online: the camera is added with the code typed
        Activity connect = Robolectric.buildActivity(YsCameraConfigNetConnectActivity.class, intent(YsCameraConfigNetConnectActivity.class)
                .putExtra(CameraExtraKeys.ysConfigStateKey, YsDeviceFactory.factory.mapState(CameraExtraKeys.shortSize, CameraExtraKeys.shortSizeB, 0, 0))
                .putStringArrayListExtra(CameraExtraKeys.ysCameraCodeListKey, new ArrayList<>(Arrays.asList("ys7", "C11112222", "abc123", "C11112222"))))
                .setup().get();
        Activity fail = next(connect);
        assertTrue(shows(fail.getWindow().getDecorView(), "添加设备失败, 请重试\n错误码:" + EZOpenSDK.ERROR_VERIFY_CODE));
    }

    /** The screen the one before started, opened as the system would. */
    private static Activity next(Activity from) throws Exception {
        waitUntil("the next screen after " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
    }

    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
