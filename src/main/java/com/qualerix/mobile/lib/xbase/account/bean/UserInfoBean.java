/*
 * Lombok generates its getters and setters. A profile update rewrites only nick, sex and birthday;
 * the other fields come from fetches.
 */
package com.qualerix.mobile.lib.xbase.account.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * The account's profile on the app server.
 */
@Getter
@Setter
public class UserInfoBean extends BaseBean {
    private String nick;
    private String sex;
    private String birthday;
    private String mobile;
    private String avatar;
}
