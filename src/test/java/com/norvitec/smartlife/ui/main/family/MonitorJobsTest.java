package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.rowShowing;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.visibleText;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.jni.JNITools;
import com.norvitec.smartlife.util.AppPrefs;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraPlaybackActivity;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterAdapter;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.InputAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState.YsCameraConfigActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigFailActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetInit2Activity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetInitActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetPrepareWirelessActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory;
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys;
import com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture.LinkageCaptureActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem;
import com.norvitec.smartlife.data.api.camera.CameraSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import com.videogo.exception.BaseException;
import com.xys.libzxing.zxing.fragment.CaptureFragment;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The monitor centre's cameras and a camera's linkage captures, listed from the app's cloud; a camera's
 * live view opened from its row (after sign-in) and its playback; a camera added by its code through
 * the EZVIZ network config steps.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

    @Test
    public void theMonitorCentreListsTheHousesCamerasAndACamerasCapturesOpenFromItsRow() throws Exception {
        MonitorCenterActivity centre = monitorCentre();
        RecyclerView cameras = centre.findViewById(R.id.rv_camera);
        waitUntil("the camera listed", () -> rowShowing(cameras, "客厅摄像头") != null);
        UserJourney.tap(rowShowing(cameras, "客厅摄像头").findViewById(R.id.iv_monitor_list_capture));
        Activity captures = UserJourney.follow(centre, LinkageCaptureActivity.class);
        // its capture and inspection tabs, as its settings say
        assertEquals(2, ((TabLayout) captures.findViewById(com.norvitec.smartlife.kingee.R.id.tab_layout)).getTabCount());
        waitUntil("the capture listed", () -> shows(captures.getWindow().getDecorView(), "有人移动"));
    }

    @Test
    public void aCameraCodeTooShortIsRefusedWithTheCodesMessage() {
        Activity screen = Robolectric.buildActivity(InputAddCameraActivity.class, intent(InputAddCameraActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_input_serial)).setText("C1234");
        ((EditText) screen.findViewById(R.id.et_input_verify_code)).setText("ABCDEF");
        UserJourney.tap(screen.findViewById(com.norvitec.smartlife.kingee.R.id.btn_confirm));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "序列号输入错误, 请重试"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aScannedCameraCodeWithoutItsFieldsIsRefusedWithTheCodesMessage() {
        ScanAddCameraActivity scan = Robolectric.buildActivity(ScanAddCameraActivity.class, intent(ScanAddCameraActivity.class)).setup().get();
        CaptureFragment scanner = (CaptureFragment) scan.getSupportFragmentManager().getFragments().get(0);
        // an EZVIZ code whose fields are not apart by carriage returns
        scanner.onDecoded("ys7 C12345678 ABCDEF CS-C6CN");
        ShadowLooper.idleMainLooper();
        assertEquals("二维码有误，请重试!", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void aCameraOpensFromTheMonitorCentresRowPlaysAndOpensItsPlayback() throws Exception {
        // the camera is on the house's EZVIZ account before the centre lists it (it then has its snapshot)
        EZOpenSDK.initLib(RuntimeEnvironment.getApplication(), JNITools.getYsCameraAppKey());
        EZOpenSDK.getInstance().setAccessToken("ys-token-standin");
        EZOpenSDK.getInstance().addDevice("E12345678", "ABCDEF");
        MonitorCenterActivity centre = monitorCentre();
        CameraActivity screen = openCamera(centre, "客厅摄像头");
        waitUntil("the live view playing", () -> screen.getViewModel().isPlaying.get());
        // the camera turns left while 左 is held, and stops when it is let go
        touch(screen.getWindow().getDecorView(), "左", MotionEvent.ACTION_DOWN);
        waitUntil("the camera turning left", () -> EZOpenSDK.getInstance().turning("E12345678") == EZConstants.EZPTZCommand.EZPTZCommandLeft);
        touch(screen.getWindow().getDecorView(), "左", MotionEvent.ACTION_UP);
        waitUntil("the camera still", () -> EZOpenSDK.getInstance().turning("E12345678") == null);
        // 录像 in the controls row records: the float window and direction images leave while it does and come back after
        View live = screen.getWindow().getDecorView();
        assertTrue(described(live, "悬浮窗") != null && described(live, "云台方向") != null);
        UserJourney.tapText(live, "录像");
        assertTrue(screen.getViewModel().isRecording.get());
        assertTrue(described(live, "悬浮窗") == null && described(live, "云台方向") == null);
        UserJourney.tapText(live, "录像");
        assertFalse(screen.getViewModel().isRecording.get());
        assertTrue(described(live, "悬浮窗") != null && described(live, "云台方向") != null);
        // 门铃提醒 beside it turns the reminders on
        UserJourney.tap(described(live, "门铃提醒"));
        assertTrue(screen.getViewModel().isDoorbellOn.get());
        // 录像 with the microphone allowed when it asks starts the talk; 按住说话 then still talks while held and stops on release
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        com.videogo.openapi.EZPlayer talker = ((com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.screen_area)).getPlayer();
        UserJourney.followRequests();
        UserJourney.tapText(live, "录像");
        waitUntil("the talk started by 录像", talker::isTalking);
        int starts = talker.talkStarts();
        touch(live, "按住说话", MotionEvent.ACTION_DOWN);
        // the camera tells the screen it hears the phone only after it does, and the screen then counts the talk as on: taken
        // after the release, that would turn the release's talk off into talk on again, so the release waits until the screen
        // has taken the answers of the talks started
        waitUntil("the camera hearing the phone while held, the screen told", () -> talker.talkStarts() > starts && talker.isTalking()
                && UserJourney.answersTaken());
        touch(live, "按住说话", MotionEvent.ACTION_UP);
        waitUntil("the talk stopped on release", () -> !talker.isTalking());
        UserJourney.tapText(screen.getWindow().getDecorView(), "回放");
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("E12345678", playback.getStringExtra("key_device_id"));
        // 前一天 and 后一天 beside the date step through the month (within it); a day without recordings says so
        Activity recordings = UserJourney.open(playback);
        View days = recordings.getWindow().getDecorView();
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, Math.max(today.get(Calendar.DAY_OF_MONTH) - 1, 1));
        UserJourney.tap(described(days, "前一天"));
        showsDay(days, day, today);
        // its date chooser opens the calendar: the day the camera recorded (today) is marked there, and tapping it then 确定 shows it
        UserJourney.tapText(days, "选择日期");
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        UserJourney.tapText(calendar.getContentView(), String.valueOf(today.get(Calendar.DAY_OF_MONTH)));
        UserJourney.tapText(calendar.getContentView(), "确定");
        assertFalse(calendar.isShowing());
        showsDay(days, today, today);
        day.set(Calendar.DAY_OF_MONTH, Math.min(today.get(Calendar.DAY_OF_MONTH) + 1, day.getActualMaximum(Calendar.DAY_OF_MONTH)));
        UserJourney.tap(described(days, "后一天"));
        showsDay(days, day, today);
        // what the camera recorded while it played is found by its time, as the playback screen asks
        Calendar now = Calendar.getInstance();
        Calendar hourAgo = (Calendar) now.clone();
        hourAgo.add(Calendar.HOUR, -1);
        assertEquals(1, records(hourAgo, now));
        now.add(Calendar.DATE, -1);
        hourAgo.add(Calendar.DATE, -1);
        assertEquals(0, records(hourAgo, now));
        // with the microphone allowed the camera says so, shows its quality (高清) and keeps 门铃提醒; 画质 sets it to 标清
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CameraActivity allowed = openCamera(centre, "客厅摄像头");
        waitUntil("the live view playing", () -> allowed.getViewModel().isPlaying.get());
        View shown = allowed.getWindow().getDecorView();
        assertTrue(visibleText(shown, "麦克风已授权") != null && visibleText(shown, "高清") != null && described(shown, "门铃提醒") != null);
        UserJourney.tap(described(shown, "画质"));
        UserJourney.followRequests();
        UserJourney.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "标清");
        // 标清 is set on the camera first, then its live view is stopped and started again at it in the background, whose
        // answer then comes to the screen: a talk started in between is refused, so 按住说话 waits for that answer
        waitUntil("the camera at 标清, playing again", () -> Integer.valueOf(1).equals(EZOpenSDK.getInstance().videoLevel("E12345678"))
                && UserJourney.answersTaken());
        assertTrue(visibleText(shown, "标清") != null && visibleText(shown, "高清") == null);
        // while it plays 悬浮窗 is drawn enabled; the camera hears the phone while 按住说话 is held, and stops on release
        assertEquals(1f, described(shown, "悬浮窗").getAlpha(), 0f);
        com.videogo.openapi.EZPlayer player = ((com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment)
                allowed.getSupportFragmentManager().findFragmentById(R.id.screen_area)).getPlayer();
        touch(shown, "按住说话", MotionEvent.ACTION_DOWN);
        // the release waits until the screen has taken the talk's answers, as on the first screen
        waitUntil("the camera hearing the phone, the screen told", () -> player.isTalking() && UserJourney.answersTaken());
        touch(shown, "按住说话", MotionEvent.ACTION_UP);
        waitUntil("the talk stopped", () -> !player.isTalking());
    }

    @Test
    public void thePlaybacksSoundToggleOpensTheSoundAndClosesItAgain() throws Exception {
        EZOpenSDK.initLib(RuntimeEnvironment.getApplication(), JNITools.getYsCameraAppKey());
        EZOpenSDK.getInstance().setAccessToken("ys-token-standin");
        EZOpenSDK.getInstance().addDevice("E12345678", "ABCDEF");
        CameraActivity screen = openCamera(monitorCentre(), "客厅摄像头");
        waitUntil("the live view playing", () -> screen.getViewModel().isPlaying.get());
        UserJourney.tapText(screen.getWindow().getDecorView(), "回放");
        Activity recordings = UserJourney.open(shadowOf(screen).getNextStartedActivity());
        // what the camera recorded today plays back, so the sound image (sound off at first) can be tapped
        View page = recordings.getWindow().getDecorView();
        View sound = UserJourney.find(page, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.drawable.ic_camera_not_silent);
        waitUntil("the recording playing", () -> sound.isEnabled());
        java.lang.reflect.Field delegate = CameraPlaybackActivity.class.getDeclaredField("mEzPlayer$delegate");
        delegate.setAccessible(true);
        com.videogo.openapi.EZPlayer player = (com.videogo.openapi.EZPlayer) ((kotlin.Lazy<?>) delegate.get(recordings)).getValue();
        UserJourney.tap(sound);
        assertTrue("the sound opened", player.isSoundOpen());
        UserJourney.tap(sound);
        assertFalse("the sound closed", player.isSoundOpen());
    }

    /** Taps the camera's row in the monitor centre; the system then creates the picture's surface. */
    public static CameraActivity openCamera(MonitorCenterActivity centre, String name) throws Exception {
        RecyclerView cameras = centre.findViewById(R.id.rv_camera);
        waitUntil("the camera listed", () -> rowShowing(cameras, name) != null);
        UserJourney.tap(rowShowing(cameras, name).findViewById(R.id.view_transparent_overlay));
        CameraActivity screen = UserJourney.follow(centre, CameraActivity.class);
        waitUntil("the picture's surface", () -> surface(screen.getWindow().getDecorView()) != null);
        SurfaceView picture = surface(screen.getWindow().getDecorView());
        UserJourney.layout(picture);
        assertTrue(picture.isShown() && picture.getHeight() > 0);
        for (SurfaceHolder.Callback callback : shadowOf(picture).getFakeSurfaceHolder().getCallbacks()) {
            if (callback != picture) { // a GL view's own callback starts its render thread, which nothing here draws for
                callback.surfaceCreated(picture.getHolder());
            }
        }
        return screen;
    }

    /** The shown view whose description is the word (an image control). */
    private static View described(View root, String word) {
        UserJourney.layout(root);
        return UserJourney.find(root, v -> word.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** The playback shows the day, and 当天没有录像 unless it is today (the day the camera recorded). */
    private static void showsDay(View page, Calendar day, Calendar today) throws Exception {
        String date = new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.getDefault()).format(day.getTime());
        boolean recorded = day.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
        // the month's recordings come from the camera in the background; the message follows their answer
        waitUntil("the day " + date + (recorded ? " without" : " with") + " 当天没有录像", () -> {
            UserJourney.layout(page);
            return visibleText(page, date) != null && (visibleText(page, "当天没有录像") != null) == !recorded;
        });
    }

    private static void touch(View root, String text, int action) {
        long now = SystemClock.uptimeMillis();
        visibleText(root, text).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static int records(Calendar from, Calendar to) throws Exception {
        java.util.List<?>[] found = {null};
        DataRepository.getInstance().getCameraRecordFiles("E12345678", 1, from, to).subscribe(files -> found[0] = files);
        waitUntil("the recordings", () -> found[0] != null);
        return found[0].size();
    }

    @Test
    public void aCameraAddedByItsCodeJoinsTheWifiAndTheHouse() throws Exception {
        // the phone is on the house's Wi-Fi
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home-wifi");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        MonitorCenterActivity home = monitorCentre();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the centre's add button opens the scan screen, whose 输入序列号 opens the typing screen
        tapShown(home, "添加");
        ScanAddCameraActivity scan = UserJourney.follow(home, ScanAddCameraActivity.class);
        tapShown(scan, "输入序列号");
        InputAddCameraActivity input = UserJourney.follow(scan, InputAddCameraActivity.class);
        ((EditText) input.findViewById(R.id.et_input_serial)).setText("C87654321");
        ((EditText) input.findViewById(R.id.et_input_verify_code)).setText("GHIJKL");
        tapShown(input, "确定");
        shadowOf(scan).receiveResult(input.getIntent(), Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // the camera is new and offline: added over wireless
        Activity state = UserJourney.follow(scan, YsCameraConfigActivity.class);
        tapShown(state, "无线连接");
        Activity init = UserJourney.follow(state, YsCameraConfigNetInitActivity.class);
        tapShown(init, "下一步");
        Activity voice = UserJourney.follow(init, YsCameraConfigNetInit2Activity.class);
        tapShown(voice, "已听到提示音");
        Activity wireless = UserJourney.follow(voice, YsCameraConfigNetPrepareWirelessActivity.class);
        waitUntil("the Wi-Fi name", () -> shows(wireless.getWindow().getDecorView(), "home-wifi"));
        ((EditText) wireless.findViewById(R.id.et_wifi_pwd)).setText("secret-pass");
        tapShown(wireless, "连接");
        Activity centre = UserJourney.follow(wireless, MonitorCenterActivity.class);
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
        waitUntil("the fail screen", () -> shadowOf(connect).peekNextStartedActivity() != null);
        Activity fail = UserJourney.follow(connect, YsCameraConfigFailActivity.class);
        assertTrue(shows(fail.getWindow().getDecorView(), "添加设备失败, 请重试\n错误码:" + EZOpenSDK.ERROR_VERIFY_CODE));
    }

    /**
     * Signed in as the house's owner, 阳光花园 3-1-1201 chosen, 监控中心 tapped on the home page (the phone on Wi-Fi); its
     * cameras listed with their snapshots.
     */
    public static MonitorCenterActivity monitorCentre() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        waitUntil("the monitor centre's module", () -> shows(main.getWindow().getDecorView(), "监控中心"));
        tapShown(main, "监控中心");
        MonitorCenterActivity centre = UserJourney.follow(main, MonitorCenterActivity.class);
        waitUntil("the EZVIZ SDK", () -> CameraSdk.getSdk() != null);
        // once the cameras are listed the centre asks for each EZVIZ camera's snapshot; the answer binds the list again,
        // which detaches its rows and drops a tap sent to one just before
        RecyclerView cameras = centre.findViewById(R.id.rv_camera);
        waitUntil("the cameras listed with their snapshots", () -> snapshotsTaken(cameras));
        return centre;
    }

    /** The list shows the cameras, and each EZVIZ camera the EZVIZ cloud answers for has the snapshot it answered. */
    private static boolean snapshotsTaken(RecyclerView cameras) {
        if (!(cameras.getAdapter() instanceof MonitorCenterAdapter) || cameras.getAdapter().getItemCount() == 0) {
            return false;
        }
        for (MonitorCenterListItem item : ((MonitorCenterAdapter) cameras.getAdapter()).getDataList()) {
            CameraListResponse camera = item.getCameraData();
            Object vendor = camera == null ? null : camera.getState().getParams().getVendorParams();
            if (vendor instanceof YsParamBean && camera.getUrlString() == null && onEzvizAccount(((YsParamBean) vendor).getSerial())) {
                return false;
            }
        }
        return true;
    }

    /** Whether the camera is on the EZVIZ account (the cloud answers for it; for another it answers an error, which binds nothing). */
    private static boolean onEzvizAccount(String serial) {
        try {
            return EZOpenSDK.getInstance().getDeviceInfo(serial) != null;
        } catch (BaseException notOnIt) {
            return false;
        }
    }

    /** Lays the screen out and taps the view showing the word. */
    private static void tapShown(Activity screen, String word) {
        UserJourney.layout(screen.getWindow().getDecorView());
        UserJourney.tapText(screen.getWindow().getDecorView(), word);
    }

    /** The app's cloud, its seeded house (r2001) chosen. */
    private static void cloud() throws Exception {
        UserJourney.cloud();
        AppPrefs.setRoomId("r2001");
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
