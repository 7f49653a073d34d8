/*
 * Plain data holder for the binder settings, a list of device type strings that stays null until
 * it is set.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;
import java.util.List;

public class BinderConfig extends BaseBean {
    private List<String> deviceTypes;

    public BinderConfig() {
    }

    public List<String> getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(List<String> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

}
