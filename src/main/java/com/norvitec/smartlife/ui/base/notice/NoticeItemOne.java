/*
 * Immutable event wrapping one NotificationBean of any type argument, fixed at construction and
 * read through getBean. Receivers must allow for null.
 */
package com.norvitec.smartlife.ui.base.notice;

import com.norvitec.smartlife.data.model.NotificationBean;

/**
 * Event: a pushed notice about the family (house) list changed; carries the pushed bean (may be null).
 */
public class NoticeItemOne {

    private final NotificationBean<?> bean;

    public NoticeItemOne(NotificationBean<?> bean) {
        this.bean = bean;
    }

    public NotificationBean<?> getBean() {
        return bean;
    }
}
