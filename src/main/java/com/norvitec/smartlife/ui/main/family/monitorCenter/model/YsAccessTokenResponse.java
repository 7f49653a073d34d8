/*
 * A plain bean with hand-written accessors for the token string and its expireTime; expireTime
 * stays 0 until it is set.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

/**
 * The EZVIZ open-platform access token the cloud hands out for the house's cameras.
 */
public class YsAccessTokenResponse {

    private String token;

    private long expireTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
