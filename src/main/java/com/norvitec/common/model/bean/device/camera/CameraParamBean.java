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
}
