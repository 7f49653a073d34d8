/*
 * Holds a cellphone and password that are set once in the constructor, with no getters or setters.
 */
package com.norvitec.common.model.request;

public class LoginRequestData {

    private String cellphone;
    private String password;

    public LoginRequestData( String cellphone, String password) {
        this.cellphone = cellphone;
        this.password = password;
    }

}
