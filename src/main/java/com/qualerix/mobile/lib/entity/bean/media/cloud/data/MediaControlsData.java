/*
 * Groups the values tied to one controls event: an app id, an event string, an id, a
 * ControlsAuthThird object and a list of MediaControlsBean. Each value is stored by its setter and
 * returned unchanged by its getter.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaControlsBean;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

import java.util.List;

public class MediaControlsData extends RCBaseBean {

    private String appId;
    /**
     * The field, setter and getter all keep the underscore spelling auth_third, so any code that
     * finds them by name must use exactly that spelling.
     */
    private ControlsAuthThird auth_third;
    private List<MediaControlsBean> controls;
    private String event;
    private String id;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuth_third(ControlsAuthThird auth_third) {
        this.auth_third = auth_third;
    }

    public void setControls(List<MediaControlsBean> controls) {
        this.controls = controls;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MediaControlsBean> getControls() {
        return controls;
    }

    public ControlsAuthThird getAuth_third() {
        return auth_third;
    }

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getEvent() {
        return event;
    }
}
