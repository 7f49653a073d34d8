/*
 * Holds three independent on/off switches for push notifications, covering alerts, linkage
 * execution and low battery, all given at construction and each replaceable by its setter.
 */
package com.norvitec.smartlife.data.model.request;

public class MessageSettingsRequest {

    private boolean push_alert;
    private boolean push_linkage_exec;
    private boolean push_low_battery;

    /**
     * Parameter order is alert, linkage execution, low battery; all three are booleans, so a
     * swapped argument compiles silently and flips the wrong setting.
     */
    public MessageSettingsRequest(boolean push_alert, boolean push_linkage_exec, boolean push_low_battery) {
        this.push_alert = push_alert;
        this.push_linkage_exec = push_linkage_exec;
        this.push_low_battery = push_low_battery;
    }

    public boolean isPush_linkage_exec() {
        return push_linkage_exec;
    }

    public void setPush_linkage_exec(boolean push_linkage_exec) {
        this.push_linkage_exec = push_linkage_exec;
    }

    public boolean isPush_alert() {
        return push_alert;
    }

    public void setPush_alert(boolean push_alert) {
        this.push_alert = push_alert;
    }

    public boolean isPush_low_battery() {
        return push_low_battery;
    }

    public void setPush_low_battery(boolean push_low_battery) {
        this.push_low_battery = push_low_battery;
    }
}
