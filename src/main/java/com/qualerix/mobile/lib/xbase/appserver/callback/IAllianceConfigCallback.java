/*
 * Delivers a client id's alliance app configuration on success, or an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

import com.qualerix.mobile.lib.entity.bean.auth.AppConfigInfo;

/** The alliance (partner) app configuration of a client id. */
public interface IAllianceConfigCallback {
    void onSucceed(AppConfigInfo config);

    void onFailed(String errorCode, String errorMsg);
}
