package com.norvitec.smartlife.data.model;

/**
 * Capitalized field names match the JSON keys exactly, so they must not be changed to camelCase.
 */
public class ObtainStsLogRoleTokenResponse {

    private String AccessKeySecret;
    private String AccessKeyId;
    /**
     * Kept as the raw string; no parsing into a date is done here.
     */
    private String Expiration;
    private String SecurityToken;

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }
}
