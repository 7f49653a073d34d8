/*
 * Sends reminder listing and deletion to RemindCloudHelper or RemindNativeHelper, using the same
 * AlarmUtil.isSupportCloudAlarm test on the given id that alarms use. Both calls pass a null
 * callback and do no empty-id check of their own.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.skill.lib.util.AlarmUtil;

/**
 * 云端日程 / 本地日程
 * 动态选择
 */
public class RKRemindCompatHelper {

    private static volatile RKRemindCompatHelper instance;

    public static RKRemindCompatHelper getInstance() {

        if (instance == null) {
            synchronized (RKRemindCompatHelper.class) {
                if (instance == null) {
                    instance = new RKRemindCompatHelper();
                }
            }
        }

        return instance;
    }

    private RKRemindCompatHelper() {

    }

    /**
     * 查询日程列表
     */
    public void queryRemindList(String qualerixId) {

        if (AlarmUtil.isSupportCloudAlarm(qualerixId)) {
            RemindCloudHelper.getInstance().getRemindList(qualerixId, null);
        } else {
            RemindNativeHelper.getInstance().requestList(qualerixId, null);
        }
    }

    /**
     * 删除日程
     */
    public void deleteRemind(String qualerixId, AlarmContentBean alarmContentBean) {

        if (AlarmUtil.isSupportCloudAlarm(qualerixId)) {
            // The cloud branch deletes by the bean's alarm id, while the native branch receives
            // the whole bean.
            RemindCloudHelper.getInstance().deleteRemind(qualerixId, alarmContentBean.getAlarmId(), null);
        } else {
            RemindNativeHelper.getInstance().delete(qualerixId, alarmContentBean, null);
        }
    }

}
