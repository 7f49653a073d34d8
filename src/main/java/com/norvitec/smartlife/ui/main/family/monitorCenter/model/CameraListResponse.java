/*
 * Extends a subarea device response with a camera state whose params are typed as CameraParamBean,
 * an integer total and a URL string, each held through plain getters and setters.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;

public class CameraListResponse extends SubareaDevicesResponse {
    private DeviceStateBean<?, CameraParamBean> state;
    private int total;
    /**
     * Public and also reachable through getUrlString and setUrlString, so both routes read and
     * write the same value.
     */
    public String urlString;

    public DeviceStateBean<?, CameraParamBean> getState() {
        return state;
    }

    public void setState(DeviceStateBean<?, CameraParamBean> state) {
        this.state = state;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
