/*
 * Pairs a device id with an online flag; the two-argument constructor sets both at once.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventCurrentDeviceStatus extends BaseBean {
    private String deviceId;
    private boolean online;

    /**
     * Leaves deviceId null and online false, so a bean built this way reads as offline.
     */
    public EventCurrentDeviceStatus() {
    }

    public EventCurrentDeviceStatus(String deviceId, boolean online) {
        this.deviceId = deviceId;
        this.online = online;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

}
