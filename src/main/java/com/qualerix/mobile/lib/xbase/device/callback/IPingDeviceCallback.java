/*
 * Both outcomes carry the pinged deviceId, and success also reports the isPing flag.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IPingDeviceCallback {

    void onSuccess(String deviceId, boolean isPing);

    void onFailed(String deviceId, String code, String msg);

}
