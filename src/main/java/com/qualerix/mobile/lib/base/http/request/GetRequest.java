/*
 * Body-less GET: body returns null, as OkHttp requires for GET, so adapter body fields are never
 * sent.
 */
package com.qualerix.mobile.lib.base.http.request;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;

import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    @Override
    protected RequestBody body(HttpAdapter adapter, Uri uri) {
        return null;
    }

    @Override
    protected String method() {
        return "GET";
    }
}
