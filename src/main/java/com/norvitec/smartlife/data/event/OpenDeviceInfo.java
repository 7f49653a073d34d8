package com.norvitec.smartlife.data.event;

import com.norvitec.smartlife.data.model.LongOpenBean;

/**
 * Bundles a LongOpenBean with a device id and an extra string. All three are set once by the
 * constructor and read through getters, and there are no setters, so the references are fixed
 * after construction.
 */
public class OpenDeviceInfo {

    private LongOpenBean openBean;
    private String deviceId;
    private String extra;

    public LongOpenBean getOpenBean() {
        return openBean;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExtra() {
        return extra;
    }

    public OpenDeviceInfo(LongOpenBean openBean, String deviceId, String extra) {
        this.openBean = openBean;
        this.deviceId = deviceId;
        this.extra = extra;
    }
}
