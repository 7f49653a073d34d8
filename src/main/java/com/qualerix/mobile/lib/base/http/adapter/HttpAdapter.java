/*
 * Turns an OkHttp response body into a typed result and hands it to a synchronous caller or to an
 * HttpCallback, with subclasses supplying the parsing, the post-processing and the per-URI common
 * headers, params and body fields. sendResultSync chains parseResponseBody into onResultSync.
 * sendSuccessResultAsync parses on the calling thread, then runs onSuccessResultAsync on the UI
 * thread or inline, as the call requests. Both close the body in finally, so parseResponseBody
 * must finish reading it.
 */
package com.qualerix.mobile.lib.base.http.adapter;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.RequestCall;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * HttpAdatper
 */

public abstract class HttpAdapter<T> {
    public abstract List<String> supportList();
    public abstract T parseResponseBody(final RequestCall call, ResponseBody body) throws IOException;
    public abstract T onResultSync(final RequestCall call, T data) throws IOException;
    public abstract <D> void onSuccessResultAsync(final RequestCall call, T data, HttpCallback<D> callback) throws IOException;
    /**
     * The default failure route hands off to the HttpRequest singleton; sendSuccessResultAsync
     * calls it with code "-1" when parsing throws.
     */
    public <D> void onFailureResultAsync(final RequestCall call, String code, String msg, HttpCallback<D> callback)  {
        HttpRequest.getInstance().sendDefaultFailureResult(call, code, msg, callback);
    }
    public abstract HashMap<String, String> commonHeaders(Uri uri);
    public abstract HashMap<String, String> commonParams(Uri uri);
    public abstract HashMap<String, String> commonBodys(Uri uri);

    public final T sendResultSync(final RequestCall call, ResponseBody body) {
        try {
            T data = parseResponseBody(call, body);
            return onResultSync(call, data);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (body != null) {
                body.close();
            }
        }
        // Null means parsing or onResultSync threw, or that onResultSync itself returned null.
        return null;
    }

    public final <D> void sendSuccessResultAsync(final RequestCall call, ResponseBody body, final HttpCallback<D> callback) {
        try {
            final T data = parseResponseBody(call, body);

            if (call.isCallbackOnUiThread()) {
                // Parsing is already done, so the posted runnable needs only the final data, not
                // the body that is closed below.
                ThreadPoolHelper.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onSuccessResultAsync(call, data, callback);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // An IOException from success delivery is only printed; onFailureResultAsync is
                // not called for it.
                try {
                    onSuccessResultAsync(call, data, callback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            onFailureResultAsync(call, "-1", e.getMessage(), callback);
        } finally {
            if (body != null) {
                body.close();
            }
        }
    }
}
