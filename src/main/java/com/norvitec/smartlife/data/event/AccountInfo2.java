/*
 * Holds a login name, secret, region and session id, all set once by the constructor. Getters
 * exist only for the login name and the secret.
 */
package com.norvitec.smartlife.data.event;

public class AccountInfo2 {

    private String loginName;
    private String secret;
    private String region;

    private String sessionId;

    public AccountInfo2(String loginName, String secret, String region, String sessionId) {
        this.loginName = loginName;
        this.secret = secret;
        this.region = region;
        this.sessionId = sessionId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getSecret() {
        return secret;
    }
}
