package com.norvitec.smartlife.data.model;

/**
 * Fields are package-private and carry no annotations, so with Gson each JSON key must match the
 * field name exactly, including the lowercase "roomcode".
 */
public class AjbDoorbellCallBean {

    /**
     * Renaming any of these fields changes which key is read or written.
     */
    String address;
    String ip;
    String appId;
    String roomcode;
    String signUp;
    String rtp;
    String tcp;
    String eventType;

    public String getTcp() {
        return tcp;
    }

    public void setTcp(String tcp) {
        this.tcp = tcp;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRoomcode() {
        return roomcode;
    }

    public void setRoomcode(String roomcode) {
        this.roomcode = roomcode;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getRtp() {
        return rtp;
    }

    public void setRtp(String rtp) {
        this.rtp = rtp;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
