/*
 * Receives the alarm ring themes as a list of AlarmTopic, or an error code and message when the
 * request fails.
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmTopic;

import java.util.List;

/** The ring themes of alarms. */
public interface IGetAlarmTopicCallback {
    void onSucceed(List<AlarmTopic> topics);

    void onFailed(String errorCode, String errorMsg);
}
