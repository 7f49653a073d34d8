/*
 * Forwards results from the IBluetoothDeviceCallback interface to an SDKBluetoothDeviceCallback.
 * The device id on success, and the error code and message on failure, pass through unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

final class BluetoothDeviceCallbackAdapter implements IBluetoothDeviceCallback {

    private SDKDeviceBluetoothHelper bluetoothHelper;
    private SDKBluetoothDeviceCallback callback;

    /**
     * The callback must be non-null, because each method dereferences it without a check.
     */
    BluetoothDeviceCallbackAdapter(SDKDeviceBluetoothHelper bluetoothHelper, SDKBluetoothDeviceCallback callback) {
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
