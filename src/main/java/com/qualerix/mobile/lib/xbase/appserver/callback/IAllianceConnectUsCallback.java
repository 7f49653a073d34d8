/*
 * Delivers a client id's user page, or an error code and message.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

import com.qualerix.mobile.lib.entity.bean.auth.UserPageBean;

/** The "connect us" user page of a client id. */
public interface IAllianceConnectUsCallback {
    void onSucceed(UserPageBean page);

    void onFailed(String errorCode, String errorMsg);
}
