package com.cynonex.weiju.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.SyncHttpClient;
import com.cynonex.weiju.SdkLog;
import com.cynonex.weiju.info.Info;

import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.http.entity.StringEntity;

/**
 * 封装Http操作，用于发送请求
 */
public final class WeijuHttp {
    /**
     * Shared by every request and by JsonResponseHandler to turn response bodies into Info
     * objects.
     */
    protected static final Gson jsonMapper = new Gson();
    private static AsyncHttpClient mainClient = new AsyncHttpClient();
    private static SyncHttpClient workerClient = new SyncHttpClient();

    /**
     * The intercom cloud the command URLs name. The system property "weiju.base_url" points them
     * at another server (a stand-in on loopback); unset, the URLs go out as written.
     */
    static final String DEFAULT_BASE_URL = "http://open.smart-home.example:8888";

    private static String route(String url) {
        String base = System.getProperty("weiju.base_url");
        return base == null || url == null ? url : url.replace(DEFAULT_BASE_URL, base);
    }

    /**
     * 判断请求是哪个工作线程
     * @param timeout 请求超时时间
     * @return 请求工作对象
     */
    private static AsyncHttpClient pickClient(int timeout) {
        // Thread id 1 is taken as the main thread; it gets mainClient, every other thread shares
        // workerClient.
        long id = Thread.currentThread().getId();
        if (id == 1L) {
            // Sets the timeout on the shared client itself, so it also applies to later requests
            // made through that client.
            mainClient.setTimeout(timeout);
            return mainClient;
        }
        workerClient.setTimeout(timeout);
        return workerClient;
    }

    /**
     * GET请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> RequestHandle get(Context context, String url, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        SdkLog.logInfo("weiju_sdk_http", "url:" + url);
        // All requests use the same 15000 ms timeout.
        AsyncHttpClient client = pickClient(15000);
        return client.get(context, url, new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * 带json串请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param postJson json正文内容
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> RequestHandle postJson(Context context, String url, String postJson, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        StringEntity entity = null;
        try {
            // The body is built only when url is non-empty; otherwise entity stays null and the
            // request is sent without a body.
            if (!TextUtils.isEmpty(url)) {
                entity = new StringEntity(postJson, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logging goes through SdkLog, so nothing is actually output at present.
        SdkLog.logInfo("weiju_sdk_http", "url:" + url + " body:" + postJson);
        AsyncHttpClient client = pickClient(15000);
        return client.post(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * 带Map类型传参请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param body 请求正文中传入参数
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> RequestHandle postMap(Context context, String url, Map<String, Object> body, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        StringEntity entity = null;
        // A null or empty map still produces the body "{}", because the entity below is built in
        // every case.
        JSONObject json = new JSONObject();
        try {
            if (body != null && !body.isEmpty()) {
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }

            // If encoding fails, entity stays null and the request is still sent.
            entity = new StringEntity(json.toString(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        SdkLog.logWarn("weiju_sdk_http", "url:" + url + " body:" + json.toString());
        AsyncHttpClient client = pickClient(15000);
        return client.post(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * PUT请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> RequestHandle put(Context context, String url, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        SdkLog.logInfo("weiju_sdk_http", "url:" + url);
        AsyncHttpClient client = pickClient(15000);
        return client.put(context, url, (com.loopj.android.http.RequestParams) null, new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * putJson请求发送(请求正文能获取json串)
     * @param context 上下文
     * @param url 访问http url
     * @param postJson 在请求正文中传入的json字符串
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     * @return j_2
     */
    protected static <Result extends Info> RequestHandle putJson(Context context, String url, String postJson, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        StringEntity entity = null;
        try {
            // A null postJson throws here, and the request then goes out with a null entity.
            entity = new StringEntity(postJson, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        SdkLog.logInfo("weiju_sdk_http", "url:" + url + " body:" + postJson);
        AsyncHttpClient client = pickClient(15000);
        return client.put(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * PUT请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param body 请求正文中传入参数
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> RequestHandle putMap(Context context, String url, Map<String, Object> body, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        url = route(url);
        StringEntity entity = null;
        JSONObject json = new JSONObject();
        try {
            if (body != null && !body.isEmpty()) {
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }

                // Unlike postMap, a null or empty map leaves entity null, so the PUT is sent
                // without a body rather than with "{}".
                entity = new StringEntity(json.toString(), "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // json is logged even when no entity was built, so the log shows "{}" in that case.
        SdkLog.logInfo("weiju_sdk_http", "url:" + url + " body:" + json.toString());
        AsyncHttpClient client = pickClient(15000);
        return client.put(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }
}
