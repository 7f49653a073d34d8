package com.norvitec.smartlife.data.model;

/**
 * <p>file describe:消息推送设置信息</p>
 */
public class MessageSettingsResponse {

    /**
     * push_alert : true
     * push_linkage_exec : true
     */

    private boolean push_alert;
    /**
     * Field names equal the JSON keys because there are no annotations; renaming them changes
     * serialization.
     */
    private boolean push_linkage_exec;
    /**
     * Absent from the sample above; it reads false when the key is missing.
     */
    private boolean push_low_battery;

    public boolean isPush_alert() {
        return push_alert;
    }

    public void setPush_alert(boolean push_alert) {
        this.push_alert = push_alert;
    }

    public boolean isPush_linkage_exec() {
        return push_linkage_exec;
    }

    public void setPush_linkage_exec(boolean push_linkage_exec) {
        this.push_linkage_exec = push_linkage_exec;
    }

    public boolean isPush_low_battery() {
        return push_low_battery;
    }

    public void setPush_low_battery(boolean push_low_battery) {
        this.push_low_battery = push_low_battery;
    }
}
