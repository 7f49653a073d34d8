/*
 * Implementers need to supply only onOperationAlarmSucceed and onOperationAlarmFailed. The default
 * list, add, update and delete hooks all lead into onOperationAlarmSucceed, so a single handler
 * sees every successful operation as an EventAlarmBean. A hook can still be overridden when a
 * caller needs to tell operations apart. Results about one alarm are wrapped by single into a list
 * tagged with the device id.
 */
package com.qualerix.mobile.skill.lib.callback;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;

import java.util.ArrayList;
import java.util.List;

public interface IOperationAlarmCallback {
    void onOperationAlarmSucceed(EventAlarmBean eventAlarmBean);
    void onOperationAlarmFailed(String errCode, String errMsg);

    /** The alarm list of a device. */
    default void onGetAlarmListSuccess(EventAlarmBean eventAlarmBean) {
        onOperationAlarmSucceed(eventAlarmBean);
    }

    /** An alarm was added on deviceId; reported as an event with that alarm. */
    default void onAddAlarmSuccess(AlarmContentBean alarm, String deviceId) {
        onOperationAlarmSucceed(single(alarm, deviceId));
    }

    /** An alarm was updated on deviceId. */
    default void onUpdateAlarmSuccess(AlarmContentBean alarm, String deviceId) {
        onOperationAlarmSucceed(single(alarm, deviceId));
    }

    /** An alarm was deleted on deviceId (alarm may be null). */
    default void onDeleteAlarmSuccess(AlarmContentBean alarm, String deviceId) {
        onOperationAlarmSucceed(single(alarm, deviceId));
    }

    /**
     * Builds the event for one alarm on deviceId. A null alarm gives an empty list, so a delete
     * reported without an alarm object yields alarmList [] rather than [null].
     */
    static EventAlarmBean single(AlarmContentBean alarm, String deviceId) {
        List<AlarmContentBean> list = new ArrayList<>();
        if (alarm != null) {
            list.add(alarm);
        }
        return EventAlarmBean.builder().from(deviceId).alarmList(list).build();
    }
}
