/*
 * Hooks the gateway into the generic HTTP layer. It claims the gateway host and adds a freshly
 * computed Authorization header. It then parses the JSON body into the call's target type and
 * hands the result to the callback.
 */
package com.qualerix.mobile.lib.xbase.httpgw.adapter;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.RequestCall;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public final class HttpGWAdapter extends HttpAdapter<Object> {

    @Override
    public final List<String> supportList() {
        // Built anew on each call, holding only the host of the current gateway URL.
        List<String> supportList = new ArrayList<>();
        supportList.add(Uri.parse(RKEnvManager.app().getHttpGWUrl()).getHost());
        return supportList;
    }

    @Override
    public final HashMap<String, String> commonParams(Uri uri) {
        return null;
    }

    @Override
    public final HashMap<String, String> commonBodys(Uri uri) {
        return null;
    }

    @Override
    public final HashMap<String, String> commonHeaders(Uri uri) {
        // auth() runs per request, so every request carries its own timestamp and signature.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HttpGWConstants.KEY.AUTHORIZATION_HEADER_KEY, HttpGWRequest.auth());
        return headers;
    }

    @Override
    public final Object parseResponseBody(RequestCall call, ResponseBody body) throws IOException {
        // OkHttp's string() reads the whole body and can be called only once, so the text is kept
        // for both the log and the parse.
        String response = body.string();
        Logger.d("RequestTag[" + call.getRequestTag() + "] - Success: ", response);
        return JSONHelper.fromJson(response, call.getTypeOfT());
    }

    @Override
    public final Object onResultSync(RequestCall call, Object response) throws IOException {
        return response;
    }

    @Override
    public final <D> void onSuccessResultAsync(RequestCall call, Object response, HttpCallback<D> callback) throws IOException {
        // A null parse result becomes a failure with code -1 rather than a success with null.
        if (response == null) {
            callback.onFailed("-1", "response is empty");
        } else {
            callback.onSucceed((D) response);
        }
    }
}
