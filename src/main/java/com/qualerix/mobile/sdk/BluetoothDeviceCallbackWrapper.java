/*
 * Passes Bluetooth device outcomes from the library interface to an SDKBluetoothDeviceCallback.
 * Success carries the device id and failure carries the code and message, both forwarded as given.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

final class BluetoothDeviceCallbackWrapper implements IBluetoothDeviceCallback {

    private SDKDeviceBluetoothHelper bluetoothHelper;
    private SDKBluetoothDeviceCallback callback;

    /**
     * A null callback makes onSucceed and onFailed throw NullPointerException, since neither
     * checks it.
     */
    BluetoothDeviceCallbackWrapper(SDKDeviceBluetoothHelper bluetoothHelper, SDKBluetoothDeviceCallback callback) {
        this.bluetoothHelper = bluetoothHelper;
        this.callback = callback;
    }

    @Override
    public final void onSucceed(String deviceId) {
        callback.onSucceed(deviceId);
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        callback.onFailed(errorCode, errorMsg);
    }
}
