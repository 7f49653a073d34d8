/*
 * Holds from, to and text strings, filled either through setters or through a small builder that
 * writes the fields directly.
 */
package com.qualerix.mobile.lib.entity.event.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A speaker's answer to a ping (version topic).
 */
public class EventDevicePong extends BaseBean {
    private String from;
    private String to;
    private String text;

    public EventDevicePong() {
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static EventDevicePongBuilder builder() {
        return new EventDevicePongBuilder();
    }

    /**
     * Creates one bean up front and fills it in place; every setter returns the builder so calls
     * chain.
     */
    public static class EventDevicePongBuilder {
        private final EventDevicePong bean = new EventDevicePong();

        public EventDevicePongBuilder from(String from) {
            bean.from = from;
            return this;
        }

        public EventDevicePongBuilder to(String to) {
            bean.to = to;
            return this;
        }

        public EventDevicePongBuilder text(String text) {
            bean.text = text;
            return this;
        }

        /**
         * Returns the same instance on every call, so setting a field on the builder after build
         * also changes the bean already handed out.
         */
        public EventDevicePong build() {
            return bean;
        }
    }

}
