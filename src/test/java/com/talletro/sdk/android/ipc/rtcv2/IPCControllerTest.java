package com.talletro.sdk.android.ipc.rtcv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talletro.sdk.android.ipc.rtcv2.message.IPCCallStateMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCVideoFrameMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.messagestate.MsgCallState;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.sip.SipPeerStandIn;

/** Runs the camera session against the native library's stand-in (stubs/native), built here with cc. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the frames are RGB 565 bitmaps
public class IPCControllerTest {
    private static boolean loaded;
    private SipPeerStandIn server;
    private String endpoint;
    private final List<MsgCallState> states = new CopyOnWriteArrayList<>();
    private final List<IPCVideoFrameMsgEvent> frames = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onCallState(IPCCallStateMsgEvent e) {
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
        File so = new File("target/native/libWulianIPCRTCV2Lib.so");
        so.getParentFile().mkdirs();
        String jdk = System.getProperty("java.home");
        Process cc = new ProcessBuilder("cc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
                "-o", so.getPath(), "stubs/native/wulian_ipc_rtc_standin.c").inheritIO().start();
        org.junit.Assert.assertEquals("cc builds the native stand-in", 0, cc.waitFor());
        System.load(so.getAbsolutePath());
        loaded = true;
    }

    @Before
    public void start() throws Exception {
        loadNativeStandIn();
        server = new SipPeerStandIn();
        server.addAccount("app-1", "pw");
        server.addStation("cam-42", 200);
        endpoint = "127.0.0.1:" + server.getPort();
        EventBus.getDefault().register(this);
        assertEquals(2, IPCController.RtcNetChanged());
        assertEquals(0, IPCController.initRTC());
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        IPCController.destroyRTC();
        server.close();
    }

    @Test
    public void cameraSessionOpensAndCloses() {
        assertEquals(0, IPCController.registerAccount("app-1", "pw", endpoint));
        // as the camera screen calls: picture settings and the camera's description, then the call
        assertEquals(0, IPCMsgController.MsgConfigCSC("cam-42", "127.0.0.1", 120, 30, 50, 70));
        assertEquals(0, IPCMsgController.MsgQueryDeviceDescriptionInfo("cam-42", "127.0.0.1"));
        assertEquals(0, IPCController.makeCall("cam-42", endpoint));
        assertEquals(List.of(MsgCallState.STATE_ESTABLISHED, MsgCallState.STATE_VIDEO_INCOMING), states);
        assertEquals(0, IPCController.playAudio());
        assertEquals(0, IPCMsgController.MsgConfigEncode("cam-42", "127.0.0.1", 2));
        assertEquals(0, IPCController.getRenderFrame("", IPCGetFrameFunctionType.FRAME_MAIN_THUNBNAIL));
        assertEquals(1280, frames.get(0).getWidth());
        String sent = server.getReceived().toString();
        assertTrue(sent, sent.contains("csc=50,30,50,70") && sent.contains("intercom=output"));

        assertEquals(0, IPCController.closeAllVideo());
        assertEquals(MsgCallState.STATE_TERMINATED, states.get(2));
        boolean bye = false;
        for (SipMessage m : server.getReceived()) {
            bye |= "BYE".equals(m.method());
        }
        assertTrue(bye);
    }

    @Test
    public void rejectedAccountCannotCall() {
        assertNotEquals(0, IPCController.registerAccount("app-1", "wrong", endpoint));
        assertEquals(4, IPCController.makeCall("cam-42", endpoint));
        assertTrue(states.isEmpty());
    }
}
