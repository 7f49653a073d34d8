/*
 * Delivers device version content as a string on success, or an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IGetDeviceVersionContentCallback {

    void onGetDeviceVersionContentSucceed(String versionContent);

    void onGetDeviceVersionContentFailed(String errorCode, String errorMsg);
}
