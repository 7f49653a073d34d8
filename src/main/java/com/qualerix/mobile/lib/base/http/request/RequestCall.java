/*
 * Runs one built request on the shared client and routes the outcome. Network errors and non-2xx
 * replies go to fail, which prefers the host adapter and otherwise falls back to HttpRequest's
 * default. Successful replies go to the adapter, or are parsed here and delivered on the chosen
 * thread. enqueue stores the target type in typeOfT, which parse and getTypeOfT read afterwards.
 */
package com.qualerix.mobile.lib.base.http.request;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. The reply goes through the adapter of its host when there is one; otherwise
 * the body text is handed over as is (no type or String) or parsed as the given type.
 */
public class RequestCall {

    private final Request request;
    private final HttpAdapter adapter;
    private final String requestTag;
    private final double jsonVersion;
    private final boolean callbackOnUiThread;
    /**
     * Set by enqueue, so it is null until the call has been enqueued.
     */
    private Type typeOfT;
    private Call call;

    RequestCall(Request request, HttpAdapter adapter, String requestTag, double jsonVersion,
                boolean callbackOnUiThread) {
        this.request = request;
        this.adapter = adapter;
        this.requestTag = requestTag;
        this.jsonVersion = jsonVersion;
        this.callbackOnUiThread = callbackOnUiThread;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        if (call == null) {
            // Created once and kept, so a cancel() before enqueue cancels the same Call that
            // enqueue later uses, which then fails through onFailure.
            call = HttpRequest.getInstance().getClient().newCall(request);
        }
        return call;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public double getJsonVersion() {
        return jsonVersion;
    }

    public Type getTypeOfT() {
        return typeOfT;
    }

    public boolean isCallbackOnUiThread() {
        return callbackOnUiThread;
    }

    public void cancel() {
        getCall().cancel();
    }

    public <D> void enqueue(HttpCallback<D> callback) {
        enqueue((Type) null, callback);
    }

    public <D> void enqueue(Class<D> clazz, HttpCallback<D> callback) {
        enqueue((Type) clazz, callback);
    }

    public <D> void enqueue(Type type, final HttpCallback<D> callback) {
        this.typeOfT = type;
        Logger.d("RequestTag[" + requestTag + "] - " + request.method() + " " + request.url());
        getCall().enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call okCall, @NonNull IOException e) {
                // Connection, timeout and cancellation errors all map to code "-1" with the
                // exception's message.
                fail("-1", e.getMessage(), callback);
            }

            @Override
            public void onResponse(@NonNull Call okCall, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The HTTP status becomes the code, such as "404", and the body text replaces
                    // the status message when it can be read.
                    String code = String.valueOf(response.code());
                    String msg = response.message();
                    try {
                        if (body != null) {
                            msg = body.string();
                        }
                    } catch (IOException ignored) {
                    } finally {
                        // Closed on every failure path, even if reading the body throws.
                        response.close();
                    }
                    fail(code, msg, callback);
                    return;
                }
                if (adapter != null) {
                    // The open body is handed to the adapter, and the response is not closed on
                    // this path.
                    adapter.sendSuccessResultAsync(RequestCall.this, body, callback);
                    return;
                }
                try {
                    // Read and parsed on OkHttp's callback thread; deliver moves only the callback
                    // itself.
                    final D data = parse(body.string());
                    deliver(() -> callback.onSucceed(data));
                } catch (IOException e) {
                    fail("-1", e.getMessage(), callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <D> D parse(String text) {
        // With no type, or String, the text is returned unchanged. Parse failures come back as
        // null data through onSucceed, not through onFailed.
        if (typeOfT == null || typeOfT == String.class) {
            return (D) text;
        }
        // As the SDK's adapters do: an array reply to an item type is read as a list of it.
        if (typeOfT instanceof Class && !((Class<?>) typeOfT).isArray()
                && text != null && text.trim().startsWith("[")) {
            // For example, type AsrErrorCorrectBean.class with a body starting with [ gives a List
            // of AsrErrorCorrectBean, built as List parameterised by the item class.
            return (D) JSONHelper.fromJson(jsonVersion, text, List.class, typeOfT);
        }
        return JSONHelper.fromJson(jsonVersion, text, typeOfT);
    }

    private <D> void fail(String code, String msg, HttpCallback<D> callback) {
        if (callback == null) {
            return;
        }
        if (adapter != null) {
            // The adapter decides the thread and format of failures; otherwise the default path
            // honours callbackOnUiThread.
            adapter.onFailureResultAsync(this, code, msg, callback);
        } else {
            HttpRequest.getInstance().sendDefaultFailureResult(this, code, msg, callback);
        }
    }

    private void deliver(Runnable runnable) {
        if (callbackOnUiThread) {
            ThreadPoolHelper.getInstance().runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }
}
