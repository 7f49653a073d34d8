/*
 * Holds an alarm time as parsed parts: a DayZone string, a RepeatType string, the year, month,
 * day, hour and minute as ints, and an ext map, with plain accessors. The int parts start at 0, so
 * an AbsHour that was never set reads the same as hour 0.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.Map;

public class AlarmDateTime extends BaseBean {


    private String DayZone;

    private String RepeatType;

    private int AbsHour;

    private int AbsMinute;

    private int AbsYear;

    private int AbsMonth;

    private int AbsDay;

    private Map<String, String> ext;

    /**
     * MORNING and AFTERNOON are declared next to DayZone, but this class neither checks DayZone
     * against them nor changes the hour by them.
     */
    public static final String MORNING = "MORNING";

    public static final String AFTERNOON = "AFTERNOON";

    public String getDayZone() {
        return DayZone;
    }

    public void setDayZone(String dayZone) {
        DayZone = dayZone;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(String repeatType) {
        RepeatType = repeatType;
    }

    public int getAbsHour() {
        return AbsHour;
    }

    public void setAbsHour(int absHour) {
        AbsHour = absHour;
    }

    public int getAbsMinute() {
        return AbsMinute;
    }

    public void setAbsMinute(int absMinute) {
        AbsMinute = absMinute;
    }

    public int getAbsYear() {
        return AbsYear;
    }

    public void setAbsYear(int absYear) {
        AbsYear = absYear;
    }

    public int getAbsMonth() {
        return AbsMonth;
    }

    public void setAbsMonth(int absMonth) {
        AbsMonth = absMonth;
    }

    public int getAbsDay() {
        return AbsDay;
    }

    public void setAbsDay(int absDay) {
        AbsDay = absDay;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        // Stores the given map by reference, so later changes made by the caller show up through
        // getExt.
        this.ext = ext;
    }
}
