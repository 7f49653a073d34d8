package com.norvitec.smartlife.widget.popup;

public class NotificationMessage {
    private String type;
    private String title;
    private String count;
    private String userId;

    /**
     * The count is stored as text so it can be bound directly; 3 becomes "3".
     */
    public NotificationMessage(String type, String title, String userId, int count) {
        this.type = type;
        this.title = title;
        this.userId = userId;
        this.count = count + "";
    }

    /**
     * Without a count, getCount returns null.
     */
    public NotificationMessage(String type, String title, String userId) {
        this.type = type;
        this.title = title;
        this.userId = userId;
        this.count = null;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getUserId() {
        return userId;
    }

    /** The detail row's subtitle: the message title. */
    public String getDetailSubtitle() {
        return title;
    }

    /** The detail row's action text: the count; without a count the row is hidden. */
    public String getDetailAction() {
        return count;
    }
}
