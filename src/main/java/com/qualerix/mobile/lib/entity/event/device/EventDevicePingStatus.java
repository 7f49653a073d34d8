/*
 * Carries one device id, set through the one-argument constructor or the setter; the no-argument
 * constructor leaves it null.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventDevicePingStatus extends BaseBean {
    private String deviceId;

    public EventDevicePingStatus() {
    }

    public EventDevicePingStatus(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
