// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.openapi.bean;

/** The access token the SDK holds. */
public class EZAccessToken {
    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
