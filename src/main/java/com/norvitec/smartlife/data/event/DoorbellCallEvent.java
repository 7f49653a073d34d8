/*
 * Immutable: the constructor sets the four ids once and getters only read them, so one instance
 * can be handed to any number of receivers. The last three ids match the fields of
 * DoorbellCallBean, and roomId adds the room.
 */
package com.norvitec.smartlife.data.event;

/**
 * A doorbell rang: the room, the doorbell device, its lock and the message of the call.
 */
public class DoorbellCallEvent {

    private final String roomId;
    private final String deviceId;
    private final String lockId;
    private final String messageId;

    public DoorbellCallEvent(String roomId, String deviceId, String lockId, String messageId) {
        this.roomId = roomId;
        this.deviceId = deviceId;
        this.lockId = lockId;
        this.messageId = messageId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLockId() {
        return lockId;
    }

    public String getMessageId() {
        return messageId;
    }
}
