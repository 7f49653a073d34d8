/*
 * Opens activities with data handed over through CacheManager, and ends the user's login session.
 */
package com.norvitec.smartlife.util.icon;

import android.app.Activity;
import android.content.Context;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.util.project.PageChangePoster;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.cache.CacheManager;

public class SessionUtils extends PageChangePoster {

    public static void startActivityWithEvent(final Context context, final Class<?> clazz, final String key, final Object data) {
        // The data is stored under the key before the activity starts, so the target can read it
        // back with the same key.
        CacheManager.getInstance().put(key, data);
        ActivityUtil.startActivity(context, clazz);
    }

    //注销登出
    public static void logout(final Activity activity) {
        // The order matters: clear the stored session, end the star-net session if the vendor uses
        // one, open the login screen, then finish the current activity.
        AppPrefs.clearUserSession();
        StarNetUtils.enableStarNet();
        ActivityUtil.switchActivity(activity, LoginActivity.class);
        activity.finish();
    }
}
