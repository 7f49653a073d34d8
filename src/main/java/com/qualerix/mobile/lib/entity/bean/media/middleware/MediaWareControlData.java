/*
 * Wraps a ControlData, which holds an app id and an event string, inside a MediaWareBaseData
 * subclass.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaWareControlData extends MediaWareBaseData {

    private ControlData data;

    public void setData(ControlData data) {
        this.data = data;
    }

    public ControlData getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * MediaWareControlData instance. Its two fields are package-private, so code in this package
     * can read them directly.
     */
    public class ControlData extends BaseBean {


        String appId;
        String event;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getAppId() {
            return appId;
        }

        public String getEvent() {
            return event;
        }
    }
}
