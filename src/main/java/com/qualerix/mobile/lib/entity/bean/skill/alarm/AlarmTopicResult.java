/*
 * Wraps a list of AlarmTopic items with a getter and setter.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class AlarmTopicResult extends BaseBean {
    /**
     * Has no access modifier, so classes in this package can reach it directly. It stays null
     * until set.
     */
    List<AlarmTopic> alarmTopicList;

    public List<AlarmTopic> getAlarmTopicList() {
        return alarmTopicList;
    }

    public void setAlarmTopicList(List<AlarmTopic> alarmTopicList) {
        this.alarmTopicList = alarmTopicList;
    }
}
