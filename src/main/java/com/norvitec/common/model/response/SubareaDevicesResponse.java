/*
 * Serializable record of one device in a subarea. It carries the device's identity, display name
 * and icon, owning subarea, type code, arming settings, a hidden flag, voice permission data and a
 * copy type. The linked field holds another SubareaDevicesResponse, so one device record can point
 * to a second one and the structure can nest. Gson's SerializedName binds the voice_perm key to
 * the camel-case field voicePerm.
 */
package com.norvitec.common.model.response;

import com.google.gson.annotations.SerializedName;
import com.norvitec.common.model.bean.DeviceVoiceScopeBean;

import java.io.Serializable;

/**
 * Description : 返回具体分区的设备的集合
 */
public class SubareaDevicesResponse implements Serializable{

    /**
     * 设备ID
     */
    private String id;
    /**
     * 设备名称
     */
    private String name;
    /**
     * 图标
     */
    private String icon;
    /**
     * 所属分区
     */
    private String subarea;
    /**
     * 所属分组ID
     */
    private String subarea_id;
    /**
     * 设备完整类型
     */
    private int type;
    /**
     * 设防类型 0:不设防,1:24小时
     */
    private int arm_type;
    /**
     * 设防状态 0:不设防,1:已设防
     */
    private int arm_state;
    /**
     * 设备通道引用
     */
    private SubareaDevicesResponse linked;

    /**
     * 插座设备是否隐藏
     */
    private boolean hidden;

    /**
     * 设备声控模块所需字段
     */
    @SerializedName("voice_perm")
    private DeviceVoiceScopeBean voicePerm;
    /**
     * 复制到 其他分区某智能网关下面的 设备类型(设备能否复制标志,非0是可以复制，0是不可以复制)
     */
    private int copy_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSubarea() {
        return subarea;
    }

    public void setSubarea(String subarea) {
        this.subarea = subarea;
    }

    public String getSubarea_id() {
        return subarea_id;
    }

    public void setSubarea_id(String subarea_id) {
        this.subarea_id = subarea_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArm_type() {
        return arm_type;
    }

    public void setArm_type(int arm_type) {
        this.arm_type = arm_type;
    }

    /**
     * A value that was never set reads 0, the not-armed value according to the field comment.
     */
    public int getArm_state() {
        return arm_state;
    }

    public void setArm_state(int arm_state) {
        this.arm_state = arm_state;
    }

    /**
     * Filled from the voice_perm key through SerializedName; null when that key is absent.
     */
    public DeviceVoiceScopeBean getVoicePerm() {
        return voicePerm;
    }

    public void setVoicePerm(DeviceVoiceScopeBean voicePerm) {
        this.voicePerm = voicePerm;
    }

    /**
     * Returns the linked device record, or null when none is set. That record has its own linked
     * field, so links can chain until a null is reached.
     */
    public SubareaDevicesResponse getLinked() {
        return linked;
    }

    public void setLinked(SubareaDevicesResponse linked) {
        this.linked = linked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * A value that was never set reads 0, which the field comment defines as not copyable.
     */
    public int getCopy_type() {
        return copy_type;
    }

    public void setCopy_type(int copy_type) {
        this.copy_type = copy_type;
    }
}
