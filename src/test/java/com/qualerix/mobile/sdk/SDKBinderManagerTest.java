/*
 * Drives the SDK's Bluetooth binding flow against Robolectric's Bluetooth shadows. A test adds a
 * scan result for a fake speaker, lets the SDK scan and connect, publishes a GATT service with the
 * write and notify characteristics BTMirror names, and simulates the connection. It then plays the
 * speaker: it waits until the SDK has written a newline-terminated request and answers by setting
 * the notify characteristic's value and calling the GATT callback's onCharacteristicChanged
 * itself. The result slots are shared by helpers and callbacks, and every wait goes through
 * SpeakerCloudRule.await, which pumps the main looper.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;

import com.qualerix.mobile.binder.lib.bluetooth.BTMirror;
import com.qualerix.mobile.binder.lib.bluetooth.BTStateManager;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTConnectCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.sdk.callback.SDKGetWifiListCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Binding a speaker over Bluetooth, the speaker being played through Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDKBinderManagerTest {

    /**
     * The rule runs QualerixMobileSDK.init before each test, so QualerixMobileSDK.binder exists
     * when scanAndConnect uses it.
     */
    @Rule
    public SpeakerCloudRule rule = new SpeakerCloudRule();

    /**
     * result[0] takes the scanned BTDeviceBean, result[1] the connect outcome ("connected" or an
     * error code), result[2] the outcome of the send or Wi-Fi list request.
     */
    private final Object[] result = new Object[3];

    /**
     * Before any write the shadow gives null, mapped here to "" so endsWith checks inside await
     * keep polling instead of throwing.
     */
    private static String written(BluetoothGatt gatt) {
        byte[] bytes = shadowOf(gatt).getLatestWrittenBytes();
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The whole reply arrives in one notification, with the trailing newline that ends every
     * message in these tests; the split-reply case is built by hand in the second test instead.
     */
    private static void reply(BluetoothGatt gatt, BluetoothGattCharacteristic notify, String json) {
        notify.setValue((json + "\n").getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }

    /**
     * Finds speaker n (Qualerix-0n, in range when the scan starts) by a scan and asks the SDK to connect it; the scan's
     * find is in result[0], the connection's outcome comes into result[1].
     */
    private BluetoothDevice scanAndConnect(String n) throws Exception {
        // The adapter is enabled before scanning, and the address ends in n, so n "1" gives
        // AA:BB:CC:DD:EE:01, which the first test compares with the scanned bean.
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:0" + n);
        shadowOf(device).setName("Qualerix-0" + n);
        // The result is placed in the shadow scanner before startBTScan, so the first scan finds
        // it; the SDK's filter "Qualerix" matches the name "Qualerix-0n" set above.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -40, 0L));
        QualerixMobileSDK.binder.startBTScan("Qualerix", bean -> result[0] = bean);
        SpeakerCloudRule.await(() -> result[0] != null);
        // connectBT returns before result[1] is set: the outcome only comes once the test has
        // added services and simulated the connection change.
        QualerixMobileSDK.binder.connectBT("Qualerix-0" + n, new IBTConnectCallBack() {
            @Override
            public void onConnectSucceed(BTDeviceBean btDeviceBean) {
                result[1] = "connected";
            }

            @Override
            public void onConnectFailed(BTDeviceBean btDeviceBean, BleException e) {
                result[1] = e.getErrorCode();
            }
        });
        return device;
    }

    @Test
    public void scanConnectHandshakeAndSendTheNetworkConfig() throws Exception {
        BluetoothDevice device = scanAndConnect("1");
        assertEquals("AA:BB:CC:DD:EE:01", ((BTDeviceBean) result[0]).getAddress());
        // This gatt was opened by the SDK's connect call; the test adds services to its shadow and
        // reads the SDK's writes from it.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BTMirror.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BTMirror.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BTMirror.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(
                java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        // Only this simulated state change lets the SDK discover the service added above and
        // report the connection.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        SpeakerCloudRule.await(() -> result[1] != null);
        assertEquals("connected", result[1]);

        DeviceBinderData data = new DeviceBinderData();
        data.setS("HomeWifi");
        data.setP("wifi-pass");
        data.setB("00:11:22:33:44:55");
        QualerixMobileSDK.binder.sendBTBinderData(data, new IBinderCallBack() {
            @Override
            public void onSendSucceed(BTDeviceBean btDeviceBean) {
                result[2] = "sent";
            }

            @Override
            public void onSendFailed(BTDeviceBean btDeviceBean, BleException e) {
                result[2] = e.getErrorCode();
            }
        });
        // The speaker answers the handshake with protocol version 2, then the bind request.
        SpeakerCloudRule.await(() -> written(gatt).endsWith("\n"));
        reply(gatt, notify, "{\"sCode\":\"0\",\"data\":{\"version\":2}}");
        // The first wait matched the handshake's newline; waiting for "}}\n" picks out the next
        // request, which closes two nested objects, before it is answered with the bind topic.
        SpeakerCloudRule.await(() -> written(gatt).endsWith("}}\n"));
        reply(gatt, notify, "{\"sCode\":\"0\",\"topic\":\"bind\"}");
        SpeakerCloudRule.await(() -> result[2] != null);
        assertEquals("sent", result[2]);
        // The version comes from the handshake reply and is kept in the BTStateManager singleton,
        // so 2 here proves that reply was parsed.
        assertEquals(2, BTStateManager.getInstance().getCurrentVersion());
        // The connection lives in the SDK's shared state, so it is released before the next test
        // connects another speaker.
        QualerixMobileSDK.binder.releaseBT();
    }

    @Test
    public void aWifiNameSplitAcrossNotificationsArrivesWhole() throws Exception {
        BluetoothDevice device = scanAndConnect("2");
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Collects every value the SDK sets on the write characteristic, through the setValue
        // override, so all requests are seen in order, whereas written only gives the latest
        // bytes.
        StringBuffer requests = new StringBuffer();
        BluetoothGattService service = new BluetoothGattService(BTMirror.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BTMirror.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                requests.append(new String(value, StandardCharsets.UTF_8));
                return super.setValue(value);
            }
        });
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BTMirror.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Waits for "connected" itself, not just any outcome, so a failed connect ends in a
        // timeout here.
        SpeakerCloudRule.await(() -> "connected".equals(result[1]));

        QualerixMobileSDK.binder.getDeviceWifiList(new SDKGetWifiListCallBack() {
            @Override
            public void onGetSuccess(BTDeviceBean deviceBean, List<WifiBean> wifiBeanList) {
                result[2] = wifiBeanList.get(0).getSsid();
            }

            @Override
            public void onGetFailed(BTDeviceBean deviceBean, BleException exception) {
                result[2] = exception.getErrorCode();
            }
        });
        // The first newline marks the handshake; the next wait needs the getWifiList request and
        // its own trailing newline.
        SpeakerCloudRule.await(() -> requests.toString().endsWith("\n"));
        reply(gatt, notify, "{\"sCode\":\"0\",\"data\":{\"version\":2}}");
        SpeakerCloudRule.await(() -> requests.toString().contains("getWifiList") && requests.toString().endsWith("\n"));
        // The speaker notifies its reply in 20-byte parts; the fourth character of the name spans two parts.
        byte[] answer = "{\"sCode\":\"0\",\"data\":[{\"ssid\":\"家的客厅\"}]}\n".getBytes(StandardCharsets.UTF_8);
        // The name starts at byte 30 and each of its characters takes three UTF-8 bytes, so the
        // fourth sits at bytes 39 to 41 and the boundary at 40 cuts it; the 47-byte answer goes
        // out as parts 0–19, 20–39 and 40–46, Math.min keeping the last part inside the array.
        for (int i = 0; i < answer.length; i += 20) {
            notify.setValue(Arrays.copyOfRange(answer, i, Math.min(answer.length, i + 20)));
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        }
        SpeakerCloudRule.await(() -> result[2] != null);
        // The exact name only comes back if the SDK joins the parts before decoding them as UTF-8.
        assertEquals("家的客厅", result[2]);
        QualerixMobileSDK.binder.releaseBT();
    }
}
