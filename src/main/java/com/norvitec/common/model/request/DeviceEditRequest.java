/*
 * Holds a device-edit request. Both constructors set name, icon, subarea_id and arm_type, and the
 * five-argument form also sets extra. The other fields, linked_device_id, hidden and
 * unit_subarea_id, can be set only through setters and keep their defaults of null or false until
 * then. There is no no-argument constructor, so every instance, including DeviceEditRobotRequest,
 * must supply the four core values.
 */
package com.norvitec.common.model.request;

import java.util.Map;

/**
 * Description : 设备编辑的请求bean
 */
public class DeviceEditRequest {

    /**
     * 名称(长度范围:1-30)
     */
    private String name;

    /**
     * 图标(长度范围:1-20)
     */
    private String icon;

    /**
     * 所属分区编号
     */
    private String subarea_id;
    /**
     * 设防类型(0: 不设防; 1: 24 小时)
     */
    private int arm_type;
    /**
     * 设备自定义属性
     */
    private Map<String, String> extra;
    /**
     * 通道复用设备ID
     */
    private String linked_device_id;
    /**
     * 插座设备是否隐藏
     */
    private boolean hidden;

    /**
     * 需要移动到的未分组分区的ID
     */
    private String unit_subarea_id;

    /**
     * Leaves extra null; the five-argument constructor or setExtra is needed when custom
     * attributes must be carried.
     */
    public DeviceEditRequest(String name, String icon, String subarea_id, int arm_type) {
        this.name = name;
        this.icon = icon;
        this.subarea_id = subarea_id;
        this.arm_type = arm_type;
    }

    /**
     * Stores the given map reference directly, so later changes to the caller's map show through
     * getExtra.
     */
    public DeviceEditRequest(String name, String icon, String subarea_id, int arm_type, Map<String, String> extra) {
        this.name = name;
        this.icon = icon;
        this.subarea_id = subarea_id;
        this.arm_type = arm_type;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubarea_id() {
        return subarea_id;
    }

    public void setSubarea_id(String subarea_id) {
        this.subarea_id = subarea_id;
    }

    /**
     * Returns the raw int with no range check; the setter accepts any int, not only the 0 and 1
     * listed on the field.
     */
    public int getArm_type() {
        return arm_type;
    }

    public void setArm_type(int arm_type) {
        this.arm_type = arm_type;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public String getLinked_device_id() {
        return linked_device_id;
    }

    public void setLinked_device_id(String linked_device_id) {
        this.linked_device_id = linked_device_id;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getUnit_subarea_id() {
        return unit_subarea_id;
    }

    public void setUnit_subarea_id(String unit_subarea_id) {
        this.unit_subarea_id = unit_subarea_id;
    }
}
