/*
 * Handles the fetched app configuration without any caller callback. A non-null reply has its
 * internal app list handed to the helper's paresInternalAppList. A null reply is ignored and a
 * failure is only logged, so in both cases the helper is not touched.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.AppConfigBean;

/** The fetched app configuration: its internal app list is parsed into apps and media. */
final class AppConfigUpdateCallback implements HttpCallback<AppConfigBean> {

    private final AppConfigHelper helper;

    AppConfigUpdateCallback(AppConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSucceed(AppConfigBean data) {
        if (data != null) {
            helper.paresInternalAppList(data.getInternalAppList());
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("update app config failed: " + errorCode + " " + errorMsg);
    }
}
