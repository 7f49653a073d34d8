/*
 * Holds the fields of a third-party login request and signs it. The nested builder writes access
 * key, company user id and token straight into one bean instance. Its sign step stamps the current
 * time and stores a signature that MD5Utils.sign computes, with the secret, over a map of the
 * client id and that time. build returns that same instance.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录
 */
public class ThirdLoginBean extends BaseBean {

    private String accessKey;
    private String companyUserId;
    private String token;
    /**
     * Only sign() sets this, and there is no setter, so it stays 0 until the bean is signed; the
     * same holds for sign below.
     */
    private long timestamp;
    private String sign;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getCompanyUserId() {
        return companyUserId;
    }

    public void setCompanyUserId(String companyUserId) {
        this.companyUserId = companyUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns true when companyUserId is set and false when it is null or empty.
     */
    public boolean hasCompanyUserId() {
        if (!TextUtils.isEmpty(companyUserId)) {
            return true;
        }
        return false;
    }

    /**
     * Each call takes a new millisecond timestamp, so signing twice gives a new time and a new
     * sign. The map holds only client_id and time, so accessKey, companyUserId and token never
     * reach MD5Utils.sign.
     */
    public void sign(@NonNull String clientId, @NonNull String secret) {
        timestamp = System.currentTimeMillis();
        //sign
        Map<String, String> param = new HashMap<>();
        param.put("client_id", clientId);

        // The time put in the map is the same value kept in timestamp, so the time sent with the
        // bean matches the one that was signed.
        param.put("time", String.valueOf(timestamp));

        sign = MD5Utils.sign(param, secret);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ThirdLoginBean mLoginBean;

        public Builder() {
            mLoginBean = new ThirdLoginBean();
        }

        public Builder accessKey(String accessKey) {
            mLoginBean.accessKey = accessKey;
            return this;
        }

        public Builder companyUserId(String companyUserId) {
            mLoginBean.companyUserId = companyUserId;
            return this;
        }

        public Builder token(String token) {
            mLoginBean.token = token;
            return this;
        }

        public Builder sign(@NonNull String clientId, @NonNull String secret) {
            mLoginBean.sign(clientId, secret);
            return this;
        }

        /**
         * Returns the builder's single instance, not a copy, so builder calls made after build
         * still change the returned bean.
         */
        public ThirdLoginBean build() {
            return mLoginBean;
        }

    }

}
