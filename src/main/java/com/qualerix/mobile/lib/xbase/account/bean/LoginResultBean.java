/*
 * Lombok generates getters and setters from the field names, such as getAccess_token. isValid
 * requires only a non-empty access token and user id; the refresh token and expiry are not
 * checked.
 */
package com.qualerix.mobile.lib.xbase.account.bean;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * Reply of the account service's token endpoint (OAuth names).
 */
@Getter
@Setter
public class LoginResultBean extends BaseBean {
    private String access_token;
    private String refresh_token;
    private long expires_in;
    private String user_id;
    private String token_type;

    public boolean isValid() {
        return !TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(user_id);
    }
}
