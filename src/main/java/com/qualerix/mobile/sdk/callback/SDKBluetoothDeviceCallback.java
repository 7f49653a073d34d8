/*
 * Reports the outcome of a Bluetooth device operation: a success message, or a failure code with
 * its message.
 */
package com.qualerix.mobile.sdk.callback;

public interface SDKBluetoothDeviceCallback {
    void onSucceed(String message);

    void onFailed(String code, String message);
}
