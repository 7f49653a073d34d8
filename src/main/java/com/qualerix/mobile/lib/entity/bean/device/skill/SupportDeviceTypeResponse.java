/*
 * Response body that carries a list of device type id strings.
 */
package com.qualerix.mobile.lib.entity.bean.device.skill;

import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.List;

/**
 * Not extended RCBaseResponse
 */
public class SupportDeviceTypeResponse extends HttpGWResponse {
    /**
     * Stays null until set; getDeviceTypeId returns that same list reference, not a copy.
     */
    private List<String> deviceTypeId;

    public void setDeviceTypeId(List<String> deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public List<String> getDeviceTypeId() {
        return deviceTypeId;
    }
}
