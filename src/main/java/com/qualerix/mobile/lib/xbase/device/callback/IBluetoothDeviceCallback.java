/*
 * Receives Bluetooth device info as a string on success, or an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IBluetoothDeviceCallback {

    void onSucceed(String bluetoothInfo);

    void onFailed(String errorCode, String errorMsg);

}
