/*
 * Carries the id of a device being unbound as a BaseBean. The id is set by the constructor or the
 * setter and is not checked.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventUnbind extends BaseBean {
    private String deviceId;

    public EventUnbind() {
    }

    public EventUnbind(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
