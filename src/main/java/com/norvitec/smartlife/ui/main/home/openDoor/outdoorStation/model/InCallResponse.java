/*
 * Mutable holder for five strings and an int community id, each read and written only through its
 * own getter and setter with no checks, so unset strings stay null.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.model;

public class InCallResponse {

    private String thumbUrl;
    private String area;
    private String user;
    private String deviceCode;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a real id of 0.
     */
    private int communityId;

    private String callee;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCallee() {
        return callee;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }
}
