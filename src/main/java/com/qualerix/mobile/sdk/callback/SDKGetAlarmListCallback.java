/*
 * Delivers the result of fetching alarms: the alarm list on success, or an error code and message
 * on failure.
 */
package com.qualerix.mobile.sdk.callback;

import com.qualerix.mobile.sdk.bean.SDKAlarm;

import java.util.List;

public interface SDKGetAlarmListCallback {
    void onSucceed(List<SDKAlarm> alarmList);

    void onFailed(String code, String message);
}
