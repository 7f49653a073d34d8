package com.norvitec.smartlife.ui.main.service.communityNotice.model;

/**
 * Event: the unread community notices were read; the unread count is cleared.
 */
public class NoticeUnReadCntClearEvent {
}
