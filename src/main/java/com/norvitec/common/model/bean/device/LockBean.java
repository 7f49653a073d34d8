/*
 * Extends SubareaDevicesResponse with three lock-specific values: a passwordless flag, peephole
 * camera parameters held as a CameraParamBean, and a vendor string. It adds no logic beyond plain
 * getters and setters.
 */
package com.norvitec.common.model.bean.device;

import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;

/**
 * Lock device bean
 */
public class LockBean extends SubareaDevicesResponse {

    private boolean passwordless;
    /**
     * Null unless set, so callers must check it before reading camera parameters.
     */
    private CameraParamBean peephole;
    private String vendor;

    public boolean isPasswordless() {
        return passwordless;
    }

    public void setPasswordless(boolean passwordless) {
        this.passwordless = passwordless;
    }

    public CameraParamBean getPeephole() {
        return peephole;
    }

    public void setPeephole(CameraParamBean peephole) {
        this.peephole = peephole;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
