/*
 * Mirrors a response body: a list of records plus a ts string, and each record's three text
 * fields. Every field has a getter but no setter, so app code only reads these objects.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model;

import java.util.List;

/**
 * One page of a lock's unlock records; ts is the cursor of the next page (null at the end).
 */
public class LockOpenHistoriesBean {

    /**
     * Null when the body carries no data; LockOpenHistoryViewModel treats that as an empty list.
     */
    private List<DataBean> data;
    private String ts;

    public List<DataBean> getData() {
        return data;
    }

    public String getTs() {
        return ts;
    }

    /**
     * One unlock: when, by whom, and how (password, fingerprint, card, app ...).
     */
    public static class DataBean {
        private String open_time;
        private String user_name;
        private String open_type;

        public String getOpen_time() {
            return open_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getOpen_type() {
            return open_type;
        }
    }
}
