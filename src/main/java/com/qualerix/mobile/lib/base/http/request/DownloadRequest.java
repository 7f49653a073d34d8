/*
 * Adds the save location to the GET builder and overrides build so that it returns a DownloadCall
 * instead of a plain RequestCall.
 */
package com.qualerix.mobile.lib.base.http.request;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;

import okhttp3.RequestBody;

/** A GET whose reply is saved to savePath/saveFileName. */
public class DownloadRequest extends BaseRequest<DownloadRequest> {

    private String savePath;
    private String saveFileName;

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
        return this;
    }

    @Override
    protected RequestBody body(HttpAdapter adapter, Uri uri) {
        return null;
    }

    @Override
    protected String method() {
        return "GET";
    }

    @Override
    public DownloadCall build() {
        // savePath and saveFileName are passed as set, and are null if never called; only the tag
        // falls back, to the URL.
        return new DownloadCall(buildRequest(), requestTag == null ? url : requestTag, callbackOnUiThread,
                savePath, saveFileName);
    }
}
