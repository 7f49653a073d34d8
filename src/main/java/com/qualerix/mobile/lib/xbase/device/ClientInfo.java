/*
 * Data holder for one entry of a client list, which the status callbacks read to match device ids.
 * Its accessors have no logic.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A client of the account on the message channel (a speaker) and whether it is online.
 */
public class ClientInfo extends BaseBean {
    private String deviceId;
    private String deviceTypeId;
    /**
     * False unless set, and AccountClientsCallback reports false as offline.
     */
    private boolean online;

    public ClientInfo() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

}
