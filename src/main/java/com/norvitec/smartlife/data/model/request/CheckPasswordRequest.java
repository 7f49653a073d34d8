/*
 * Wraps one password string in a public field set by the constructor.
 */
package com.norvitec.smartlife.data.model.request;

public class CheckPasswordRequest {
    public String password;

    public CheckPasswordRequest(String password) {
        this.password = password;
    }
}
