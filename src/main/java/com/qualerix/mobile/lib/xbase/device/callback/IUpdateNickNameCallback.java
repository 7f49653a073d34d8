/*
 * Reports a nickname update, passing the nickname string on success or an error code and message
 * on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

public interface IUpdateNickNameCallback {

    void onUpdateNickNameSucceed(String nickName);

    void onUpdateNickNameFailed(String errorCode, String errorMsg);

}
