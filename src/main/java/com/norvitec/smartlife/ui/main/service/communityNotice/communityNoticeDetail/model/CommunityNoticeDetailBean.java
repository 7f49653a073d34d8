/*
 * Holds one notice read back in full; the fields have getters only, and
 * CommunityNoticeDetailActivity shows the title, create_time as plain text, and the content.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model;

/**
 * One community notice in full: title, text and when it was published.
 */
public class CommunityNoticeDetailBean {

    private String id;
    private String title;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
