/*
 * Receives the HTTP reply of the screensaver update and only writes it to the log. Success gives a
 * debug line, and failure gives an error line with the code and message; no caller is told of
 * either outcome.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;

/** Reply of marking the screensaver as updated; only logged. */
final class ScreenSaverUpdateCallback implements HttpCallback<String> {

    private final AlienInfoHelper helper;

    ScreenSaverUpdateCallback(AlienInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSucceed(String data) {
        Logger.d("updateScreenSaverInfo succeed");
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("updateScreenSaverInfo failed: " + errorCode + " " + errorMsg);
    }
}
