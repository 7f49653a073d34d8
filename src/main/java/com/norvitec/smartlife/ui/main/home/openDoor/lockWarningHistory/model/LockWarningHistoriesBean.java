/*
 * A read-only page of a lock's alarm records. data holds the page's rows, each DataBean being one
 * alarm with a time string and a type string, and ts comes back alongside them. No field has a
 * setter.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model;

import java.util.List;

/**
 * One page of a lock's alarm records.
 */
public class LockWarningHistoriesBean {

    private List<DataBean> data;
    private String ts;

    public List<DataBean> getData() {
        return data;
    }

    /** Cursor of the next page; null at the end. */
    public String getTs() {
        return ts;
    }

    /**
     * One alarm: when and of which kind.
     */
    public static class DataBean {
        private String alarm_time;
        private String alarm_type;

        public String getAlarm_time() {
            return alarm_time;
        }

        public String getAlarm_type() {
            return alarm_type;
        }
    }
}
