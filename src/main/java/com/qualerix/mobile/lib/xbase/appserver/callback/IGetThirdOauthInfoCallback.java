/*
 * Delivers the OAuth configuration of a third party, or an error code and message.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

import com.qualerix.mobile.lib.entity.bean.auth.ThirdOauthInfoBean;

/** The OAuth configuration of a third party. */
public interface IGetThirdOauthInfoCallback {
    void onSucceed(ThirdOauthInfoBean info);

    void onFailed(String errorCode, String errorMsg);
}
