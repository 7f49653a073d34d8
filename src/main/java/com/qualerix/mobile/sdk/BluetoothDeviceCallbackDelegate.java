/*
 * Forwards Bluetooth device results from the library's IBluetoothDeviceCallback to an
 * SDKBluetoothDeviceCallback. Success passes the MAC address through, and failure passes the error
 * code and message, both unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

final class BluetoothDeviceCallbackDelegate implements IBluetoothDeviceCallback {

    private SDKDeviceBluetoothHelper bluetoothHelper;

    private SDKBluetoothDeviceCallback callback;

    BluetoothDeviceCallbackDelegate(SDKDeviceBluetoothHelper bluetoothHelper, SDKBluetoothDeviceCallback callback) {
        this.bluetoothHelper = bluetoothHelper;
        this.callback = callback;
    }

    @Override
    public final void onSucceed(String macAddress) {
        // No null check is made, so the callback given at construction must not be null.
        callback.onSucceed(macAddress);
    }

    @Override
    public final void onFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
