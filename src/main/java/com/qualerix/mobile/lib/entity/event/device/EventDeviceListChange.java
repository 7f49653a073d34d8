/*
 * Carries a single type string, set through the constructor or the setter and null otherwise.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventDeviceListChange extends BaseBean {
    private String type;

    public EventDeviceListChange() {
    }

    public EventDeviceListChange(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
