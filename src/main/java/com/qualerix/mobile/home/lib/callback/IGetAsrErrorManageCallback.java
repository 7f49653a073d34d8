/*
 * Success carries nothing, because the server's reply body is discarded.
 */
package com.qualerix.mobile.home.lib.callback;

/** Result of changing or deleting a correction. */
public interface IGetAsrErrorManageCallback {
    void onSucceed();

    void onFailed(String errorCode, String errorMsg);
}
