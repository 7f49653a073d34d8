/*
 * Serializable holder that names a room and lists, as strings, the devices, subareas and profiles
 * that could not be found. It has the same room and list members as
 * UnfoundSubareasOrDevicesResponse plus unfound_profiles. It does not extend that class, so the
 * two types are not interchangeable.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 推荐&其他房间分组里面的无效项集合
 */
public class UnfoundSubareasOrDevicesOrProfilesResponse implements Serializable {

    private String room_name;

    private List<String> unfound_devices;

    private List<String> unfound_subareas;

    private List<String> unfound_profiles;

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public List<String> getUnfound_devices() {
        return unfound_devices;
    }

    public void setUnfound_devices(List<String> unfound_devices) {
        this.unfound_devices = unfound_devices;
    }

    public List<String> getUnfound_subareas() {
        return unfound_subareas;
    }

    public void setUnfound_subareas(List<String> unfound_subareas) {
        this.unfound_subareas = unfound_subareas;
    }

    /**
     * Returns null when the list was never set, which is different from an empty list.
     */
    public List<String> getUnfound_profiles() {
        return unfound_profiles;
    }

    public void setUnfound_profiles(List<String> unfound_profiles) {
        this.unfound_profiles = unfound_profiles;
    }
}
