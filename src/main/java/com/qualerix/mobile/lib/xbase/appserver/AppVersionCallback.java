/*
 * Stores a fetched version reply in the helper's mAppVersionBean. A null reply, or a failure
 * (which is only logged), leaves any earlier value in place. No caller is notified here.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.AppVersionBean;

/** Keeps the fetched app version info in the helper. */
final class AppVersionCallback implements HttpCallback<AppVersionBean> {

    private final AppUpdateHelper helper;

    AppVersionCallback(AppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSucceed(AppVersionBean data) {
        if (data != null) {
            helper.mAppVersionBean = data;
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("get app version failed: " + errorCode + " " + errorMsg);
    }
}
