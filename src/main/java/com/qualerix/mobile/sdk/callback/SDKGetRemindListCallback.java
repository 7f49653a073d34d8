/*
 * Returns fetched reminders as a list on success, or an error code and message on failure.
 */
package com.qualerix.mobile.sdk.callback;

import com.qualerix.mobile.sdk.bean.SDKRemind;

import java.util.List;

public interface SDKGetRemindListCallback {
    void onSucceed(List<SDKRemind> remindList);

    void onFailed(String code, String message);
}
