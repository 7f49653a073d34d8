/*
 * Holds one NotificationMessage, set in the constructor and only read through getMessage.
 */
package com.norvitec.smartlife.widget.popup;

public class NotificationHolder {
    private NotificationMessage message;

    public NotificationHolder(NotificationMessage message) {
        this.message = message;
    }

    public NotificationMessage getMessage() {
        return message;
    }

}
