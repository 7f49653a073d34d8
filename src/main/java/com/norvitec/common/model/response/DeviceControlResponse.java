/*
 * Holds the reply to a device control call, pairing a numeric id with a DeviceControlBean result
 * and a zl_cloud string.
 */
package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.device.DeviceControlBean;

/**
 * Description : 设备控制后的响应集合
 */
public class DeviceControlResponse {

    /**
     * Primitive int, so an absent id reads as 0.
     */
    private int id;
    private DeviceControlBean result;
    private String zl_cloud;

    public String getZl_cloud() {
        return zl_cloud;
    }

    public void setZl_cloud(String zl_cloud) {
        this.zl_cloud = zl_cloud;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DeviceControlBean getResult() {
        return result;
    }

    public void setResult(DeviceControlBean result) {
        this.result = result;
    }

}
