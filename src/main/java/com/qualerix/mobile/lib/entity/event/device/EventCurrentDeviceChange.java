/*
 * Carries one device id, given at construction or through the setter; the no-argument constructor
 * leaves it null.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventCurrentDeviceChange extends BaseBean {
    private String deviceId;

    public EventCurrentDeviceChange() {
    }

    public EventCurrentDeviceChange(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
