/*
 * Carries the client id, company user id and token for a third-party token refresh. The nested
 * builder writes straight into one bean instance, and isvalid tells whether the id fields are
 * filled in.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * 第三方刷新token
 */
public class ThirdRefreshTokenBean extends BaseBean {

    private String clientId;
    private String companyUserId;
    private String token;


    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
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

    public boolean isvalid() {
        // Returns true only when companyUserId and clientId are both non-null and non-empty; for
        // example, clientId "" gives false whatever the other fields hold.
        return !TextUtils.isEmpty(companyUserId) && !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(companyUserId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ThirdRefreshTokenBean mThirdRefreshToken;

        public Builder() {
            mThirdRefreshToken = new ThirdRefreshTokenBean();
        }

        public Builder clientId(String clientId) {
            mThirdRefreshToken.clientId = clientId;
            return this;
        }

        public Builder companyUserId(String companyUserId) {
            mThirdRefreshToken.companyUserId = companyUserId;
            return this;
        }

        public Builder token(String token) {
            mThirdRefreshToken.token = token;
            return this;
        }


        /**
         * Hands back the builder's own instance with no checks, so a builder given no values
         * yields a bean whose isvalid is false.
         */
        public ThirdRefreshTokenBean build() {
            return mThirdRefreshToken;
        }

    }
}
