/*
 * Fetches the latest app version info with a GET on the CANARY_CONFIG path, delivering the result
 * on the UI thread to an AppVersionCallback that receives this instance. getAppVersioInfo returns
 * the stored bean, or a new empty AppVersionBean when none is stored, so callers never get null.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.xbase.appserver.bean.AppVersionBean;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

public class AppUpdateHelper {

    private AppUpdateHelper() {
    }

    private static volatile AppUpdateHelper mInstance;

    AppVersionBean mAppVersionBean;

    static AppUpdateHelper getInstance() {
        if (mInstance == null) {
            synchronized (AppUpdateHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppUpdateHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取app版本信息
     *
     * @return 返回最新版本,未获取到返回空
     */
    public AppVersionBean getAppVersioInfo() {

        if (mAppVersionBean != null) return mAppVersionBean;
        return new AppVersionBean();
    }

    /**
     * 检查应用在线版本
     */
    public void appVersionConfig() {

        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + AppServerConstant.Api.CANARY_CONFIG)
                .callbackOnUiThread()
                .build()
                .enqueue(AppVersionBean.class, new AppVersionCallback(this));
    }
}
