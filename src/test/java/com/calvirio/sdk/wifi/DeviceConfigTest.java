/*
 * Runs DeviceConfig's airlink onboarding end to end under Robolectric. startAirlink starts
 * EncodeContext's sender. The test then plays the device by sending a key=value datagram to the
 * onboarding UDP port named by a system property, and a latch catches the listener's report. The
 * shadow below makes the sender's 16-bit PCM writes work, and the static configTimeout that one
 * test lowers is restored after each test.
 */
package com.calvirio.sdk.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioTrack;

import org.robolectric.RuntimeEnvironment;

import com.calnodor.codec.EncodeContext;
import com.calvirio.sdk.wifi.listener.IDeviceConfigListener;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceConfigTest.ShortPcmAudioTrack.class)
public class DeviceConfigTest {
    /**
     * Robolectric's AudioTrack takes byte writes only; a short[] write stored nothing, so the static
     * track stayed uninitialised and the sender's play() failed at a random moment after start.
     */
    @Implements(AudioTrack.class)
    public static class ShortPcmAudioTrack extends ShadowAudioTrack {
        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Each sample becomes two little-endian bytes handed to the byte path. The byte count
            // returned is halved back to samples: size 4 gives 8 bytes and, if all are taken, 4.
            ByteBuffer bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.LITTLE_ENDIAN);
            bytes.asShortBuffer().put(data, offset, size);
            return native_write_byte(bytes.array(), 0, size * 2, format, blocking) / 2;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counted down by the first onboarding report. The report may come from another thread, hence
     * the volatile fields it fills.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile GizWifiErrorCode result;
    private volatile String mac;

    private final IDeviceConfigListener listener = new IDeviceConfigListener() {
        @Override
        public void didSetDeviceOnboarding(GizWifiErrorCode code, String m, String did, String productKey) {
            result = code;
            mac = m;
            done.countDown();
        }

        @Override
        public void didSetDeviceOnboardingX(GizWifiErrorCode code, GizWifiDevice device) {
        }
    };

    private static int freeUdpPort() throws Exception {
        // Binding port 0 on loopback lets the OS pick an unused port. The socket is closed again
        // so that DeviceConfig can bind that number itself.
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    @After
    public void resetTimeout() {
        // configTimeout is static, so the 1-second value set by silentDeviceTimesOut would
        // otherwise carry into later tests.
        DeviceConfig.configTimeout = 60;
    }

    @Test
    public void deviceThatJoinsTheWifiIsReported() throws Exception {
        int port = freeUdpPort();
        // Set before startAirlink so that onboarding listens on this port.
        System.setProperty("gizwits.onboarding.port", String.valueOf(port));

        new DeviceConfig(context, listener).startAirlink("HomeWiFi", "secret123");
        assertTrue(EncodeContext.with(context).isRunning());

        // The fields the device announces, as key=value pairs separated by semicolons. The
        // listener's MAC is checked against the mac pair.
        byte[] hello = "mac=A0:B1:C2:D3:E4:F5;did=d42;productKey=pk9".getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket device = new DatagramSocket()) {
            device.send(new DatagramPacket(hello, hello.length, InetAddress.getLoopbackAddress(), port));
        }

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(GizWifiErrorCode.GIZ_SDK_SUCCESS, result);
        assertEquals("A0:B1:C2:D3:E4:F5", mac);
        // A successful report also stops EncodeContext's sender.
        assertFalse(EncodeContext.with(context).isRunning());
    }

    @Test
    public void silentDeviceTimesOut() throws Exception {
        System.setProperty("gizwits.onboarding.port", String.valueOf(freeUdpPort()));
        DeviceConfig.configTimeout = 1;

        new DeviceConfig(context, listener).startAirlink("HomeWiFi", "secret123");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(GizWifiErrorCode.GIZ_SDK_DEVICE_CONFIG_TIMEOUT, result);
        // On timeout the report carries an empty MAC rather than null.
        assertEquals("", mac);
    }
}
