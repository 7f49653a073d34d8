/*
 * Reports an auth attempt as success, failure, uninstalled or cancelled.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth;

public interface IThirdAuthCallback {
    void onSucceed();
    void onFailed(String errorCode, String errorMsg);
    void onUninstall();
    void onCancel();
}
