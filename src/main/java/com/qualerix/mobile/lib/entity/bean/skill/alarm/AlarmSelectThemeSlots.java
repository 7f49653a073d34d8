/*
 * Holds the string slots of a theme-selection request, iwant, select, theme, Topic and Alarm, each
 * null until set, with plain getters and setters.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmSelectThemeSlots extends BaseBean{


    private String iwant;

    private String select;

    private String theme;

    /**
     * Topic and Alarm are capitalized while iwant, select and theme are not. The accessors hide
     * this difference, so getTopic reads the field Topic.
     */
    private String Topic;

    private String Alarm;

    public String getIwant() {
        return iwant;
    }

    public void setIwant(String iwant) {
        this.iwant = iwant;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getAlarm() {
        return Alarm;
    }

    public void setAlarm(String alarm) {
        Alarm = alarm;
    }
}
