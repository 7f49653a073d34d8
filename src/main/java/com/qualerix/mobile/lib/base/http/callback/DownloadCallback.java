/*
 * Listener for a file download: start, byte progress, failure with code and message, and the
 * finished file.
 */
package com.qualerix.mobile.lib.base.http.callback;

import java.io.File;

/**
 * DownloadCallback
 */

public interface DownloadCallback {
    void onStart();
    void onProgress(float progress, long current, long total);
    void onFailed(String code, String msg);
    void onComplete(final File file);
}
