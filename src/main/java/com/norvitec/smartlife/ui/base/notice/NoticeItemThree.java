/*
 * Immutable event wrapping one NotificationBean of any type argument, set once by the constructor.
 * getBean may return null.
 */
package com.norvitec.smartlife.ui.base.notice;

import com.norvitec.smartlife.data.model.NotificationBean;

/**
 * Event: a pushed notice about the home page changed; carries the pushed bean (may be null).
 */
public class NoticeItemThree {

    private final NotificationBean<?> bean;

    public NoticeItemThree(NotificationBean<?> bean) {
        this.bean = bean;
    }

    public NotificationBean<?> getBean() {
        return bean;
    }
}
