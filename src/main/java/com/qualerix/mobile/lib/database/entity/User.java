/*
 * Entity for one row of the USER table, with Lombok-generated getters and setters.
 */
package com.qualerix.mobile.lib.database.entity;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * The logged-in account as stored in the database: name, tokens and the token expiry (epoch seconds).
 */
@Getter
@Setter
public class User extends BaseBean {
    private Long id;
    private String userId;
    private String userName;
    private String passWord;
    private String accessToken;
    private String refreshToken;
    /**
     * Primitive, so an unset value is 0, which UserDao stores as it is.
     */
    private long expiresIn;

    /** A user without account id or access token (e.g. after logout) is not usable. */
    public boolean isInValid() {
        // TextUtils.isEmpty treats null and "" alike, so either value missing makes this true.
        return TextUtils.isEmpty(userId) || TextUtils.isEmpty(accessToken);
    }
}
