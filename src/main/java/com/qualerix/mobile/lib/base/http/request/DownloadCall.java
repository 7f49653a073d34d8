/*
 * Carries where a download should be saved and hands itself to DownloadHelper. It is built with no
 * adapter and JSON version 1.0, so replies skip adapter handling even when buildRequest added the
 * adapter's headers and params.
 */
package com.qualerix.mobile.lib.base.http.request;

import com.qualerix.mobile.lib.base.http.callback.DownloadCallback;
import com.qualerix.mobile.lib.base.http.helper.DownloadHelper;

import okhttp3.Request;

public class DownloadCall extends RequestCall {

    private final String savePath;
    private final String saveFileName;

    DownloadCall(Request request, String requestTag, boolean callbackOnUiThread, String savePath,
                 String saveFileName) {
        super(request, null, requestTag, 1.0, callbackOnUiThread);
        this.savePath = savePath;
        this.saveFileName = saveFileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public void enqueue(DownloadCallback callback) {
        DownloadHelper.enqueue(this, callback);
    }
}
