package com.norvitec.smartlife.util;

import android.content.Context;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.ui.login.LoginActivity;

/**
 * 登录工具类
 */

public class LoginUtils {

    /**
     * 如果处于游客模式，则需要跳转登录页面
     *
     * @param context 上下文
     * @return true 已跳转到登录界面
     */
    public static boolean redirectToLoginIfNeeded(Context context) {
        // Visitors are sent to the login page; the return value tells the caller to stop.
        if (AppPrefs.isUserVisitor()) {
            ActivityUtil.open(context, LoginActivity.class);
            return true;
        }
        return false;
    }

    /**
     * 是否是有效的登录状态
     *
     * @return true 已登录且为业主状态
     */
    public static boolean isSessionValid() {
        return AppPrefs.isUserOwner();
    }

    /**
     * 是否登录
     *
     * @return true 已登录
     */
    public static boolean isLoggedIn() {
        // Returns the inverse of the visitor flag, the check that sends a user to login above.
        return !AppPrefs.isUserVisitor();
    }

}
