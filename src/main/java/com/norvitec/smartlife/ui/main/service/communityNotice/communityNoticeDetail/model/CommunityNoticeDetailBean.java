package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model;

/**
 * One community notice in full.
 */
public class CommunityNoticeDetailBean {
}
