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

    /** The id of the device the camera is (set by the cloud with its parameters). */
    private String device_id;
}
