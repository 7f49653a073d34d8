/*
 * Holds the parts of a channel event message as plain strings, each with its own getter and
 * setter; nothing is parsed or checked here.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * An "event" channel message: its type (Media, Volume, Bluetooth), event name and JSON template.
 */
public class EventMsgBean extends BaseBean {
    private String type;
    private String event;
    private String appid;
    private String version;
    /**
     * Kept as raw text rather than a parsed object, so a reader must parse the JSON itself and a
     * malformed template only fails at that point.
     */
    private String template;

    public EventMsgBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
