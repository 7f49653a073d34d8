/*
 * Holds an event name with from and to strings and a typed BluetoothEventTemplate, all null until
 * their setters run.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.device.BluetoothEventTemplate;

public class BluetoothEvent extends BaseBean {
    private String from;
    private String to;
    /**
     * Plain text; nothing here limits it to known event names.
     */
    private String event;
    /**
     * Held by reference rather than copied, so later changes to the template object show through
     * getTemplate.
     */
    private BluetoothEventTemplate template;

    public BluetoothEvent() {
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

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public BluetoothEventTemplate getTemplate() {
        return template;
    }

    public void setTemplate(BluetoothEventTemplate template) {
        this.template = template;
    }

}
