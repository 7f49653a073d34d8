/*
 * Owns the single GATT connection and its request/reply exchange. connect looks the device up in
 * the shared scanner and starts GATT; gattCallback then discovers services, enables notifications
 * and reports the connect result. send clears the reply buffer, stores the callback as pending and
 * starts the write chain, in which each confirmed write in onCharacteristicWrite triggers the next
 * part. Notifications feed onReceived, which completes pending at the first newline. A disconnect
 * from either side nulls the link and resets BTStateManager.
 */
package com.qualerix.mobile.binder.lib.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTConnectCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The GATT link to one speaker. A request is a JSON text ended by '\n', written to the write
 * characteristic in 20-byte parts; the reply comes the same way as notifications of the notify
 * characteristic. One request is in flight at a time.
 */
@SuppressLint("MissingPermission")
public final class BTMirror {

    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Example: a 45-byte JSON plus '\n' makes 46 bytes, written as parts of 20, 20 and 6.
     */
    private static final int PART = 20;

    private final BTScanner scanner;
    private BluetoothGatt gatt;
    private BTDeviceBean current;
    private IBTConnectCallBack connectCallBack;
    /**
     * The callback waiting for the next complete reply; null when none is pending.
     */
    private IBTSendCallBack<Object> pending;
    /**
     * Collects notified bytes until a newline arrives, since one reply can span many
     * notifications.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * The request being written, and how far it has got; outgoingOffset is the start of the next
     * part.
     */
    private byte[] outgoing;
    private int outgoingOffset;

    public BTMirror(BTScanner scanner) {
        this.scanner = scanner;
    }

    public BTDeviceBean getCurrentDevice() {
        return current;
    }

    public boolean isConnected() {
        // True from connect onward, even before services are discovered; a send in that window
        // fails because the write characteristic isn't found yet.
        return gatt != null && current != null;
    }

    /** Connects the scanned speaker of that name; the result comes once its services are ready. */
    public synchronized void connect(String deviceName, IBTConnectCallBack callBack) {
        BTDeviceBean bean = scanner.getFoundDevice(deviceName);
        // A device must come from the scan list; without a BLE device object no connection is
        // attempted, and the failure bean holds only the name.
        if (bean == null || bean.getDevice() == null) {
            callBack.onConnectFailed(new BTDeviceBean(deviceName, null, 0, null),
                    new BleException("ble_device_not_found", "The device was not found by the scan: " + deviceName));
            return;
        }
        // Drops any earlier link first; disconnect also resets the handshake state.
        disconnect();
        current = bean;
        connectCallBack = callBack;
        // autoConnect false asks for a direct connection now; the result arrives through
        // gattCallback.
        gatt = bean.getDevice().connectGatt(BaseLibrary.getInstance().getContext(), false, gattCallback);
    }

    public synchronized void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            // close frees the GATT client; the fields below are cleared even when there was no
            // link.
            gatt.close();
        }
        gatt = null;
        current = null;
        BTStateManager.getInstance().reset();
    }

    /** Sends one request; the reply text goes to callBack.onResponse. */
    @SuppressWarnings("unchecked")
    public synchronized void send(String json, IBTSendCallBack<?> callBack) {
        IBTSendCallBack<Object> cb = (IBTSendCallBack<Object>) callBack;
        BluetoothGattCharacteristic characteristic = characteristic(WRITE_UUID);
        // Not connected, or services not yet discovered: the send fails at once and nothing
        // becomes pending.
        if (gatt == null || characteristic == null) {
            cb.onSendFailed(current, new BleException("ble_not_connected", "The device is not connected."));
            return;
        }
        pending = cb;
        // Clearing received keeps leftover bytes of an earlier reply out of this one.
        received.reset();
        // The '\n' ends the request, matching the framing that onReceived expects for replies.
        byte[] bytes = (json + "\n").getBytes(StandardCharsets.UTF_8);
        outgoing = bytes;
        outgoingOffset = 0;
        writeNextPart();
    }

    /** Writes the next 20-byte part of the request; the rest follows once this write completes. */
    private synchronized void writeNextPart() {
        BluetoothGattCharacteristic characteristic = characteristic(WRITE_UUID);
        // Past the end, or link gone: the chain stops and outgoing is cleared.
        if (characteristic == null || outgoing == null || outgoingOffset >= outgoing.length) {
            outgoing = null;
            return;
        }
        int end = Math.min(outgoing.length, outgoingOffset + PART);
        characteristic.setValue(Arrays.copyOfRange(outgoing, outgoingOffset, end));
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // The offset moves before the write is issued, so the write callback continues from the
        // right place.
        outgoingOffset = end;
        // Android allows one outstanding GATT write, which is why parts are chained through
        // onCharacteristicWrite instead of written in a loop.
        gatt.writeCharacteristic(characteristic);
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    /** A notified part of the reply; the reply is complete at '\n'. */
    void onReceived(byte[] value) {
        IBTSendCallBack<Object> cb;
        String reply;
        synchronized (this) {
            received.write(value, 0, value.length);
            // The whole buffer is decoded each time, so a multi-byte character split between
            // notifications decodes correctly once all its bytes are in.
            String text = new String(received.toByteArray(), StandardCharsets.UTF_8);
            int end = text.indexOf("\n");
            if (end < 0) {
                return;
            }
            // Any bytes after the first newline are dropped by the reset.
            reply = text.substring(0, end);
            received.reset();
            cb = pending;
            // pending is taken under the lock and the callback runs outside it, so no lock is held
            // while the caller's code runs.
            pending = null;
        }
        Logger.d("BT reply: " + reply);
        if (cb != null) {
            cb.onResponse(current, reply);
        }
    }

    final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // current and the callbacks are read before disconnect clears them, so the
                // failures below can still name the device.
                BTDeviceBean device = current;
                IBTConnectCallBack cb = connectCallBack;
                connectCallBack = null;
                IBTSendCallBack<Object> p = pending;
                pending = null;
                synchronized (BTMirror.this) {
                    // A late callback from a replaced connection doesn't tear down the current
                    // one.
                    if (g == gatt) {
                        disconnect();
                    }
                }
                if (cb != null) {
                    // Reported as a connect failure only if the link dropped before services were
                    // ready, since a successful connect clears connectCallBack.
                    cb.onConnectFailed(device, new BleException("ble_disconnected", "status " + status));
                }
                if (p != null) {
                    p.onSendFailed(device, new BleException("ble_disconnected", "status " + status));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // A non-success write status ends the chain: no further part is written.
            if (WRITE_UUID.equals(characteristic.getUuid()) && status == BluetoothGatt.GATT_SUCCESS) {
                writeNextPart();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            IBTConnectCallBack cb = connectCallBack;
            // Cleared first so the connect result is reported only once.
            connectCallBack = null;
            BluetoothGattCharacteristic notify = characteristic(NOTIFY_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null) {
                if (cb != null) {
                    cb.onConnectFailed(current, new BleException("ble_service_not_found", "status " + status));
                }
                return;
            }
            // Notifications are enabled locally and, when the descriptor exists, on the speaker
            // through CCC_UUID; success is reported without waiting for that descriptor write.
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CCC_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                g.writeDescriptor(descriptor);
            }
            if (cb != null) {
                cb.onConnectSucceed(current);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (NOTIFY_UUID.equals(characteristic.getUuid())) {
                // Only values of the notify characteristic count as reply data.
                onReceived(characteristic.getValue());
            }
        }
    };
}
