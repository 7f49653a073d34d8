/*
 * Holds the string slots of an update-alarm request, PleaseHelpMe, SpecificTime, Change, DateTime
 * and Alarm, each null until set, with plain getters and setters.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmUpdateSlots extends BaseBean {

    private String PleaseHelpMe;

    /**
     * Kept as one String; nothing in this class parses it into AlarmSpecificTime's separate parts.
     */
    private String SpecificTime;

    private String Change;

    private String DateTime;

    private String Alarm;


    public String getPleaseHelpMe() {
        return PleaseHelpMe;
    }

    public void setPleaseHelpMe(String pleaseHelpMe) {
        PleaseHelpMe = pleaseHelpMe;
    }

    public String getSpecificTime() {
        return SpecificTime;
    }

    public void setSpecificTime(String specificTime) {
        SpecificTime = specificTime;
    }

    public String getChange() {
        return Change;
    }

    public void setChange(String change) {
        Change = change;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getAlarm() {
        return Alarm;
    }

    public void setAlarm(String alarm) {
        Alarm = alarm;
    }
}
