/*
 * Holds one notice row read back for the list, with read telling whether it was opened; there are
 * getters only, so nothing in the class changes a row.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.model;

/**
 * One community notice in the notice list: id, title, time and whether it was read.
 */
public class CommunityNoticeBean {

    private String id;
    private String title;
    private String create_time;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isRead() {
        return read;
    }
}
