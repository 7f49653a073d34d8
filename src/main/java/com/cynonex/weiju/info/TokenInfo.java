/*
 * Holds an issued access token, how long it stays valid, and the list of permission strings
 * granted with it. It has plain getters and setters and is serializable.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;
import java.util.List;

/**
 * Token
 */
@SuppressWarnings("serial")
public final class TokenInfo extends Info implements Serializable {
    
    /** 有效期 */
    private int expires_in;
    
    /** access token */
    private String access_token;

    /**
     * The getter returns this same list reference, so changes made through it change the stored
     * token data.
     */
    private List<String> permissions;
    
    public String getAccess_token() {
        return access_token;
    }
    
    public int getExpires_in() {
        return expires_in;
    }
    
    /**
     * May return null if setPermissions was never called.
     */
    public List<String> getPermissions() {
        return permissions;
    }
    
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    
    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
    
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    
}
