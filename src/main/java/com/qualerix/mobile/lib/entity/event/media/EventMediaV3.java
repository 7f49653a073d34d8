/*
 * Holds a media event as a BaseBean: from and to strings, an app id, an event name, a version and
 * a MediaEventTemplate. It is filled either through its setters or through the nested Builder. The
 * builder's methods write the fields directly and return the builder, so calls can be chained.
 */
package com.qualerix.mobile.lib.entity.event.media;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

/**
 * A media event of a speaker (playing, paused, ...) with its template.
 */
public class EventMediaV3 extends BaseBean {
    private String from;
    private String to;
    private String appid;
    private String event;
    private String version;
    private MediaEventTemplate templateBean;

    public EventMediaV3() {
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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public MediaEventTemplate getTemplateBean() {
        return templateBean;
    }

    public void setTemplateBean(MediaEventTemplate templateBean) {
        this.templateBean = templateBean;
    }

    /**
     * The builder owns the one EventMediaV3 created with it, and every call edits that same
     * object. build returns it without copying, so calling build twice gives the same instance.
     * Any builder call made after build also changes the event already handed out.
     */
    public static class Builder {
        private final EventMediaV3 event = new EventMediaV3();

        public Builder from(String from) {
            event.from = from;
            return this;
        }

        public Builder to(String to) {
            event.to = to;
            return this;
        }

        public Builder appid(String appid) {
            event.appid = appid;
            return this;
        }

        /**
         * Sets the event field; the parameter is named differently because the builder's own field
         * is already called event.
         */
        public Builder event(String name) {
            event.event = name;
            return this;
        }

        public Builder version(String version) {
            event.version = version;
            return this;
        }

        public Builder template(MediaEventTemplate template) {
            event.templateBean = template;
            return this;
        }

        public EventMediaV3 build() {
            return event;
        }
    }

}
