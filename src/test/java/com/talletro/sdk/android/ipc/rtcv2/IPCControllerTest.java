/*
 * Runs the IPC controller end to end against a SipPeerStandIn on a loopback port, with the RTC
 * library compiled from C with cc and loaded into this JVM before any test. Before each test,
 * start creates a peer with one account and one station, subscribes this object on the default
 * EventBus so call-state and frame events collect in the two lists, and initialises RTC. After
 * each test, stop reverses these steps. Tests assert on the collected states and frames and on the
 * SIP messages the peer recorded. One test drives the camera screen instead, after adding the
 * device to the cloud over HTTP.
 */
package com.talletro.sdk.android.ipc.rtcv2;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talletro.sdk.android.ipc.rtcv2.message.IPCCallStateMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCVideoFrameMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.messagestate.MsgCallState;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;

import android.widget.TextView;

import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.family.MonitorJobsTest;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.SipMessage;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.sip.SipPeerStandIn;

/** Runs the camera session against the native library's stand-in (stubs/native), built here with cc. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the frames are RGB 565 bitmaps
public class IPCControllerTest {
    /**
     * Static, so the compile and System.load happen once per JVM, although start and
     * talletroCamera both call the loader.
     */
    private static boolean loaded;
    private SipPeerStandIn server;
    private String endpoint;
    /**
     * Copy-on-write lists, because events are added on whatever thread posts them while the test
     * thread reads the lists.
     */
    private final List<MsgCallState> states = new CopyOnWriteArrayList<>();
    private final List<IPCVideoFrameMsgEvent> frames = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onCallState(IPCCallStateMsgEvent e) {
        // Maps the event's call state to a MsgCallState constant so the lists compare with
        // List.of(...) of enum values.
        states.add(MsgCallState.getMsgCallState(e.getCallState()));
    }

    @Subscribe
    public void onFrame(IPCVideoFrameMsgEvent e) {
        frames.add(e);
    }

    /** Builds and loads the native library's stand-in (once a JVM), as the camera screens need it too. */
    public static void loadNativeStandIn() throws Exception {
        if (loaded) {
            return;
        }
        // The path is relative to the working directory, so the tests must run from the project
        // root, where stubs/native also resolves.
        File so = new File("target/native/libWulianIPCRTCV2Lib.so");
        so.getParentFile().mkdirs();
        // The JDK's include and include/linux folders supply jni.h and jni_md.h to the C source.
        String jdk = System.getProperty("java.home");
        Process cc = new ProcessBuilder("cc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
                "-o", so.getPath(), "stubs/native/wulian_ipc_rtc_standin.c").inheritIO().start();
        // A nonzero exit fails here, before System.load, and loaded stays false, so the next
        // caller tries the build again.
        org.junit.Assert.assertEquals("cc builds the native stand-in", 0, cc.waitFor());
        // System.load requires an absolute path name, hence getAbsolutePath.
        System.load(so.getAbsolutePath());
        loaded = true;
    }

    @Before
    public void start() throws Exception {
        loadNativeStandIn();
        // A fresh peer on its own port for each test, so SIP messages received in one test never
        // show up in another.
        server = new SipPeerStandIn();
        server.addAccount("app-1", "pw");
        server.addStation("cam-42", 200);
        endpoint = "127.0.0.1:" + server.getPort();
        // Subscribed before initRTC, so any event from initialisation onward reaches the lists.
        EventBus.getDefault().register(this);
        assertEquals(2, IPCController.RtcNetChanged());
        assertEquals(0, IPCController.initRTC());
    }

    @After
    public void stop() {
        // Unsubscribes first so RTC teardown posts nothing into the lists, then destroys RTC
        // before the peer it talks to is closed.
        EventBus.getDefault().unregister(this);
        IPCController.destroyRTC();
        server.close();
    }

    @Test
    public void cameraSessionOpensAndCloses() {
        // Registration must succeed before makeCall; rejectedAccountCannotCall shows makeCall
        // returning 4 after a failed registration.
        assertEquals(0, IPCController.registerAccount("app-1", "pw", endpoint));
        // as the camera screen calls: picture settings and the camera's description, then the call
        assertEquals(0, IPCMsgController.MsgConfigCSC("cam-42", "127.0.0.1", 120, 30, 50, 70));
        assertEquals(0, IPCMsgController.MsgQueryDeviceDescriptionInfo("cam-42", "127.0.0.1"));
        assertEquals(0, IPCController.makeCall("cam-42", endpoint));
        // Checked right after makeCall with no wait, so this relies on both events being posted
        // before makeCall returns.
        assertEquals(List.of(MsgCallState.STATE_ESTABLISHED, MsgCallState.STATE_VIDEO_INCOMING), states);
        assertEquals(0, IPCController.playAudio());
        assertEquals(0, IPCMsgController.MsgConfigEncode("cam-42", "127.0.0.1", 2));
        assertEquals(0, IPCController.getRenderFrame("", IPCGetFrameFunctionType.FRAME_MAIN_THUNBNAIL));
        assertEquals(1280, frames.get(0).getWidth());
        // getReceived holds the SIP messages the peer got; its string form must contain the csc
        // and intercom=output entries.
        String sent = server.getReceived().toString();
        assertTrue(sent, sent.contains("csc=50,30,50,70") && sent.contains("intercom=output"));

        assertEquals(0, IPCController.closeAllVideo());
        // TERMINATED is the third state, after the two that makeCall produced.
        assertEquals(MsgCallState.STATE_TERMINATED, states.get(2));
        boolean bye = false;
        // Passes if any received message is a BYE; |= keeps the flag once it is set.
        for (SipMessage m : server.getReceived()) {
            bye |= "BYE".equals(m.method());
        }
        assertTrue(bye);
    }

    // the camera screen of this SDK, opened from the monitor centre's row (the activities test's helpers), against the stand-in

    @Test
    public void theOtherVendorsCameraCallsOnceItsPictureIsReadyAndARefusedCallIsRetriedFromItsRetryView() throws Exception {
        // The station answers with SIP status 486 (Busy Here), so the first call is refused;
        // try-with-resources closes the peer even if a wait times out.
        try (SipPeerStandIn sip = talletroCamera("cam-43", 486)) {
            CameraActivity screen = MonitorJobsTest.openCamera(MonitorJobsTest.monitorCentre(), "摄像头 cam-43");
            waitUntil("the retry offered", () -> UserJourney.find(screen.getWindow().getDecorView(),
                    v -> v instanceof TextView && "重试".contentEquals(((TextView) v).getText())) != null);
            assertFalse(screen.getViewModel().isPlaying.get());
            // The test relies on this new 200 answer making the retried call to cam-43 succeed.
            sip.addStation("cam-43", 200);
            UserJourney.tapText(screen.getWindow().getDecorView(), "重试");
            waitUntil("the call's picture playing", () -> screen.getViewModel().isPlaying.get());
        }
    }

    /** A Talletro camera on the house's account, reached by its SIP account and domain (a SIP stand-in answering calls with the status). */
    private static SipPeerStandIn talletroCamera(String id, int answer) throws Exception {
        loadNativeStandIn();
        SipPeerStandIn sip = new SipPeerStandIn();
        sip.addAccount("app-1", "pw");
        sip.addStation(id, answer);
        // The same host:port serves as both sipDomain and deviceDomain, so registration and the
        // call both reach this peer.
        String domain = "127.0.0.1:" + sip.getPort();
        HttpURLConnection add = (HttpURLConnection) new URL(UserJourney.cloud().getBaseUrl() + "room/r2001/add-device/").openConnection();
        add.setDoOutput(true);
        add.setRequestMethod("POST");
        // The JSON is concatenated by hand, so id must hold no quotes or backslashes.
        add.getOutputStream().write(("{\"params\":{\"thirdDevID\":\"" + id + "\",\"productID\":\"wlv6\",\"params\":{\"validateCode\":\"-\","
                + "\"suid\":\"app-1\",\"spassword\":\"pw\",\"sipDomain\":\"" + domain + "\",\"deviceDomain\":\"" + domain
                + "\",\"thirdDevID\":\"" + id + "\"}}}").getBytes(StandardCharsets.UTF_8));
        // Any status but 200 fails the test before a screen opens.
        assertEquals(200, add.getResponseCode());
        return sip;
    }

    @Test
    public void rejectedAccountCannotCall() {
        assertNotEquals(0, IPCController.registerAccount("app-1", "wrong", endpoint));
        // After the wrong password, makeCall returns 4 and no call state is posted.
        assertEquals(4, IPCController.makeCall("cam-42", endpoint));
        assertTrue(states.isEmpty());
    }
}
