/*
 * Bundles DeviceBean entries into three slots: a global list, a subareas list and one top entry.
 * Each slot has its own getter and setter and stays null when unset.
 */
package com.norvitec.smartlife.data.model.response;

import java.util.List;

public class TechnologyResponse {

    private List<DeviceBean> global;
    private List<DeviceBean> subareas;
    private DeviceBean top;

    public List<DeviceBean> getGlobal() {
        return global;
    }

    public void setGlobal(List<DeviceBean> global) {
        this.global = global;
    }

    public List<DeviceBean> getSubareas() {
        return subareas;
    }

    public void setSubareas(List<DeviceBean> subareas) {
        this.subareas = subareas;
    }

    public DeviceBean getTop() {
        return top;
    }

    public void setTop(DeviceBean top) {
        this.top = top;
    }
}
