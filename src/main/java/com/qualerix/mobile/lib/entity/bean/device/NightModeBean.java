/*
 * Holds a night-mode schedule as start and end time strings and an action string, with no parsing
 * or validation.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * The speaker's night mode: its hours and whether it is on ("open") or off ("close").
 */
public class NightModeBean extends BaseBean {
    private String startTime;
    private String endTime;
    /**
     * Stored as given; this class does not restrict it to the open or close values, so any other
     * string passes through unchanged.
     */
    private String action;

    public NightModeBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
