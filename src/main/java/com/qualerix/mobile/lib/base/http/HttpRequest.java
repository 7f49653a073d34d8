/*
 * Process-wide HTTP entry point: one OkHttp client shared by all calls, static factories for the
 * request builders, and an ordered adapter list that BaseRequest and RequestCall look up by host.
 * Every call passes through redirect inside an interceptor, so the property can be set or cleared
 * while the app runs. When there is no adapter, failures are reported through
 * sendDefaultFailureResult, which honours the call's choice of the UI thread.
 */
package com.qualerix.mobile.lib.base.http;

import android.net.Uri;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.DownloadRequest;
import com.qualerix.mobile.lib.base.http.request.GetRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.http.request.PutRequest;
import com.qualerix.mobile.lib.base.http.request.RequestCall;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Entry of the SDK's HTTP layer: request builders, the shared OkHttp client and the adapters that
 * add common headers/params for their hosts and parse their replies.
 *
 * Setting: the System property {@code qualerix.cloud.url} (e.g. http://127.0.0.1:8080) sends every
 * request to that server instead of the host in the URL; the original host goes along in the
 * {@code X-Qualerix-Host} header. Unset, requests go to the hosts the code names.
 */
public final class HttpRequest {

    public static final String CLOUD_URL_PROPERTY = "qualerix.cloud.url";
    public static final String ORIGINAL_HOST_HEADER = "X-Qualerix-Host";

    private static volatile HttpRequest instance;

    /**
     * Copy-on-write, so lookups on network threads can iterate while adapters are registered or
     * cleared on another thread.
     */
    private final List<HttpAdapter> adapters = new CopyOnWriteArrayList<>();
    private final OkHttpClient client;

    private HttpRequest() {
        // Hitting either 15-second limit fails the call through RequestCall's onFailure with code
        // "-1".
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    public static HttpRequest getInstance() {
        if (instance == null) {
            synchronized (HttpRequest.class) {
                if (instance == null) {
                    instance = new HttpRequest();
                }
            }
        }
        return instance;
    }

    /**
     * The property is read on each request, so a change takes effect without rebuilding the
     * client. Only scheme, host and port are replaced. For example, a target with scheme http,
     * host h and no port sends the request to h on port 80, keeps its path and query, and puts the
     * old host in X-Qualerix-Host. A malformed target makes HttpUrl.get throw inside the
     * interceptor.
     */
    static Request redirect(Request request) {
        String target = System.getProperty(CLOUD_URL_PROPERTY);
        if (TextUtils.isEmpty(target)) {
            return request;
        }
        HttpUrl base = HttpUrl.get(target);
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).header(ORIGINAL_HOST_HEADER, request.url().host()).build();
    }

    public static GetRequest get() {
        return new GetRequest();
    }

    public static PostRequest post() {
        return new PostRequest();
    }

    public static PutRequest put() {
        return new PutRequest();
    }

    public static DownloadRequest download() {
        return new DownloadRequest();
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** A later adapter for the same host takes precedence over an earlier one. */
    public void registerAdapter(HttpAdapter adapter) {
        adapters.add(0, adapter);
    }

    public void clearAdapters() {
        adapters.clear();
    }

    /**
     * Compares the URI's host exactly against each adapter's supportList, in list order. A URI
     * with no host, or a host that no adapter lists, gets null, and the request then goes out
     * without adapter headers, params or parsing.
     */
    public HttpAdapter findAdapter(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        for (HttpAdapter adapter : adapters) {
            List<String> hosts = adapter.supportList();
            if (hosts != null && hosts.contains(host)) {
                return adapter;
            }
        }
        return null;
    }

    /**
     * With a null call the callback runs on the current thread; when the call asked for the UI
     * thread, the callback is posted there instead.
     */
    public <D> void sendDefaultFailureResult(RequestCall call, final String code, final String msg,
                                             final HttpCallback<D> callback) {
        if (callback == null) {
            return;
        }
        if (call != null && call.isCallbackOnUiThread()) {
            ThreadPoolHelper.getInstance().runOnUiThread(() -> callback.onFailed(code, msg));
        } else {
            callback.onFailed(code, msg);
        }
    }
}
