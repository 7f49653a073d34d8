/*
 * Describes which areas a single device may control by voice, read from and written to JSON
 * through the Gson @SerializedName keys. A freshly built bean defaults to own-area priority on,
 * whole-room control off and an empty area ID list.
 */
package com.norvitec.common.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Device voice control scope
 */
public class DeviceVoiceScopeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("ctl_own_area_priority")
    private boolean onlyOwnArea = true;

    @SerializedName("ctl_whole_room")
    private boolean enableWholeRoom = false;

    /**
     * Starts as an empty list, but a JSON null or setAreaIds(null) can still leave it null, which
     * the getter below covers.
     */
    @SerializedName("subarea_ids")
    private ArrayList<String> areaIds = new ArrayList<>();

    public boolean isOnlyOwnArea() {
        return onlyOwnArea;
    }

    public void setOnlyOwnArea(boolean onlyOwnArea) {
        this.onlyOwnArea = onlyOwnArea;
    }

    public boolean isEnableWholeRoom() {
        return enableWholeRoom;
    }

    public void setEnableWholeRoom(boolean enableWholeRoom) {
        this.enableWholeRoom = enableWholeRoom;
    }

    /**
     * Never returns null: a null list is replaced with a new empty one and stored before
     * returning. The stored list itself is returned, so adding to it changes this bean.
     */
    public ArrayList<String> getAreaIds() {
        if (areaIds == null){
            areaIds = new ArrayList<>();
        }
        return areaIds;
    }

    public void setAreaIds(ArrayList<String> areaIds) {
        this.areaIds = areaIds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
