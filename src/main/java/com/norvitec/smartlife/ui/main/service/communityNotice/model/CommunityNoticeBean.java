package com.norvitec.smartlife.ui.main.service.communityNotice.model;

/**
 * One community notice in the notice list.
 */
public class CommunityNoticeBean {

    private String id;

    public String getId() {
        return id;
    }
}
