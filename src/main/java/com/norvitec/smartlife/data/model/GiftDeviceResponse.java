package com.norvitec.smartlife.data.model;

import com.norvitec.common.model.response.SubareaDevicesResponse;

import java.util.Map;

/**
 * Field names use underscores so Gson maps them to the JSON keys "has_gift" and "devices" without
 * annotations.
 */
public class GiftDeviceResponse {

    /**
     * has_gift : true
     * devices : {}
     */

    private boolean has_gift;
    /**
     * Keyed by string; the map is null when the key is absent from the payload.
     */
    private Map<String,SubareaDevicesResponse> devices;

    public boolean isHas_gift() {
        return has_gift;
    }

    public void setHas_gift(boolean has_gift) {
        this.has_gift = has_gift;
    }

    public Map<String,SubareaDevicesResponse> getDevices() {
        return devices;
    }

    public void setDevices(Map<String,SubareaDevicesResponse> devices) {
        this.devices = devices;
    }
}
