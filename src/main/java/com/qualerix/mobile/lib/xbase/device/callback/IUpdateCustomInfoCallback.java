/*
 * Reports whether updating custom info succeeded, or failed with an error code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IUpdateCustomInfoCallback {

    void onUpdateSucceed();

    void onUpdateFailed(String errorCode, String errorMsg);
}
