package com.norvitec.smartlife.ui.main.home.model;

/**
 * Unread community notice count of the current room.
 */
public class NoticeUnreadCntResponse {
}
