/*
 * Carries a login flag and an access token string, with a toString that prints both values.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaAuthData extends BaseBean {

    /**
     * False until setLogin is called; because the field name already starts with "is", the
     * accessors are isLogin and setLogin.
     */
    private boolean isLogin;
    private String accesssToken;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getAccesssToken() {
        return accesssToken;
    }

    public void setAccesssToken(String accesssToken) {
        this.accesssToken = accesssToken;
    }

    @Override
    public String toString() {
        return "MediaAuthData{" +
                "isLogin=" + isLogin +
                ", accesssToken='" + accesssToken + '\'' +
                '}';
    }
}
