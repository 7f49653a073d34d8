/*
 * Returns service information as a single result string, or a failure code and message.
 */
package com.qualerix.mobile.sdk.callback;

public interface SDKServiceInfoCallback {
    void onSuccess(String result);

    void onFailed(String code, String message);
}
