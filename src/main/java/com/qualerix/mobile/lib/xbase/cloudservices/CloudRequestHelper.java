/*
 * Builds a JSON request as one ordered map: the Builder writes top-level keys straight into the
 * helper's map and collects business params in a separate map, which build() attaches under
 * "businessParams" only when it is non-empty. Common params come from the account, device and app
 * centers, and the media variant drops the token. sign() should run after build() and after every
 * key is set, because it hashes only the top-level text values present at that moment. toJsonStr()
 * and toString() serialize the same map.
 */
package com.qualerix.mobile.lib.xbase.cloudservices;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A request to the cloud services (all-in, alarm/remind, contacts, media): domain, intent,
 * business params and the common params (account, device, app, time); sign() adds the signature
 * made with the app secret.
 */
public class CloudRequestHelper {

    /**
     * Insertion-ordered, so the JSON keys come out in the order they were first set; putting a key
     * again keeps its first position but takes the new value.
     */
    private final Map<String, Object> request = new LinkedHashMap<>();

    private CloudRequestHelper() {
    }

    /** Adds "sign": MD5 over the sorted top-level text values and the app secret. */
    public CloudRequestHelper sign() {
        // TreeMap sorts by key, so the signed input does not depend on insertion order; for
        // example appKey, deviceId and timestamp always come in that order. Non-text values, such
        // as the businessParams map, are left out of the signature.
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<String, Object> e : request.entrySet()) {
            if (e.getValue() instanceof String) {
                values.put(e.getKey(), (String) e.getValue());
            }
        }
        // Calling sign() a second time also hashes the earlier "sign" value, since by then it is a
        // String entry.
        request.put("sign", MD5Utils.sign(values, AppCenter.Companion.getInfo().getAppSecret()));
        return this;
    }

    public String toJsonStr() {
        return JSONHelper.toJson(request);
    }

    @Override
    public String toString() {
        return toJsonStr();
    }

    public static class Builder {
        private final CloudRequestHelper helper = new CloudRequestHelper();
        /**
         * Kept apart from the top-level keys until build(). The map is stored by reference, so
         * params added after build() still appear in the request.
         */
        private final Map<String, Object> business = new LinkedHashMap<>();

        public Builder setDomain(String domain) {
            helper.request.put("domain", domain);
            return this;
        }

        public Builder setIntent(String intent) {
            helper.request.put("intent", intent);
            return this;
        }

        public Builder setVersion(String version) {
            helper.request.put("version", version);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            helper.request.put("deviceId", deviceId);
            return this;
        }

        public Builder setDeviceType(String deviceTypeId) {
            helper.request.put("deviceTypeId", deviceTypeId);
            return this;
        }

        public Builder setSkillId(String skillId) {
            helper.request.put("skillId", skillId);
            return this;
        }

        public Builder addBusinessParam(String key, Object value) {
            business.put(key, value);
            return this;
        }

        public Builder setBusinessParams(Map<String, ?> params) {
            if (params != null) {
                business.putAll(params);
            }
            return this;
        }

        /** Account, current device, app key, request id and time. */
        public Builder addCommonParams() {
            Map<String, Object> r = helper.request;
            r.put("masterId", RKAccountCenter.getInstance().getUserId());
            r.put("accessToken", RKAccountCenter.getInstance().getUserToken());
            // A value set earlier by setDeviceId or setDeviceType is kept; a later call to either
            // still overwrites the one filled here, so both orders work.
            if (!r.containsKey("deviceId")) {
                r.put("deviceId", RKDeviceCenter.getInstance().getCurrentDeviceId());
            }
            if (!r.containsKey("deviceTypeId")) {
                r.put("deviceTypeId", RKDeviceCenter.getInstance().getCurrentDeviceType());
            }
            r.put("appKey", AppCenter.Companion.getInfo().getAppKey());
            r.put("requestId", UUIDUtils.generateUUID());
            // Stored as text so that it takes part in the signature.
            r.put("timestamp", String.valueOf(System.currentTimeMillis()));
            return this;
        }

        /** The common params the media middleware expects (same set, without the token). */
        public Builder addMediaMiddleParams() {
            addCommonParams();
            // The token is removed after the common call, so calling addCommonParams() again later
            // would put the token back.
            helper.request.remove("accessToken");
            return this;
        }

        public Builder addMediaWareCommonParams() {
            return addMediaMiddleParams();
        }

        public CloudRequestHelper build() {
            if (!business.isEmpty()) {
                helper.request.put("businessParams", business);
            }
            return helper;
        }
    }
}
