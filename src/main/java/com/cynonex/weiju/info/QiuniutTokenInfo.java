/*
 * Holds one upload token string, which is null until set, and inherits rssi from Info.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * 七牛上传凭证
 */
public final class QiuniutTokenInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
