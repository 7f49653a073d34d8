/*
 * Serializable holder of a room name and two string lists naming devices and subareas that could
 * not be found. Each list is null until its setter runs, and the setters store the caller's list
 * without copying it.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 推荐&其他房间分组里面的无效项集合
 */
public class UnfoundSubareasOrDevicesResponse implements Serializable{

    private String room_name;
    private List<String> unfound_devices;
    private List<String> unfound_subareas;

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
}
