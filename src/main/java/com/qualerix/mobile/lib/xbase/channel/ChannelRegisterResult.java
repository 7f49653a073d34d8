/*
 * Carries the username, token and expiry that the registry returns, filled through its setters,
 * and lets callers reject an unusable reply with isInvalid.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Reply of the channel registry: the MQTT credentials of this app session.
 */
public class ChannelRegisterResult extends BaseBean {
    private String username;
    private String token;
    private long expireTime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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

    /**
     * True when the username or the token is null or empty, since TextUtils.isEmpty covers both.
     * The expiry time plays no part, so a lapsed expireTime still counts as valid here.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(username) || TextUtils.isEmpty(token);
    }
}
