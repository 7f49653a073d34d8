/*
 * Builds JSON request bodies for the gateway and produces the Authorization header value. A
 * Builder fills one request's parameter map, which toJson serialises. auth() takes the current
 * time and gets an MD5 signature from sign(). It then writes version, sign, token, client id and
 * time as semicolon-terminated pairs.
 */
package com.qualerix.mobile.lib.xbase.httpgw;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpGWRequest extends BaseBean {

    /**
     * Parameter name to value; a repeated name replaces the earlier value, and as a HashMap it
     * gives no fixed key order in the JSON.
     */
    private Map<String, Object> paramsMap;

    public HttpGWRequest() {
        paramsMap = new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toJson() {
        return JSONHelper.toJson(paramsMap);
    }

    public static class Builder {
        private HttpGWRequest mRequest;

        private Builder() {
            mRequest = new HttpGWRequest();
        }

        /**
         * All three overloads put into the same map, so they differ only in which one the compiler
         * picks.
         */
        public Builder addParam(String paramName, Object param) {
            mRequest.paramsMap.put(paramName, param);
            return this;
        }

        public Builder addParam(String paramName, String param) {
            mRequest.paramsMap.put(paramName, param);
            return this;
        }

        public Builder addParam(String paramName, Map<String, String> param) {
            mRequest.paramsMap.put(paramName, param);
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so addParam calls after build
         * still change the built request.
         */
        public HttpGWRequest build() {
            return mRequest;
        }
    }

    /**
     * Joins the five fields in insertion order as key=value pairs separated by &, e.g.
     * version=1.0.0&token=T&client_id=K&time=123&secret=S, and returns the MD5 string of that
     * text.
     */
    private static String sign(String time) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put(HttpGWConstants.KEY.VERSION_KEY, HttpGWConstants.Value.Version);
        args.put(HttpGWConstants.KEY.TOKEN_KEY, RKAccountCenter.getInstance().getUserToken());
        args.put(HttpGWConstants.KEY.CLIENT_ID_KEY, AppCenter.Companion.getInfo().getAppKey());
        args.put(HttpGWConstants.KEY.TIME_KEY, time);
        args.put(HttpGWConstants.KEY.SECRET_KEY, AppCenter.Companion.getInfo().getAppSecret());

        StringBuilder recordBuilder = new StringBuilder();
        // Counts entries so the & separator is written only between pairs, never before the first.
        int index = 0;
        for (Map.Entry<String, String> entry : args.entrySet()) {
            if (index != 0) {
                recordBuilder.append("&");
            }
            recordBuilder.append(entry.getKey());
            recordBuilder.append("=");
            recordBuilder.append(entry.getValue());
            index++;
        }

        String signStr = recordBuilder.toString();
        return MD5Utils.getMD5String(signStr);
    }

    public static String auth() {
        // One timestamp feeds both the signature and the time field, so the signed time and the
        // sent time always match.
        long currentTime = System.currentTimeMillis();

        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put(HttpGWConstants.KEY.VERSION_KEY, HttpGWConstants.Value.Version);
        args.put(HttpGWConstants.KEY.SIGN_KEY, sign(String.valueOf(currentTime)));
        args.put(HttpGWConstants.KEY.TOKEN_KEY, RKAccountCenter.getInstance().getUserToken());
        args.put(HttpGWConstants.KEY.CLIENT_ID_KEY, AppCenter.Companion.getInfo().getAppKey());
        args.put(HttpGWConstants.KEY.TIME_KEY, String.valueOf(currentTime));

        StringBuilder authBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : args.entrySet()) {
            authBuilder.append(entry.getKey());
            authBuilder.append("=");
            authBuilder.append(entry.getValue());
            authBuilder.append(";");
        }
        return authBuilder.toString();
    }
}
