package com.norvitec.smartlife.ui.main.home.model;

import java.util.List;

/**
 * Body of the favourite-devices update: the ids of every device now chosen.
 */
public class FavDeviceRequest {

    private List<String> device_ids;

    public FavDeviceRequest(List<String> deviceIds) {
        this.device_ids = deviceIds;
    }

    public List<String> getDevice_ids() {
        return device_ids;
    }
}
