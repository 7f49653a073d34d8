/*
 * Pairs a DeviceBattery value with from and to strings; all three start null and are set only
 * through the setters.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.device.DeviceBattery;

public class BatteryEvent extends BaseBean {
    private String from;
    private String to;
    /**
     * Held by reference, so changes to the DeviceBattery object after setBattery show through
     * getBattery.
     */
    private DeviceBattery battery;

    public BatteryEvent() {
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public DeviceBattery getBattery() {
        return battery;
    }

    public void setBattery(DeviceBattery battery) {
        this.battery = battery;
    }

}
