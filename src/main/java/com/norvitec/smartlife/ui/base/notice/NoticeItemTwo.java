/*
 * Immutable event holder: the constructor stores the bean once, and getBean returns that same
 * reference, null included.
 */
package com.norvitec.smartlife.ui.base.notice;

import com.norvitec.smartlife.data.model.NotificationBean;

/**
 * Event: a pushed notice about a room changed; carries the pushed bean (may be null).
 */
public class NoticeItemTwo {

    private final NotificationBean<?> bean;

    public NoticeItemTwo(NotificationBean<?> bean) {
        this.bean = bean;
    }

    public NotificationBean<?> getBean() {
        return bean;
    }
}
