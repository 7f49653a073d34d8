package com.norvitec.common.model.bean.device.camera;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Camera parameters: its vendor and the vendor's own parameters.
 */
@Data
@NoArgsConstructor
public class CameraParamBean<T> {

    private String vendor;
    private T vendorParams;
    private int total;

    private String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
