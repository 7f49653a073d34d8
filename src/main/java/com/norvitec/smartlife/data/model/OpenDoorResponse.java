package com.norvitec.smartlife.data.model;

/**
 * <p>file describe:开门(开指定门禁设备)</p>
 */
public class OpenDoorResponse {

    /**
     * No annotations are present, so each JSON key must equal the camelCase field name.
     */
    private String communityCode;
    private String roomCode;
    /**
     * Dates and times stay as raw strings without parsing or validation.
     */
    private String endDate;
    private String bluetoothCode;
    private String id;
    private String doorCode;
    private String startTime;
    private String endTime;
    /**
     * Primitive ints default to zero when the key is absent, so zero cannot be told apart from a
     * missing value.
     */
    private int doorCount;
    private String extra;
    /**
     * The meaning of the state value is not defined in this class.
     */
    private int state;

    public String getCommunityCode() {
        return communityCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBluetoothCode() {
        return bluetoothCode;
    }

    public void setBluetoothCode(String bluetoothCode) {
        this.bluetoothCode = bluetoothCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoorCode() {
        return doorCode;
    }

    public void setDoorCode(String doorCode) {
        this.doorCode = doorCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDoorCount() {
        return doorCount;
    }

    public void setDoorCount(int doorCount) {
        this.doorCount = doorCount;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
