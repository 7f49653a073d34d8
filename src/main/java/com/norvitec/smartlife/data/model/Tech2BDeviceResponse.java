package com.norvitec.smartlife.data.model;

import com.norvitec.smartlife.data.model.response.DeviceBean;

import java.util.List;

/**
 * Read-only: there are no setters, so only deserialization fills these fields.
 */
public class Tech2BDeviceResponse {

    /**
     * global_dev : {}
     * local_devs : [{},{}]
     */

    private DeviceBean global_dev;
    /**
     * Null if "local_devs" is missing.
     */
    private List<DeviceBean> local_devs;

    public DeviceBean getGlobal_dev() {
        return global_dev;
    }


    public List<DeviceBean> getLocal_devs() {
        return local_devs;
    }

}
