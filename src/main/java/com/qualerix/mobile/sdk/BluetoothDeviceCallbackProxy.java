/*
 * Relays IBluetoothDeviceCallback results to the SDK's SDKBluetoothDeviceCallback, passing the
 * device id or the error code and message straight through with no change.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.callback.IBluetoothDeviceCallback;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

final class BluetoothDeviceCallbackProxy implements IBluetoothDeviceCallback {

    private SDKDeviceBluetoothHelper bluetoothHelper;
    private SDKBluetoothDeviceCallback callback;

    /**
     * Callback is required: both overrides call it directly, so a null here makes each forward
     * throw.
     */
    BluetoothDeviceCallbackProxy(SDKDeviceBluetoothHelper bluetoothHelper, SDKBluetoothDeviceCallback callback) {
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
