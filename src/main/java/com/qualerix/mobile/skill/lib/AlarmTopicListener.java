/*
 * Checks the HTTP reply with alarm themes and passes its list to IGetAlarmTopicCallback. A null
 * reply or a null list becomes failure "-1", an empty list still counts as success, and transport
 * errors pass through unchanged.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmTopicResult;
import com.qualerix.mobile.skill.lib.callback.IGetAlarmTopicCallback;

/** Passes the fetched alarm themes on. */
final class AlarmTopicListener implements HttpCallback<AlarmTopicResult> {

    private final AlarmNativeHelper helper;
    private final IGetAlarmTopicCallback callback;

    AlarmTopicListener(AlarmNativeHelper helper, IGetAlarmTopicCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSucceed(AlarmTopicResult data) {
        if (data == null || data.getAlarmTopicList() == null) {
            callback.onFailed("-1", "The alarm topic list is empty.");
            return;
        }
        callback.onSucceed(data.getAlarmTopicList());
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onFailed(errorCode, errorMsg);
    }
}
