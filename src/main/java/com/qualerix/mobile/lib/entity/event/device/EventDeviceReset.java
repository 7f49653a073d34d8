/*
 * Holds from, to and status strings, set through setters or a builder that fills one bean in
 * place.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventDeviceReset extends BaseBean {
    private String from;
    private String to;
    private String status;

    public EventDeviceReset() {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static EventDeviceResetBuilder builder() {
        return new EventDeviceResetBuilder();
    }

    /**
     * Creates its bean on construction and writes fields directly; each method returns the builder
     * so calls chain, for example builder().from(a).to(b).status(c).build().
     */
    public static class EventDeviceResetBuilder {
        private final EventDeviceReset bean = new EventDeviceReset();

        public EventDeviceResetBuilder from(String from) {
            bean.from = from;
            return this;
        }

        public EventDeviceResetBuilder to(String to) {
            bean.to = to;
            return this;
        }

        public EventDeviceResetBuilder status(String status) {
            bean.status = status;
            return this;
        }

        /**
         * Hands back the same instance each time, so further builder calls after build keep
         * changing the returned bean.
         */
        public EventDeviceReset build() {
            return bean;
        }
    }

}
