/*
 * Holds the slots of an add-alarm request: PleaseHelpMe, SetUp, DateTime, RemindContent and Alarm
 * as strings, plus an isPhone flag, with plain accessors. Under Gson's default naming, each field
 * name is matched as written, so the capitalized fields pair with capitalized keys.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.entity.BaseBean;

public class AlarmAddSlots extends BaseBean {

    private String PleaseHelpMe;

    private String SetUp;

    private String DateTime;

    /**
     * The Java field is lower camel case, so the annotation keeps its key as RemindContent, in
     * line with the other capitalized fields.
     */
    @SerializedName("RemindContent")
    private String remindContent;

    private String Alarm;

    private boolean isPhone;

    public String getPleaseHelpMe() {
        return PleaseHelpMe;
    }

    public void setPleaseHelpMe(String pleaseHelpMe) {
        PleaseHelpMe = pleaseHelpMe;
    }

    public String getSetUp() {
        return SetUp;
    }

    public void setSetUp(String setUp) {
        SetUp = setUp;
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

    /**
     * The accessors are named isIsPhone and setIsPhone. Gson works on the field isPhone and not on
     * these methods, so their names do not change its key.
     */
    public boolean isIsPhone() {
        return isPhone;
    }

    public void setIsPhone(boolean isPhone) {
        this.isPhone = isPhone;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }
}
