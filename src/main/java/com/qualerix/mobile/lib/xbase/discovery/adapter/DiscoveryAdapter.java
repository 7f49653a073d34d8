/*
 * Sets up the HTTP layer for requests to the discovery host, and adds no common headers, params or
 * bodies. parseResponseBody reads the raw body into a SkillListResponse or a generic
 * DiscoveryResponse, using the "data" key and the call's type. onResultSync logs the parsed object
 * and returns it unchanged. onSuccessResultAsync turns a null or unsuccessful response into
 * onFailed, and otherwise unwraps the data for onSucceed.
 */
package com.qualerix.mobile.lib.xbase.discovery.adapter;

import android.net.Uri;

import com.google.gson.internal.$Gson$Types;
import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.RequestCall;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.robot.DiscoveryResponse;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillListResponse;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public final class DiscoveryAdapter extends HttpAdapter {

    private final static String DATA_KEY = "data";

    @Override
    public List<String> supportList() {
        // Only the host of the discovery URL is kept, so a URL with host h and path /api registers
        // just h, whatever its scheme, port or path.
        String discoveryUrl = RKEnvManager.app().getDiscoveryUrl();
        List<String> list = new ArrayList<>();
        list.add(Uri.parse(discoveryUrl).getHost());
        return list;
    }

    /**
     * No header, param or body is added, whatever baseUri is given.
     */
    @Override
    public HashMap<String, String> commonHeaders(Uri baseUri) {
        // 注意，返回值null是允许的

        return null;
    }

    @Override
    public HashMap<String, String> commonParams(Uri baseUri) {
        // 注意，返回值null是允许的

        return null;
    }

    @Override
    public HashMap<String, String> commonBodys(Uri baseUri) {
        // 注意，返回值是null是允许的

        return null;
    }

    @Override
    public Object onResultSync(RequestCall call, Object data) throws IOException {
        // A null response is logged as empty rather than dereferenced, and it is returned as null.
        DiscoveryResponse response = (DiscoveryResponse) data;
        Logger.d("RequestTag[" + call.getRequestTag() + "] - Data: ",
                response == null ? "The data is empty." : response.toString());
        return response;
    }

    @Override
    public void onSuccessResultAsync(RequestCall call, Object data, HttpCallback callback) throws IOException {
        DiscoveryResponse response = (DiscoveryResponse) data;
        // A null response becomes a failure with code -1 and never reaches onSucceed.
        if (response == null) {
            callback.onFailed("-1", "response is empty");
            return;
        }
        Logger.d("RequestTag[" + call.getRequestTag() + "] - Data: ", response.toJson(call.getJsonVersion()));
        if (!response.isSuccess()) {
            // The numeric status code is turned into a string to match the callback's String error
            // code.
            callback.onFailed(String.valueOf(response.getStatusCode()), response.getErrorMessage());
            return;
        }
        // The inner data is delivered when it is present. When data is null, the whole response is
        // delivered, so onSucceed still gets a non-null argument.
        Object realObj = response.getData();
        if (realObj == null) {
            callback.onSucceed(response);
        } else {
            callback.onSucceed(realObj);
        }
    }

    @Override
    public Object parseResponseBody(RequestCall call, ResponseBody response)
            throws IOException {
        return parseBody(call, response);
    }

    /**
     * 发现这边的数据结构是在 {@link DiscoveryAdapter#DATA_KEY} 中的
     *
     * @param call         请求信息{@link RequestCall}
     * @param responseBody 请求响应体{@link ResponseBody}
     * @return 从请求中解析得到的数据对象
     * @throws IOException 转换异常
     */
    private static DiscoveryResponse parseBody(RequestCall call, ResponseBody responseBody) throws IOException {
        // string() reads the whole body at once, and that one text is reused for the key check and
        // the parse.
        String body = responseBody.string();

        Logger.d("RequestTag[" + call.getRequestTag() + "] - Success: ", body);

        // Only a top-level "data" key sends parsing down the DiscoveryResponse path.
        if (!JSONHelper.getJSONObject(body).has(DATA_KEY)) {
            // Without a data key, the body is parsed as a SkillListResponse and call.getTypeOfT()
            // is ignored.
            return JSONHelper.fromJson(call.getJsonVersion(), body, SkillListResponse.class);
        }

        DiscoveryResponse<?> discoveryResponse;
        // A data object is read with the call's type as it is. Any other data value, such as an
        // array, is read as List of that type, so a type of Skill becomes List<Skill>.
        if (JSONHelper.isJsonObject(body, DATA_KEY)) {
            discoveryResponse = JSONHelper.fromJson(call.getJsonVersion(),
                    body, DiscoveryResponse.class, call.getTypeOfT());
        } else {
            // A null owner gives a top-level List<T> type.
            ParameterizedType finalNeedType = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, call.getTypeOfT());
            discoveryResponse = JSONHelper.fromJson(call.getJsonVersion(),
                    body, DiscoveryResponse.class, finalNeedType);
        }
        return discoveryResponse;
    }

    /**
     * Logs the same way as onResultSync, with null written as empty, and returns the response
     * unchanged.
     */
    private static DiscoveryResponse logResponse(RequestCall call, DiscoveryResponse response) throws IOException {
        Logger.d("RequestTag[" + call.getRequestTag() + "] - Data: ",
                response == null ? "The data is empty." : response.toString());
        return response;
    }

    /**
     * Applies the same failure and unwrapping rules as onSuccessResultAsync, typed to the
     * callback's D. The casts to D are unchecked, so a payload of the wrong type fails only where
     * the callback uses it.
     */
    private static <D> void dispatchResponse(RequestCall call, DiscoveryResponse response, HttpCallback<D> callback)
            throws IOException {
        if (response == null) {
            callback.onFailed("-1", "response is empty");
            return;
        }
        Logger.d("RequestTag[" + call.getRequestTag() + "] - Data: ", response.toJson(call.getJsonVersion()));
        if (!response.isSuccess()) {
            callback.onFailed(String.valueOf(response.getStatusCode()), response.getErrorMessage());
            return;
        }
        D realResultObj = (D) response.getData();
        if (realResultObj == null) {
            callback.onSucceed((D) response);
        } else {
            callback.onSucceed(realResultObj);
        }
    }
}
