/*
 * Holds one message of a paged list; only its read flag can be changed, which lets a message be
 * marked read locally.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter.model;

/**
 * One message of a message list page: its text, its time in milliseconds and whether it was read.
 */
public class CommonBaseLoadMoreBean {

    private String id;
    private String message;
    private long timeLong;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getTimeLong() {
        return timeLong;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The only setter; the other fields are only read.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
