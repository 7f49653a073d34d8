/*
 * Tests the doorbell's Bluetooth path under Robolectric. AdvertParser turns a raw advertisement
 * into flags, local name and service UUIDs. BluetoothManager keeps a found device as its doorbell
 * only when the signal is strong enough, and unlock reports its result to a listener. Robolectric
 * shadows provide the adapter, device and GATT objects, so a test can fire GATT callbacks by hand
 * and then idle the main looper to deliver results.
 */
package com.welbefen.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {
    /** Flags, the doorbell's 16-bit unlock service 0x2396, the name "Bell". */
    private static final byte[] DOORBELL_ADVERT = {
            0x02, 0x01, 0x06,
            0x03, 0x03, (byte) 0x96, 0x23,
            0x05, 0x09, 'B', 'e', 'l', 'l'};

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and a manager
     * with no earlier state.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");

    @Test
    public void doorbellAdvertIsParsedAndRecognised() {
        AdvertParser advert = AdvertParser.parse(DOORBELL_ADVERT);
        // A 16-bit service UUID expands into the Bluetooth base UUID, so 0x2396 becomes
        // 00002396-0000-1000-8000-00805f9b34fb.
        assertEquals(6, advert.flags);
        assertEquals("Bell", advert.localName);
        assertTrue(advert.serviceUuids.contains(UUID.fromString("00002396-0000-1000-8000-00805f9b34fb")));

        BluetoothManager manager = new BluetoothManager(activity);
        manager.onDeviceFound(device, -60, DOORBELL_ADVERT);
        // At RSSI -60 the manager keeps the very device object it was given.
        assertSame(device, manager.getDoorbell());
    }

    @Test
    public void farDoorbellIsIgnoredAndUnlockFails() {
        BluetoothManager manager = new BluetoothManager(activity);
        // An array, so the lambda can write to it; -1 means the listener was never called.
        final int[] result = {-1};
        manager.setUnlockListener(r -> result[0] = r);

        // At -90 the device is not taken as the doorbell, so unlock has nothing to connect to and
        // reports 0.
        manager.onDeviceFound(device, -90, DOORBELL_ADVERT);
        manager.unlock(new String[]{"123456"});
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(manager.getDoorbell());
        assertEquals(0, result[0]);
    }

    @Test
    public void unlockAfterAFailedServiceDiscoveryConnectsAgain() {
        BluetoothManager manager = new BluetoothManager(activity);
        final int[] result = {-1};
        manager.setUnlockListener(r -> result[0] = r);
        manager.onDeviceFound(device, -60, DOORBELL_ADVERT);

        manager.unlock(new String[]{"123456"});
        BluetoothGatt first = shadowOf(device).getBluetoothGatts().get(0);
        // Fires a failed service discovery on the first link by hand; the result 0 arrives only
        // after the looper idles.
        shadowOf(first).getGattCallback().onServicesDiscovered(first, BluetoothGatt.GATT_FAILURE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result[0]);

        // the user taps unlock again: a new link is opened, the codes are not left waiting
        manager.unlock(new String[]{"123456"});
        // A second GATT shows the retry opened a new link instead of reusing the failed one.
        assertEquals(2, shadowOf(device).getBluetoothGatts().size());
    }
}
