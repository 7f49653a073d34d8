/*
 * Extends DeviceEditRequest for robot devices by adding a subarea id list and two boolean flags.
 * Its two constructors pass straight through to the parent's matching constructors, so the same
 * four core values are required. The added fields start as null and false until their setters are
 * called.
 */
package com.norvitec.common.model.request;

import java.util.List;
import java.util.Map;

/**
 * Description : 修改机器人设备的请求bean
 */
public class DeviceEditRobotRequest extends DeviceEditRequest {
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

    /**
     * Delegates to the parent constructor; the robot-specific fields are not set here.
     */
    public DeviceEditRobotRequest(String name, String icon, String subarea_id, int arm_type) {
        super(name, icon, subarea_id, arm_type);
    }

    public DeviceEditRobotRequest(String name, String icon, String subarea_id, int arm_type, Map<String, String> extra) {
        super(name, icon, subarea_id, arm_type, extra);
    }

    public List<String> getSubarea_ids() {
        return subarea_ids;
    }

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
