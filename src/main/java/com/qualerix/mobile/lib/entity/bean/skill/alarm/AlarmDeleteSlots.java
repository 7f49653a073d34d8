/*
 * Holds the three string slots of a delete-alarm request, DateTime, Cancel and Alarm, each null
 * until set, reached through standard getters and setters despite the capitalized field names.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmDeleteSlots extends BaseBean {
    private String DateTime;
    private String Cancel;
    private String Alarm;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getCancel() {
        return Cancel;
    }

    public void setCancel(String cancel) {
        Cancel = cancel;
    }

    public String getAlarm() {
        return Alarm;
    }

    public void setAlarm(String alarm) {
        Alarm = alarm;
    }
}
