/*
 * Robolectric tests of DeviceController against a GizWifiDevice that the test drives by hand,
 * checking what the controller passes on. One test sends a binary report after learning has been
 * stopped and expects the listener to hear only DATA_SAVE_SUCCESS. The other releases the device
 * with setDevice(null) and expects a later offline change on it not to alter the connection
 * status.
 */
package com.calvirio.sdk.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvirio.sdk.model.DeviceDataStatus;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class DeviceControllerTest {

    @Test
    public void replyAfterTheUserStoppedLearningIsNotTakenForALearnedCode() {
        List<DeviceDataStatus> heard = new ArrayList<>();
        GizWifiDevice device = new GizWifiDevice("AC:01", "did-1", "pk-1");
        DeviceController controller = new DeviceController(RuntimeEnvironment.getApplication());
        controller.setDevice(device);
        controller.initLearn((status, data) -> heard.add(status));

        controller.startLearn();
        // Lets one second of main-looper time pass, so work that startLearn posted or scheduled
        // within that span runs before the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.learnStop();
        // Drains whatever learnStop posted, so the stop has fully taken effect before the late
        // report arrives.
        shadowOf(Looper.getMainLooper()).idle();
        ConcurrentHashMap<String, Object> saved = new ConcurrentHashMap<>();
        saved.put("binary", new byte[]{0x59, 0x4b, 0x27, 0x4e});
        // The report arrives after the stop, with status 0 and a binary payload under the "binary"
        // key.
        device.report(saved, 0);

        assertEquals(Collections.singletonList(DeviceDataStatus.DATA_SAVE_SUCCESS), heard);
    }

    @Test
    public void aDeviceLetGoOfMayStillReportItsStatus() {
        GizWifiDevice device = new GizWifiDevice("AC:01", "did-1", "pk-1");
        DeviceController controller = new DeviceController(RuntimeEnvironment.getApplication());
        controller.setDevice(device);
        controller.setDevice(null);

        device.changeNetStatus(GizWifiDeviceNetStatus.GizDeviceOffline);

        // The status is still 0 even though the released device went offline.
        assertEquals(0, controller.getConnStatus());
    }
}
