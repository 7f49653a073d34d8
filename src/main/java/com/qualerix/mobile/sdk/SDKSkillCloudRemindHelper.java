/*
 * Handles reminders stored in the cloud. getList and deleteRemind pass the topic to
 * RKSkillManager.remindCloud(), and each wraps the SDK callback in a relay object that also
 * receives this helper. The two private or package-private methods convert between the library's
 * AlarmContentBean and SDKRemind, keyed by alarmId.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.util.MapUtils;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.sdk.bean.SDKRemind;
import com.qualerix.mobile.sdk.callback.SDKGetRemindListCallback;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.RKSkillManager;

import java.util.HashMap;

public class SDKSkillCloudRemindHelper {

    public void getList(String topic, SDKGetRemindListCallback callback) {
        RKSkillManager.remindCloud().getRemindList(topic, new GetCloudRemindListCallbackRelay(this, callback));
    }

    public void deleteRemind(String topic, String remindId, SDKOperateAlarmCallback callback) {
        RKSkillManager.remindCloud().deleteRemind(topic, remindId, new OperateCloudRemindCallbackRelay(this, callback));
    }

    /**
     * Null in gives null out. The bean's date becomes repeatText, and an empty or null ext map is
     * replaced by a new empty HashMap, so the result never carries a null ext.
     */
    final SDKRemind remindToSDKRemind(AlarmContentBean remind) {
        if (null == remind) return null;

        return SDKRemind.builder()
                .alarmId(remind.getAlarmId())
                .year(remind.getYear())
                .month(remind.getMonth())
                .day(remind.getDay())
                .hour(remind.getHour())
                .minute(remind.getMinute())
                .repeatType(remind.getRepeatType())
                .repeatText(remind.getDate())
                .content(remind.getContent())
                .ext(MapUtils.isNotEmpty(remind.getExt()) ? remind.getExt() : new HashMap<>())
                .build();
    }

    /**
     * Reverse of remindToSDKRemind: repeatText goes back into date, and ext gets the same
     * empty-map fallback.
     */
    private AlarmContentBean sdkRemindToRemind(SDKRemind sdkRemind) {
        if (null == sdkRemind) return null;

        AlarmContentBean remind = AlarmContentBean.builder()
                .alarmId(sdkRemind.getAlarmId())
                .year(sdkRemind.getYear())
                .month(sdkRemind.getMonth())
                .day(sdkRemind.getDay())
                .hour(sdkRemind.getHour())
                .minute(sdkRemind.getMinute())
                .date(sdkRemind.getRepeatText())
                .content(sdkRemind.getContent())
                .ext(MapUtils.isNotEmpty(sdkRemind.getExt()) ? sdkRemind.getExt() : new HashMap<>())
                .build();
        // repeatType is applied with a setter after build rather than through the builder.
        remind.setRepeatType(sdkRemind.getRepeatType());

        return remind;
    }
}
