/*
 * Assembles an analytics upload request and sends it as JSON. Callers set a user id and event
 * records on the Builder, then call upload(). upload() runs buildJson(), which stamps fresh
 * request metadata onto the single UTRequest the Builder owns, signs it and serializes it with
 * JSONHelper, then passes the string and the optional callback to the UTUploader singleton. The
 * Builder changes that one instance in place, so setters called after upload() affect a later
 * upload() from the same Builder, and each upload() regenerates the ids and the signature.
 */
package com.qualerix.mobile.lib.xbase.ut.bean;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.ut.UTUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传打点的请求参数
 */
public class UTRequest extends BaseBean {

    /**
     * This value is not passed to MD5Utils.sign; buildJson only copies it into the request's
     * signMethod field.
     */
    private static final String SIGN_METHOD = "MD5";
    
    /**
     * buildJson uses this value twice, as the apiVersion field and as a signed entry, so the
     * serialized value and the signed value always match.
     */
    private static final String API_VERSION = "1.0.0";
    
    private static final int ANDROID = 2;
    
    /**
     * 用户ID
     */
    private String qualerixId;
    
    /**
     * 验签机制
     */
    private String signMethod;
    
    /**
     * 签名结果
     */
    private String sign;
    
    /**
     * API版本号
     */
    private String apiVersion;
    
    /**
     * 数据上报来源,2：表示Android
     */
    private int eventSrc;
    
    /**
     * 日志数据
     */
    private List<UTRequestData> data;
    
    /**
     * 请求ID
     */
    private String requestId;
    
    /**
     * 随机串，参与签名
     */
    private String nonce;
    
    /**
     * 设备IMEI
     */
    private String deviceId;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setData(List<UTRequestData> data) {
        this.data = data;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventSrc(int eventSrc) {
        this.eventSrc = eventSrc;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setQualerixId(String qualerixId) {
        this.qualerixId = qualerixId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignMethod(String signMethod) {
        this.signMethod = signMethod;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSign() {
        return sign;
    }

    public String getSignMethod() {
        return signMethod;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public int getEventSrc() {
        return eventSrc;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getQualerixId() {
        return qualerixId;
    }

    public List<UTRequestData> getData() {
        return data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Owns one UTRequest from the moment it is created, and every builder method writes straight
     * into it rather than into builder-side copies.
     */
    public static final class Builder {
        
        private UTRequest utRequest = new UTRequest();
        
        /**
         * Stays null unless callback() is called, and is passed to UTUploader unchanged.
         */
        private HttpCallback callback;

        private Builder() {

        }

        public final Builder qualerixId(String qualerixId) {
            utRequest.qualerixId = qualerixId;
            return this;
        }

        /**
         * Keeps the caller's list reference. A later addUTData appends into that same list when it
         * is non-empty, but replaces it with a new ArrayList when it is null or empty.
         */
        public final Builder data(List<UTRequestData> list) {
            utRequest.data = list;
            return this;
        }

        public final Builder addUTData(UTRequestData data) {
            if (CollectionUtils.isEmpty(utRequest.data)) {
                utRequest.data = new ArrayList<>();
            }
            utRequest.data.add(data);
            return this;
        }

        public final Builder callback(HttpCallback httpCallback) {
            this.callback = httpCallback;
            return this;
        }

        /**
         * Serializes on the calling thread before handing off. When the data list is empty,
         * buildJson returns null and that null is what UTUploader receives.
         */
        public final void upload() {
            UTUploader.getInstance().upload(buildJson(), callback);
        }

        private String buildJson() {

            if (CollectionUtils.isEmpty(utRequest.data)) {
                Logger.e("The data list is empty.");
                return null;
            }

            String requestId = UUIDUtils.generateUUID();
            String nonce = UUIDUtils.generateUUID();
            // The IMEI is used both as deviceId in the body and as the key passed to
            // MD5Utils.sign.
            String imei = SystemUtils.getIMEI();

            utRequest.requestId = requestId;
            utRequest.nonce = nonce;
            utRequest.apiVersion = API_VERSION;
            utRequest.signMethod = SIGN_METHOD;
            utRequest.eventSrc = ANDROID;
            utRequest.deviceId = imei;

            // Only apiVersion and nonce go into the signature, keyed with the IMEI; the data list,
            // qualerixId and requestId are not covered by it.
            Map<String, String> map = new HashMap<>();
            map.put("apiVersion", API_VERSION);
            map.put("nonce", nonce);

            utRequest.sign = MD5Utils.sign(map, imei);

            // Runs after sign has been assigned, so the signature appears in the JSON.
            String content = JSONHelper.toJson(utRequest);
            Logger.d("The request json: " + content);
            return content;
        }

    }
}
