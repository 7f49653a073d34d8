/*
 * Handles alarms stored in the cloud. Each call converts its SDKAlarm to an AlarmContentBean where
 * needed and passes it to the cloud alarm skill, together with a relay that holds this helper and
 * the caller's callback. The conversions use alarmId and carry content and topic fields, and they
 * copy no ext map.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.sdk.bean.SDKAlarm;
import com.qualerix.mobile.sdk.callback.SDKGetAlarmListCallback;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.RKSkillManager;

/**
 * 云端闹钟操作类
 */

public class SDKSkillCloudAlarmHelper {

    /**
     * The list result reaches the caller through GetCloudAlarmListCallbackRelay.
     */
    public void getList(String deviceId, SDKGetAlarmListCallback callback) {
        RKSkillManager.alarmCloud().getAlarmList(deviceId, new GetCloudAlarmListCallbackRelay(this, callback));
    }

    public void addAlarm(String deviceId, SDKAlarm sdkAlarm, SDKOperateAlarmCallback callback) {
        // A null sdkAlarm converts to null, and that null bean is passed on unchanged.
        AlarmContentBean bean = sdkAlarmToAlarm(sdkAlarm);
        RKSkillManager.alarmCloud().add(deviceId, bean, new AddCloudAlarmCallbackRelay(this, callback));
    }

    public void updateAlarm(String deviceId, SDKAlarm sdkAlarm, SDKOperateAlarmCallback callback) {
        AlarmContentBean bean = sdkAlarmToAlarm(sdkAlarm);
        RKSkillManager.alarmCloud().updateAlarm(deviceId, bean, new OperateCloudAlarmCallbackRelay(this, callback));
    }

    /**
     * Deletion needs only the alarm id, so no conversion is done.
     */
    public void deleteAlarm(String deviceId, String AlarmId, SDKOperateAlarmCallback callback) {
        RKSkillManager.alarmCloud().deleteAlarm(deviceId, AlarmId, new DeleteCloudAlarmCallbackRelay(this, callback));
    }

    /**
     * Package-visible and final rather than private, so other classes in this package can call it;
     * null input gives null.
     */
    final SDKAlarm alarmToSDKAlarm(AlarmContentBean alarmContentBean) {
        if (alarmContentBean == null) {
            return null;
        }

        return SDKAlarm.builder()
                .alarmId(alarmContentBean.getAlarmId())
                .year(alarmContentBean.getYear())
                .month(alarmContentBean.getMonth())
                .day(alarmContentBean.getDay())
                .hour(alarmContentBean.getHour())
                .minute(alarmContentBean.getMinute())
                .repeatType(alarmContentBean.getRepeatType())
                .repeatText(alarmContentBean.getDate())
                .content(alarmContentBean.getContent())
                .topicId(alarmContentBean.getTopicId())
                .topicName(alarmContentBean.getTopicName())
                .build();
    }

    /**
     * Inverse of alarmToSDKAlarm over the same fields, with repeatText going back into date.
     */
    private AlarmContentBean sdkAlarmToAlarm(SDKAlarm sdkAlarm) {
        if (sdkAlarm == null) {
            return null;
        }

        // Content is copied back, so edits to the SDK alarm's content are sent.
        return AlarmContentBean.builder()
                .alarmId(sdkAlarm.getAlarmId())
                .year(sdkAlarm.getYear())
                .month(sdkAlarm.getMonth())
                .day(sdkAlarm.getDay())
                .hour(sdkAlarm.getHour())
                .minute(sdkAlarm.getMinute())
                .date(sdkAlarm.getRepeatText())
                .repeatType(sdkAlarm.getRepeatType())
                .content(sdkAlarm.getContent())
                .topicId(sdkAlarm.getTopicId())
                .topicName(sdkAlarm.getTopicName())
                .build();
    }
}
