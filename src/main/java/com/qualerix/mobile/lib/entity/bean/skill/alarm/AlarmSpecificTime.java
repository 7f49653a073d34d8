/*
 * Holds a specific alarm time: RepeatType and the year, month, day, hour and minute, each as a
 * String, plus an ext map, with plain accessors. In AlarmDateTime the same parts are ints that
 * start at 0; here unset parts are null. Callers that parse them as numbers must handle both null
 * and non-numeric text.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.Map;

public class AlarmSpecificTime extends BaseBean {

    private String RepeatType;

    private String AbsYear;

    private String AbsMonth;

    private String AbsDay;

    private String AbsMinute;

    private String AbsHour;

    private Map<String, String> ext;


    public void setAbsDay(String absDay) {
        this.AbsDay = absDay;
    }

    public void setAbsHour(String absHour) {
        this.AbsHour = absHour;
    }

    public void setAbsMinute(String absMinute) {
        this.AbsMinute = absMinute;
    }

    public void setAbsMonth(String absMonth) {
        this.AbsMonth = absMonth;
    }

    public void setAbsYear(String absYear) {
        this.AbsYear = absYear;
    }

    /**
     * Stores the given map by reference, with no copy.
     */
    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public void setRepeatType(String repeatType) {
        this.RepeatType = repeatType;
    }

    public String getAbsYear() {
        return AbsYear;
    }

    public String getAbsMonth() {
        return AbsMonth;
    }

    public String getAbsDay() {
        return AbsDay;
    }

    public String getAbsHour() {
        return AbsHour;
    }

    public String getAbsMinute() {
        return AbsMinute;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public Map<String, String> getExt() {
        return ext;
    }


}
