/*
 * Holds one account string, set by the constructor and only read afterwards.
 */
package com.norvitec.smartlife.ui.login.state;

/**
 * @title: 登录信息
 */
public class LoginAccount {
    private String account;

    public LoginAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

}
