/*
 * Wraps an int login-type value; TYPE_PRIMARY and TYPE_SECONDARY are the two values declared for
 * it.
 */
package com.norvitec.smartlife.ui.login.state;

/**
 * @title: 登录状态登录方式区分
 */
public class LoginState {
    public static int TYPE_PRIMARY = 1;
    public static int TYPE_SECONDARY = 2;

    private int value;

    public LoginState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
