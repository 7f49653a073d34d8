/*
 * Reports whether unbinding a device succeeded, or failed with an error code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IUnbindDeviceCallback {

    void onUnbindDeviceSucceed();

    void onUnbindDeviceFailed(String errorCode, String errorMsg);

}
