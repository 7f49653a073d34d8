/*
 * Signals success of an alarm operation with no payload, or failure with a code and message.
 */
package com.qualerix.mobile.sdk.callback;

public interface SDKOperateAlarmCallback {
    void onSucceed();

    void onFailed(String code, String message);
}
