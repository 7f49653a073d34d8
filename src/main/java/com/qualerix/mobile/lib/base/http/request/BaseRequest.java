/*
 * Fluent builder base whose self type R lets subclass setters chain without casts. buildRequest
 * merges the host adapter's common query params and headers with the caller's, then asks the
 * subclass for the method and body. build wraps the result in a RequestCall together with the
 * adapter, tag, JSON version and thread choice.
 */
package com.qualerix.mobile.lib.base.http.request;

import android.net.Uri;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.exception.HttpRequestException;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Common part of the request builders: url, query params, headers, tag, json version and the
 * thread the callback runs on.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected String url;
    /**
     * LinkedHashMap keeps params in insertion order in the query string; a repeated key keeps its
     * first position and takes the last value.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected String requestTag;
    protected double jsonVersion = 1.0;
    protected boolean callbackOnUiThread;

    public R url(String url) {
        this.url = url;
        return (R) this;
    }

    public R param(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
        return (R) this;
    }

    public R header(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R requestTag(String tag) {
        this.requestTag = tag;
        return (R) this;
    }

    public R jsonVersion(double version) {
        this.jsonVersion = version;
        return (R) this;
    }

    public R callbackOnUiThread() {
        this.callbackOnUiThread = true;
        return (R) this;
    }

    protected abstract RequestBody body(HttpAdapter adapter, Uri uri);

    protected abstract String method();

    protected Request buildRequest() {
        if (url == null) {
            // Thrown from build(), on the caller's thread, and not passed to any callback.
            throw new HttpRequestException("The url is null.");
        }
        // HttpUrl.parse returns null for anything other than a well-formed http or https URL.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new HttpRequestException("The url is invalid: " + url);
        }
        Uri uri = Uri.parse(url);
        HttpAdapter adapter = HttpRequest.getInstance().findAdapter(uri);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        Request.Builder builder = new Request.Builder();
        if (adapter != null) {
            Map<String, String> common = adapter.commonParams(uri);
            if (common != null) {
                for (Map.Entry<String, String> e : common.entrySet()) {
                    // Common params are added before the caller's, and addQueryParameter appends,
                    // so a key set by both appears twice in the query.
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            Map<String, String> commonHeaders = adapter.commonHeaders(uri);
            if (commonHeaders != null) {
                for (Map.Entry<String, String> e : commonHeaders.entrySet()) {
                    if (e.getValue() != null) {
                        // header() replaces an existing value, and caller headers are set after
                        // these, so a caller header overrides a common one of the same name; null
                        // values are skipped because OkHttp's header() rejects them.
                        builder.header(e.getKey(), e.getValue());
                    }
                }
            }
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder.url(urlBuilder.build()).method(method(), body(adapter, uri)).build();
    }

    public RequestCall build() {
        Request request = buildRequest();
        // The adapter is looked up again here for the call; the tag defaults to the URL and shows
        // up in RequestCall's log line.
        return new RequestCall(request, HttpRequest.getInstance().findAdapter(Uri.parse(url)),
                requestTag == null ? url : requestTag, jsonVersion, callbackOnUiThread);
    }
}
