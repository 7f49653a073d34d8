/*
 * Exercises the speaker and robot screens against two local servers: the app's cloud, reached
 * through UserJourney.cloud, and a speaker cloud started once per class. The speaker cloud's URL
 * and the SDK keys go in as system properties before any test and are cleared afterwards. In the
 * Bluetooth add test a Speaker object plays the device's side: the app writes JSON lines to a GATT
 * characteristic, each call to answered replies through the notify characteristic, and a bind
 * request adds the device to the speaker cloud, where the app's polling finds it. The other tests
 * open screens straight from intent(...) and check lists, the night mode round trip and a robot
 * binding itself by HTTP.
 */
package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.rowShowing;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.tapRow;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.ui.main.family.robot.RobotBindActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.DeviceBindFragment;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.DeviceFoundFragment;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixInfoActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNightModeActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixUseFragment;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.RobotXiaoBaiQRActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.SettingValueBean;
import com.qualerix.mobile.binder.lib.bluetooth.BTMirror;
import com.qualerix.mobile.lib.base.http.HttpRequest;

import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import speakercloud.SpeakerCloudServer;
import standin.cloud.AppCloudServer;

/**
 * The speakers of the house: listed from the cloud, a Qualerix speaker's row opening its info; a
 * Qualerix speaker added over Bluetooth (its side played here), its night mode. The app's speaker
 * SDK runs against the speaker cloud stand-in. A robot shown the house's QR code is bound once it binds itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotJobsTest {

    /**
     * Property names matched by index with the values in startSpeakerCloud; stopSpeakerCloud
     * clears the same names.
     */
    private static final String[] SPEAKER_SETTINGS = {HttpRequest.CLOUD_URL_PROPERTY, "qualerix.mqtt.url",
            "qualerix.app.key", "qualerix.app.secret", "qualerix.access.key"};
    /**
     * Shared by every test and by Speaker, which adds the device it binds.
     */
    private static SpeakerCloudServer speakerCloud;

    @BeforeClass
    public static void startSpeakerCloud() throws Exception {
        // start returns the server itself, so it can be kept in the field.
        speakerCloud = new SpeakerCloudServer().start();
        // read by the app's start (SDK keys) and the SDK (its cloud, the message broker)
        String[] values = {speakerCloud.url(), "tcp://127.0.0.1:9", "app-key", "app-secret", "access-key"};
        // values[i] is set under SPEAKER_SETTINGS[i], so both arrays must keep the same order and
        // length.
        for (int i = 0; i < values.length; i++) {
            System.setProperty(SPEAKER_SETTINGS[i], values[i]);
        }
    }

    @AfterClass
    public static void stopSpeakerCloud() {
        for (String setting : SPEAKER_SETTINGS) {
            System.clearProperty(setting);
        }
        // Properties are cleared before the server stops, so no later class reads this class's
        // settings.
        speakerCloud.stop();
    }

    @Test
    public void speakersAreListedAndASpeakerOpensItsInfo() throws Exception {
        cloud();
        RobotListActivity screen = Robolectric.buildActivity(RobotListActivity.class, intent(RobotListActivity.class)).setup().get();
        RecyclerView speakers = screen.findViewById(R.id.rv_robot_list);
        waitUntil("the speaker listed", () -> rowShowing(speakers, "客厅音箱") != null);
        // the bar's 添加 asks which kind of speaker to add
        UserJourney.tapText(screen.getWindow().getDecorView(), "添加");
        // The kind chooser is the latest dialog; it is dismissed before the row tap so it does not
        // cover the list.
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(kinds.isShowing() && shows(kinds.getWindow().getDecorView(), "Qualerix 音箱"));
        kinds.dismiss();
        tapRow(speakers, "客厅音箱");
        // The row tap starts the info screen with the cloud's device id; the intent is kept and
        // later used to build that screen.
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(QualerixInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("dev-9", info.getStringExtra("key_device_id"));

        // The speaker cloud learns the speaker only now, before the info screen that asks it is
        // built.
        speakerCloud.addDevice("QX-0001", "e1", "客厅音箱", true);
        QualerixInfoActivity infoScreen = Robolectric.buildActivity(QualerixInfoActivity.class, info).setup().get();
        waitUntil("the speaker's info", () -> shows(infoScreen.getWindow().getDecorView(), "QX-0001"));
        assertTrue(shows(infoScreen.getWindow().getDecorView(), "序列号"));
        // its MAC, IP and LAN IP, as the speaker cloud has them
        for (String address : new String[]{"02:00:00:00:\\p{XDigit}{2}:\\p{XDigit}{2}", "203\\.0\\.113\\.\\d+", "192\\.0\\.2\\.\\d+"}) {
            // Each pattern pins only a fixed prefix; the last parts may be any hex pair or number,
            // so only the form of each address is checked.
            assertTrue(address, UserJourney.find(infoScreen.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().matches(address)) != null);
        }
    }

    @Test
    public void anAiSpeakerIsAddedByScanningItsCode() {
        ScanAddAiSpekerActivity scan = Robolectric.buildActivity(ScanAddAiSpekerActivity.class, intent(ScanAddAiSpekerActivity.class)).setup().get();
        CaptureFragment scanner = (CaptureFragment) scan.getSupportFragmentManager().getFragments().get(0);
        // The decoded text goes straight into the scanner fragment and must arrive unchanged in
        // the add screen's BUNDLE_KEY_THIRD_ID extra.
        scanner.onDecoded("ZYAS-0042");
        Intent add = shadowOf(scan).getNextStartedActivity();
        assertEquals(AiSpeakerAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("ZYAS-0042", add.getStringExtra("BUNDLE_KEY_THIRD_ID"));
    }

    @Test
    public void aSpeakerIsFoundBoundToTheWifiAndAddedToTheHouse() throws Exception {
        cloud();
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // The adapter is enabled and one LE scan result is queued under this name, so the search
        // finds exactly one speaker.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:12");
        shadowOf(device).setName("Qualerix-Pebble-AB12");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -40, 0L));

        QualerixActivity screen = Robolectric.buildActivity(QualerixActivity.class, intent(QualerixActivity.class)).setup().get();
        // page returns whichever fragment the activity currently holds in its container.
        UserJourney.tapText(page(screen).requireView(), "搜索音箱");
        // The found page replaces the search page in the background; the spinner must hold the one
        // queued result.
        waitUntil("the speaker found", () -> page(screen) instanceof DeviceFoundFragment
                && ((Spinner) page(screen).requireView().findViewById(R.id.results)).getCount() == 1);
        UserJourney.tapText(page(screen).requireView(), "连接音箱");
        // Connecting creates a GATT object on the device's shadow; Speaker needs it before the
        // connection change is simulated.
        waitUntil("the Bluetooth link", () -> !shadowOf(device).getBluetoothGatts().isEmpty());
        // The service is registered before the connection is reported, so it is there when the app
        // discovers services.
        Speaker speaker = new Speaker(shadowOf(device).getBluetoothGatts().get(0), "0301000000AB12");
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // Each poll of answered also replies to lines written since the last poll, so the
        // handshake and the network list are answered while waiting.
        waitUntil("the speaker's networks", () -> page(screen) instanceof DeviceBindFragment && speaker.answered("getWifiList"));
        // Idling lets the network list reply reach the bind page before tv_choose is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        UserJourney.tap(page(screen).requireView().findViewById(R.id.tv_choose));
        android.app.Dialog networks = ShadowDialog.getLatestDialog();
        UserJourney.tapText(networks.getWindow().getDecorView(), "HomeWifi");
        waitUntil("the network chosen", () -> !networks.isShowing());
        ((EditText) page(screen).requireView().findViewById(R.id.et_pwd)).setText("wifi-pass");
        UserJourney.tapText(page(screen).requireView(), "连接网络");
        // Answering bind also adds the speaker to the speaker cloud, which the app then polls for.
        waitUntil("the network sent", () -> speaker.answered("bind"));
        // received holds every line the app wrote; the network name travels under the S key.
        assertTrue(speaker.received.toString().contains("\"S\":\"HomeWifi\""));

        // the speaker, on the network, is bound in the speaker cloud; the app polls for it
        waitUntil("the speaker's use page", 15000, () -> page(screen) instanceof QualerixUseFragment);
        // The use page appears after the app's polling finds the bound speaker, which is why the
        // wait above allows 15000 ms.
        Fragment use = page(screen);
        // The private device field is read by reflection; it is set once the bound speaker loads,
        // and 下一步 is tapped only after that.
        java.lang.reflect.Field loaded = QualerixUseFragment.class.getDeclaredField("device");
        loaded.setAccessible(true);
        waitUntil("the bound speaker loaded", () -> getQuietly(loaded, use) != null);
        UserJourney.tapText(use.requireView(), "下一步");
        waitUntil("the add page", () -> shows(screen.getWindow().getDecorView(), "正在添加音箱  SN: 0301000000AB12"));

        // The area chooser is started for a result; the test answers it with a SubareaBean under
        // subareaInfo.
        UserJourney.tapText(screen.getWindow().getDecorView(), "选择区域");
        SubareaBean area = new SubareaBean();
        area.setId("sa-1");
        area.setName("客厅");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("subareaInfo", area));
        UserJourney.tapText(screen.getWindow().getDecorView(), "添加");
        // Adding finishes the screen on success, and the toast below confirms it.
        waitUntil("the speaker added", screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The room's device list is read over HTTP from the app's cloud; cloud() returns that
        // server, whose base URL this uses.
        try (InputStream in = new URL(cloud().getBaseUrl() + "room/r2001/devices/").openStream()) {
            // with the icon name the house's speakers carry
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"name\":\"智能音箱\",\"icon\":\"qualerix\""));
        }
    }

    @Test
    public void theSpeakerAddScreenTurnedOnceLeavesOnOneBack() throws Exception {
        cloud();
        org.robolectric.android.controller.ActivityController<QualerixActivity> controller =
                Robolectric.buildActivity(QualerixActivity.class, intent(QualerixActivity.class)).setup();
        // the phone turned: the screen made again with the page it showed
        QualerixActivity screen = controller.configurationChange(landscape()).get();
        // The rebuilt fragment is restored through the main looper, so it is idled before the page
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(page(screen).requireView(), "搜索音箱"));
        // A single back must finish the screen, so the page was not stacked a second time by the
        // rebuild.
        screen.onBackPressed();
        assertTrue("one back leaves the screen", screen.isFinishing());
    }

    private static android.content.res.Configuration landscape() {
        // A copy of the current configuration with only the orientation changed.
        android.content.res.Configuration turned = new android.content.res.Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        return turned;
    }

    @Test
    public void aSpeakersNightModeIsReadFromTheSpeakerCloudAndAChangeSavedThere() throws Exception {
        cloud();
        // The speaker is added before the screen opens, so the first read finds it with night mode
        // off.
        speakerCloud.addDevice("0301000000NM01", "e1", "卧室音箱", true);
        SwitchButton nightMode = nightModeSwitch("0301000000NM01");
        // requests() logs each call as method and path; the switch is read only after the info
        // request has gone out.
        waitUntil("the night mode read", () -> speakerCloud.requests().contains("GET /v2/device/device_all_info"));
        assertFalse(nightMode.isChecked());
        UserJourney.tap(nightMode);
        // storedInfo returns the saved custom_config object; its nightMode value is a JSON string
        // holding the action.
        waitUntil("the night mode saved", () -> speakerCloud.storedInfo("0301000000NM01", "custom_config") != null);
        assertTrue(speakerCloud.storedInfo("0301000000NM01", "custom_config").get("nightMode").getAsString()
                .contains("\"action\":\"open\""));

        // A fresh screen reads the saved value back from the speaker cloud, not from the first
        // screen.
        SwitchButton again = nightModeSwitch("0301000000NM01");
        waitUntil("the saved night mode shown", again::isChecked);
    }

    @Test
    public void aRobotShownTheHousesCodeIsBoundOnlyOnceItBindsItself() throws Exception {
        cloud();
        SubareaBean area = new SubareaBean();
        area.setId("sa-1");
        // the name and area the user gave
        SettingValueBean setting = new SettingValueBean("客厅小白", "HomeWifi", "wifi-pass", area);
        // visible() attaches the window, so the QR image view is laid out before the code is drawn
        // into it.
        Activity qr = Robolectric.buildActivity(RobotXiaoBaiQRActivity.class,
                intent(RobotXiaoBaiQRActivity.class).putExtra("settingValueBean", setting)).setup().visible().get();
        UserJourney.layout(qr.getWindow().getDecorView());
        // The code is drawn in the background, so the image is polled.
        waitUntil("the code shown", () -> ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() != null);
        UserJourney.tapText(qr.getWindow().getDecorView(), "机器人已扫码，下一步");
        Activity bind = UserJourney.follow(qr, RobotBindActivity.class);
        // A full second passes without a bind, and the bind screen must still be open, so it does
        // not finish on its own.
        Thread.sleep(1000);
        assertFalse("no robot bound yet", bind.isFinishing());
        // the robot, having read the code, binds itself to the house
        HttpURLConnection robot = (HttpURLConnection) new URL(cloud().getBaseUrl() + "room/r2001/robot/bind/").openConnection();
        // The robot's own POST to the room's bind endpoint, the step the bind screen waits for.
        robot.setDoOutput(true);
        robot.setRequestMethod("POST");
        robot.getOutputStream().write("{\"name\":\"小白\",\"type\":60001,\"sn\":\"XB-1\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, robot.getResponseCode());
        // The bind screen learns of the bind by asking the cloud, so up to 8000 ms are allowed.
        waitUntil("the robot bound", 8000, bind::isFinishing);
        // The toast carries the name from the SettingValueBean, not the name the robot posted.
        assertEquals("客厅小白 绑定成功", ShadowToast.getTextOfLatestToast());
        // it has the name and area the user gave
        assertTrue(DevicesJobsSupport.house().devicesOf("sa-1").toString().contains("\"name\":\"客厅小白\""));
    }

    /** The app's cloud, its seeded house (r2001) chosen. */
    private static AppCloudServer cloud() throws Exception {
        // The room id is set before the server is fetched; returning the server lets callers build
        // URLs from its base.
        AppPrefs.setRoomId("r2001");
        return UserJourney.cloud();
    }

    private static SwitchButton nightModeSwitch(String speakerId) {
        // is_add and the speaker id are the extras the night mode screen is opened with.
        Intent open = intent(QualerixNightModeActivity.class).putExtra("is_add", true).putExtra("id", speakerId);
        QualerixNightModeActivity screen = Robolectric.buildActivity(QualerixNightModeActivity.class, open).setup().get();
        // The switch is the first SwitchButton found in the screen's tree.
        return (SwitchButton) UserJourney.find(screen.getWindow().getDecorView(), SwitchButton.class, 0);
    }

    private static Fragment page(QualerixActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Object getQuietly(java.lang.reflect.Field field, Object owner) {
        // The checked IllegalAccessException becomes an AssertionError, so this can run inside a
        // waitUntil lambda.
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The speaker's side of the Bluetooth link: its GATT service; it answers the app's requests
     * (one JSON line each) by topic, and once it has the network it binds itself in the speaker cloud.
     */
    private static final class Speaker {
        /**
         * Appended from the write characteristic and read by answered; StringBuffer synchronises
         * both.
         */
        final StringBuffer received = new StringBuffer();
        private final BluetoothGatt gatt;
        private final String serialNo;
        /**
         * Replies are set on this characteristic and handed to the app's GATT callback as changes.
         */
        private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BTMirror.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        private final java.util.Set<String> answered = new java.util.HashSet<>();
        /**
         * Count of complete lines already handled, so each request is answered only once across
         * calls.
         */
        private int lines;

        Speaker(BluetoothGatt gatt, String serialNo) {
            this.gatt = gatt;
            this.serialNo = serialNo;
            // Built with the SDK's UUIDs; the write characteristic overrides setValue so every
            // value set on it is also captured in received.
            BluetoothGattService service = new BluetoothGattService(BTMirror.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(BTMirror.WRITE_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
                @Override
                public boolean setValue(byte[] value) {
                    received.append(new String(value, StandardCharsets.UTF_8));
                    return super.setValue(value);
                }
            });
            // The standard client characteristic configuration descriptor, so notifications can be
            // enabled on the notify characteristic.
            notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            // Registered on the GATT shadow, so service discovery returns it.
            shadowOf(gatt).addDiscoverableService(service);
        }

        /** Answers the requests come since the last call; whether a request of this topic was answered. */
        boolean answered(String topic) {
            // The -1 limit keeps a trailing empty string. Example: "a\nb\n" splits into a, b and
            // an empty string, and a and b are handled; "a\nb" handles only a until b's newline
            // arrives.
            String[] requests = received.toString().split("\n", -1);
            for (; lines < requests.length - 1; lines++) {
                // Each complete line is a JSON object whose topic picks the reply.
                String asked = JsonParser.parseString(requests[lines]).getAsJsonObject().get("topic").getAsString();
                String reply = null;
                if (asked.equals("handshake")) {
                    reply = "{\"sCode\":\"0\",\"data\":{\"version\":2}}";
                } else if (asked.equals("getWifiList")) {
                    reply = "{\"sCode\":\"0\",\"data\":[{\"ssid\":\"HomeWifi\",\"bssid\":\"00:11:22:33:44:55\"}]}";
                } else if (asked.equals("bind")) {
                    reply = "{\"sCode\":\"0\",\"topic\":\"bind\"}";
                    // The bind reply also puts this serial in the speaker cloud, as the speaker
                    // would once it is on the network.
                    speakerCloud.addDevice(serialNo, "e1", "", true);
                }
                // Other topics get no reply but still advance lines, so they are never looked at
                // again.
                if (reply != null) {
                    notify.setValue((reply + "\n").getBytes(StandardCharsets.UTF_8));
                    // The callback is called directly on this thread with a newline-ended reply,
                    // the same line framing the requests use.
                    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
                    answered.add(asked);
                }
            }
            // True once the topic was answered in this or any earlier call.
            return answered.contains(topic);
        }
    }
}
