package com.cynonex.weiju.api;

import android.content.Context;
import android.text.TextUtils;

import com.b.a.e_2;
import com.c.a.a.j_2;
import com.c.a.a.n_2;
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
    protected static final e_2 jsonMapper = new e_2();
    private static com.c.a.a.a_2 mainClient = new com.c.a.a.a_2();
    private static n_2 workerClient = new n_2();

    /**
     * 判断请求是哪个工作线程
     * @param timeout 请求超时时间
     * @return 请求工作对象
     */
    private static com.c.a.a.a_2 pickClient(int timeout) {
        // Thread id 1 is taken as the main thread; it gets mainClient, every other thread shares
        // workerClient.
        long id = Thread.currentThread().getId();
        if (id == 1L) {
            // Sets the timeout on the shared client itself, so it also applies to later requests
            // made through that client.
            mainClient.a(timeout);
            return mainClient;
        }
        workerClient.a(timeout);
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
    protected static <Result extends Info> j_2 get(Context context, String url, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        SdkLog.logInfo("weiju_sdk_http", "url:" + url);
        // All requests use the same 15000 ms timeout.
        com.c.a.a.a_2 client = pickClient(15000);
        return client.a(context, url, new JsonResponseHandler(responseClass, responseCallback));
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
    protected static <Result extends Info> j_2 postJson(Context context, String url, String postJson, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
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
        com.c.a.a.a_2 client = pickClient(15000);
        return client.a(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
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
    protected static <Result extends Info> j_2 postMap(Context context, String url, Map<String, Object> body, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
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
        com.c.a.a.a_2 client = pickClient(15000);
        return client.a(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }

    /**
     * PUT请求发送
     * @param context 上下文
     * @param url 访问http url
     * @param responseClass 返回结果的info类型
     * @param responseCallback 返回成功后需要执行的回调
     * @param <Result> Info基类
     */
    protected static <Result extends Info> j_2 put(Context context, String url, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        SdkLog.logInfo("weiju_sdk_http", "url:" + url);
        com.c.a.a.a_2 client = pickClient(15000);
        return client.b(context, url, new JsonResponseHandler(responseClass, responseCallback));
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
    protected static <Result extends Info> j_2 putJson(Context context, String url, String postJson, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
        StringEntity entity = null;
        try {
            // A null postJson throws here, and the request then goes out with a null entity.
            entity = new StringEntity(postJson, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        SdkLog.logInfo("weiju_sdk_http", "url:" + url + " body:" + postJson);
        com.c.a.a.a_2 client = pickClient(15000);
        return client.b(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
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
    protected static <Result extends Info> j_2 putMap(Context context, String url, Map<String, Object> body, Class<Result> responseClass, ResultCallback<Result> responseCallback) {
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
        com.c.a.a.a_2 client = pickClient(15000);
        return client.b(context, url, entity, "application/json", new JsonResponseHandler(responseClass, responseCallback));
    }
}
