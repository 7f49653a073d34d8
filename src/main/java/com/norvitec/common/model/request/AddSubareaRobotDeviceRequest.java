/*
 * Extends AddSubareaDeviceRequest for robot devices by adding a list of subarea ids and two
 * boolean flags. It adds no behaviour of its own, only getters and setters, and both flags default
 * to false.
 */
package com.norvitec.common.model.request;

import java.util.List;

/**
 * Description : 复制机器人设备的请求bean
 */
public class AddSubareaRobotDeviceRequest extends AddSubareaDeviceRequest {
    /**
     * 需要归属的分区集合
     */
    private List<String> subarea_ids;

    /**
     * 是否分区优先
     */
    private boolean ctl_own_area_priority;

    /**
     * 是否是全屋
     */
    private boolean ctl_whole_room;



    public List<String> getSubarea_ids() {
        return subarea_ids;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getSubarea_ids.
     */
    public void setSubarea_ids(List<String> subarea_ids) {
        this.subarea_ids = subarea_ids;
    }

    public boolean isCtl_own_area_priority() {
        return ctl_own_area_priority;
    }

    public void setCtl_own_area_priority(boolean ctl_own_area_priority) {
        this.ctl_own_area_priority = ctl_own_area_priority;
    }

    public boolean isCtl_whole_room() {
        return ctl_whole_room;
    }

    public void setCtl_whole_room(boolean ctl_whole_room) {
        this.ctl_whole_room = ctl_whole_room;
    }


}
