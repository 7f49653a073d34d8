/*
 * Bridges the library's IBluetoothDeviceCallback to an SDKBluetoothDeviceCallback. A success
 * delivers the MAC address as received, and a failure delivers the error code and message as
 * received.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

final class BluetoothDeviceCallbackForwarder implements IBluetoothDeviceCallback {

    private SDKDeviceBluetoothHelper bluetoothHelper;

    private SDKBluetoothDeviceCallback callback;

    BluetoothDeviceCallbackForwarder(SDKDeviceBluetoothHelper bluetoothHelper, SDKBluetoothDeviceCallback callback) {
        this.bluetoothHelper = bluetoothHelper;
        this.callback = callback;
    }

    @Override
    public final void onSucceed(String macAddress) {
        // The callback is dereferenced directly, so construction with a null callback fails at the
        // first result.
        callback.onSucceed(macAddress);
    }

    @Override
    public final void onFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
