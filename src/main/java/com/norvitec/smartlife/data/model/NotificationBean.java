/*
 * No setters or constructor are declared, so the fields are filled from outside and only read
 * here. Because T changes with the message type, callers read getType first and then treat content
 * as the matching class.
 */
package com.norvitec.smartlife.data.model;

/**
 * A message pushed to the app: its type (see PushMessageHandler), the text, the room it concerns,
 * when it happened and a type-specific content.
 */
public class NotificationBean<T> {

    private int type;
    private String msg;
    private String roomId;
    private String dateTime;
    private T content;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public T getContent() {
        return content;
    }
}
