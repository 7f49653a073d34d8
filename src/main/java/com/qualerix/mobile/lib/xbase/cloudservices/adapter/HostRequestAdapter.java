/*
 * HTTP adapter that lists the hosts of three environment URLs, plus an optional extra host, and
 * turns their JSON replies into CloudResponse objects. parseResponseBody reads the body once and
 * picks the data type from the request. onResultSync only logs the parsed object and returns it,
 * while onSuccessResultAsync routes it to the callback as either a failure or a success. No common
 * headers, params or body fields are added. The private static helpers repeat the same parse, log
 * and dispatch steps with typed signatures.
 */
package com.qualerix.mobile.lib.xbase.cloudservices.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.http.request.RequestCall;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudResponse;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public final class HostRequestAdapter extends HttpAdapter {

    private static final String DATA_KEY = "data";

    /**
     * Extra host to serve; it stays null when the no-arg constructor is used, and supportList then
     * skips it.
     */
    private String host;

    public HostRequestAdapter(String host) {
        this.host = host;
    }

    public HostRequestAdapter() {
    }

    @Override
    public List<String> supportList() {
        List<String> hosts = new ArrayList<>();
        // Only the host part of each environment URL is kept, so any scheme, port or path in it is
        // dropped.
        hosts.add(Uri.parse(RKEnvManager.app().getAllInUrl()).getHost());
        hosts.add(Uri.parse(RKEnvManager.app().getContactUrl()).getHost());
        hosts.add(Uri.parse(RKEnvManager.app().getAlarmOrRemindUrl()).getHost());
        // An empty or null extra host is left out, so the list holds three or four entries.
        if (!TextUtils.isEmpty(host)) {
            hosts.add(host);
        }
        return hosts;
    }

    @Override
    public HashMap<String, String> commonHeaders(Uri uri) {
        // Returns null rather than an empty map, as commonParams and commonBodys do too.
        return null;
    }

    @Override
    public HashMap<String, String> commonParams(Uri uri) {
        return null;
    }

    @Override
    public HashMap<String, String> commonBodys(Uri uri) {
        return null;
    }

    /**
     * Static counterpart of parseResponseBody that returns its result typed as CloudResponse.
     */
    private static CloudResponse parseBody(RequestCall requestCall, ResponseBody responseBody) throws IOException {
        String jsonStr = responseBody.string();
        Logger.d("CloudServicesAdapter jsonStr =" + jsonStr);
        if (requestCall.getTypeOfT() == null)
            return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class);
        if (JSONHelper.isJsonObject(jsonStr, DATA_KEY))
            return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class, requestCall.getTypeOfT());
        ParameterizedType parameterized = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, requestCall.getTypeOfT());
        return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class, parameterized);
    }

    @Override
    public Object parseResponseBody(RequestCall requestCall, ResponseBody responseBody) throws IOException {
        // An OkHttp response body can be read only once, so the text is captured here and used for
        // both logging and parsing.
        String jsonStr = responseBody.string();
        Logger.d("CloudServicesAdapter jsonStr =" + jsonStr);
        // With no target type on the request, the envelope is parsed without a typed data field.
        if (requestCall.getTypeOfT() == null)
            return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class);
        // When JSONHelper reports that the data field is a JSON object, it is parsed straight into
        // the request's type.
        if (JSONHelper.isJsonObject(jsonStr, DATA_KEY))
            return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class, requestCall.getTypeOfT());
        // Otherwise the request type is wrapped as List<T> with no owner type; for example, a
        // request type of Foo makes data parse as List<Foo>.
        ParameterizedType parameterized = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, requestCall.getTypeOfT());
        return JSONHelper.fromJson(requestCall.getJsonVersion(), jsonStr, CloudResponse.class, parameterized);
    }

    @Override
    public Object onResultSync(RequestCall requestCall, Object data) throws IOException {
        // Throws ClassCastException if data is anything other than a CloudResponse or null; the
        // response is returned unchanged after logging.
        CloudResponse response = (CloudResponse) data;
        String message = "The data is empty.";
        if (null != response) {
            message = response.toString();
        }
        Logger.d("RequestTag[" + requestCall.getRequestTag() + "] - Data: ", message);
        return response;
    }

    @Override
    public void onSuccessResultAsync(RequestCall requestCall, Object data, HttpCallback callback) throws IOException {
        CloudResponse response = (CloudResponse) data;
        // A null parse result is reported as a failure with code -1 and never reaches onSucceed.
        if (response == null) {
            callback.onFailed("-1", "response is empty");
            return;
        }
        Logger.d("RequestTag[" + requestCall.getRequestTag() + "] - Data: ", response.toString());
        // A response that parsed but did not succeed passes its own status code and error message
        // to onFailed.
        if (!response.isSuccess()) {
            callback.onFailed(response.getStatusCode(), response.getErrorMessage());
            return;
        }
        // Without a target type, success is signalled with null even if the response carries data.
        if (requestCall.getTypeOfT() == null) {
            Logger.d("type is null");
            callback.onSucceed(null);
        } else {
            Object d = response.getData();
            // Remote channel beans take their direction from the envelope before the callback sees
            // them: the device id becomes from and the master id becomes to.
            if (d instanceof RCBaseBean) {
                RCBaseBean b = (RCBaseBean) d;
                b.setFrom(response.getDeviceId());
                b.setTo(response.getMasterId());
            }

            callback.onSucceed(d);
        }
    }

    private static CloudResponse logResponse(RequestCall requestCall, CloudResponse response) throws IOException {
        String message = "The data is empty.";
        if (null != response) {
            message = response.toString();
        }
        Logger.d("RequestTag[" + requestCall.getRequestTag() + "] - Data: ", message);
        return response;
    }

    /**
     * Static counterpart of onSuccessResultAsync for a typed callback; the data is cast to D
     * without a check, so a type mismatch only shows up where the callback uses the value.
     */
    private static <D> void dispatchResponse(RequestCall requestCall, CloudResponse response, HttpCallback<D> callback) throws IOException {
        if (response == null) {
            callback.onFailed("-1", "response is empty");
            return;
        }
        Logger.d("RequestTag[" + requestCall.getRequestTag() + "] - Data: ", response.toString());
        if (!response.isSuccess()) {
            callback.onFailed(response.getStatusCode(), response.getErrorMessage());
            return;
        }
        if (requestCall.getTypeOfT() == null) {
            Logger.d("type is null");
            callback.onSucceed(null);
        } else {
            Object d = response.getData();
            if (d instanceof RCBaseBean) {
                RCBaseBean b = (RCBaseBean) d;
                b.setFrom(response.getDeviceId());
                b.setTo(response.getMasterId());
            }

            callback.onSucceed((D) d);
        }
    }
}
