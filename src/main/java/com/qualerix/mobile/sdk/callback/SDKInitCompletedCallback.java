/*
 * Signals whether SDK initialisation finished, with an error code and message on failure.
 */
package com.qualerix.mobile.sdk.callback;

public interface SDKInitCompletedCallback {
    void onInitSuccess();

    void onInitFailed(String code, String message);
}
