package com.norvitec.smartlife.data.event;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

/**
 * Wraps a map of DeviceStateBean keyed by string, and getDevices returns the same map it was
 * given.
 */
public class DeviceStateMap {


   Map<String,DeviceStateBean> devices;

    public DeviceStateMap(Map<String,DeviceStateBean> devices) {
        this.devices = devices;
    }

    public Map<String,DeviceStateBean> getDevices() {
        return devices;
    }

}
