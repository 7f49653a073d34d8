/*
 * Decides for each device whether an alarm operation goes to AlarmCloudHelper or to
 * AlarmNativeHelper, based on AlarmUtil.isSupportCloudAlarm for that device id. getAlarmList uses
 * the id it is given. The other methods use the current device from RKDeviceCenter and only log
 * when that id is empty. Every call passes a null callback, so no result comes back through this
 * class.
 */
package com.qualerix.mobile.skill.lib;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.skill.lib.util.AlarmUtil;

/**
 * 动态选择
 * 云端闹钟 / 本地闹钟
 */
public class RKAlarmCompatHelper {

    private static volatile RKAlarmCompatHelper instance;

    /**
     * Lazily created singleton, using the same double-checked pattern as the other helpers.
     */
    public static RKAlarmCompatHelper getInstance() {

        if (instance == null) {
            synchronized (RKAlarmCompatHelper.class) {
                if (instance == null) {
                    instance = new RKAlarmCompatHelper();
                }
            }
        }

        return instance;
    }

    private RKAlarmCompatHelper() {

    }

    /**
     * 根据设备RokidId获取设备闹钟列表
     *
     * @param deviceQualerixId 设备RokidId
     */
    public void getAlarmList(String deviceQualerixId) {

        // There is no empty-id check here; the id goes straight to AlarmUtil and then to the
        // chosen helper.
        if (AlarmUtil.isSupportCloudAlarm(deviceQualerixId)) {
            AlarmCloudHelper.getInstance().getAlarmList(deviceQualerixId, null);
        } else {
            AlarmNativeHelper.getInstance().requestList(deviceQualerixId, null);
        }
    }

    /**
     * 新增闹钟
     *
     * @param alarm      闹钟对象
     * @param alarmRepeatCode  重复类型码
     */
    public void addAlarm(AlarmContentBean alarm, String alarmRepeatCode) {

        String currentDeviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();

        if (TextUtils.isEmpty(currentDeviceId)) {
            Logger.d("current deviceId is empty");
        } else if (AlarmUtil.isSupportCloudAlarm(currentDeviceId)) {
            AlarmCloudHelper.getInstance().add(currentDeviceId, alarm, null);
        } else {
            // The native path uses the deprecated hour-and-minute overload, so the bean's date is
            // not sent and the date is computed from today. The repeat code is first mapped to a
            // repeat type by AlarmUtil.getRepeatType. The cloud path gets the whole bean and no
            // repeat code.
            AlarmNativeHelper.getInstance().add(currentDeviceId, alarm.getHour(), alarm.getMinute(),
                AlarmUtil.getRepeatType((alarmRepeatCode)), null);
        }
    }

    /**
     * 删除当前闹钟
     *
     * @param alarmContentBean 待删除的闹钟
     */
    public void deleteAlarm(AlarmContentBean alarmContentBean) {

        if (alarmContentBean == null) {
            Logger.d("alarmContentBean is null");
            return;
        }

        String currentDeviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();

        if (TextUtils.isEmpty(currentDeviceId)) {
            Logger.d("current deviceId is empty");
        } else if (AlarmUtil.isSupportCloudAlarm(currentDeviceId)) {
            // Cloud deletion goes by alarm id, while the native path matches the alarm by its
            // date-time fields.
            AlarmCloudHelper.getInstance().deleteAlarm(currentDeviceId, alarmContentBean.getAlarmId(), null);
        } else {
            AlarmNativeHelper.getInstance().delete(currentDeviceId, alarmContentBean, null);
        }
    }

    /**
     * 更新闹钟状态 包括时间
     *
     * @param updateAlarm     所要更新的闹钟
     * @param updateAlarmHour 更新时间 小时
     * @param updateAlarmMin  更新时间 分钟
     * @param alarmRepeatCode 闹钟重复类型码
     */
    public void updateAlarm(AlarmContentBean updateAlarm, int updateAlarmHour, int updateAlarmMin, String alarmRepeatCode) {

        String currentDeviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();

        if (TextUtils.isEmpty(currentDeviceId)) {
            Logger.d("current deviceId is empty");
        } else if (AlarmUtil.isSupportCloudAlarm(currentDeviceId)) {
            // The cloud path changes the caller's bean in place before sending it.
            updateAlarm.setHour(updateAlarmHour);
            updateAlarm.setMinute(updateAlarmMin);
            updateAlarm.setRepeat(alarmRepeatCode);

            AlarmCloudHelper.getInstance().updateAlarm(currentDeviceId, updateAlarm, null);
        } else {
            // The native update needs both versions. The clone receives the new time and repeat
            // values, while the untouched original still describes the alarm to find. setRepeat
            // keeps the raw code, and setRepeatType holds the mapped type that update sends.
            AlarmContentBean curAlarm = (AlarmContentBean) updateAlarm.clone();
            curAlarm.setHour(updateAlarmHour);
            curAlarm.setMinute(updateAlarmMin);
            curAlarm.setRepeat(alarmRepeatCode);
            curAlarm.setRepeatType(AlarmUtil.getRepeatType((alarmRepeatCode)));

            AlarmNativeHelper.getInstance().update(currentDeviceId, updateAlarm, curAlarm, null);
        }
    }


    /**
     * 选择闹钟文案主题
     */
    public void selectAlarmTopic(int topicValue) {

        String currentDeviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();
        if (TextUtils.isEmpty(currentDeviceId)) {
            Logger.d("current deviceId is empty");
        } else if (AlarmUtil.isSupportCloudAlarm(currentDeviceId)) {
            AlarmCloudHelper.getInstance().selectAlarmTheme(topicValue);
        } else {
            AlarmNativeHelper.getInstance().selectTheme(topicValue, null);
        }
    }
}
