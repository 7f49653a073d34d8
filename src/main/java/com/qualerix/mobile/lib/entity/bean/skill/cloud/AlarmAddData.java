/*
 * Holds one alarm id string; the getter and setter read and write that field directly.
 */
package com.qualerix.mobile.lib.entity.bean.skill.cloud;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmAddData extends BaseBean {
    private String alarmId;

    public String getAlarmId() {
        return this.alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }
}
