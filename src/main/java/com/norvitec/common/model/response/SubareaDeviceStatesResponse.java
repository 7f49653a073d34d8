/*
 * Holds a device-state reply: a request id, a map from string keys to DeviceStateBean values, and
 * a zl_cloud string.
 */
package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

public class SubareaDeviceStatesResponse {

    /**
     * 请求唯一编号
     */
    private int id;
    /**
     * 返回结果
     */
    private Map<String, DeviceStateBean> result;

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

    /**
     * Returns the stored map itself, not a copy, so changes made by the caller alter this
     * response.
     */
    public Map<String, DeviceStateBean> getResult() {
        return result;
    }

    public void setResult(Map<String, DeviceStateBean> result) {
        this.result = result;
    }


}
