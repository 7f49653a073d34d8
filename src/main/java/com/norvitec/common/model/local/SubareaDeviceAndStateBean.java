/*
 * Combines a device's descriptive data from a SubareaDevicesResponse with its current state, typed
 * by T. The two parts are refreshed separately. updateDeviceInfo overwrites every info field from
 * a new response, while updateDeviceState replaces only the state, so one update leaves the other
 * part alone. The two-argument constructor runs both updates, info first.
 */
package com.norvitec.common.model.local;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.DeviceVoiceScopeBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;

import java.io.Serializable;

/**
 * @desc: 区域内设备的信息和状态模型
 */

public class SubareaDeviceAndStateBean<T extends DeviceStateBean> implements Serializable{

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String icon;
    private String subarea;
    private String subarea_id;
    /**
     * Filled from the response's getType(). The name differs from that source getter, so search
     * for both when tracing the value.
     */
    private int devType;
    private int arm_type;
    private int arm_state;
    private T deviceState;
    private DeviceVoiceScopeBean voicePerm;
    /**
     * A second device response stored as it is taken from the source response's getLinked. Nothing
     * here builds or checks it.
     */
    private SubareaDevicesResponse linked;
    private boolean hidden;

    /**
     * Leaves every field at its default: null references, 0 for the ints and false for hidden.
     */
    public SubareaDeviceAndStateBean() {
    }

    /**
     * A null response throws NullPointerException at its first getter, before any state is set. A
     * null state is simply stored.
     */
    public SubareaDeviceAndStateBean(SubareaDevicesResponse subareaDevicesResponse, DeviceStateBean deviceState) {
        updateDeviceInfo(subareaDevicesResponse);
        updateDeviceState(deviceState);
    }

    /**
     * 更新设备信息
     */
    public void updateDeviceInfo(SubareaDevicesResponse subareaDevicesResponse) {
        // Each field is overwritten, so a null returned by a getter replaces the old value instead
        // of keeping it.
        setId(subareaDevicesResponse.getId());
        setName(subareaDevicesResponse.getName());
        setIcon(subareaDevicesResponse.getIcon());
        setSubarea(subareaDevicesResponse.getSubarea());
        setSubarea_id(subareaDevicesResponse.getSubarea_id());
        setDevType(subareaDevicesResponse.getType());
        setArm_type(subareaDevicesResponse.getArm_type());
        setArm_state(subareaDevicesResponse.getArm_state());
        setVoicePerm(subareaDevicesResponse.getVoicePerm());
        setLinked(subareaDevicesResponse.getLinked());
        setHidden(subareaDevicesResponse.isHidden());
    }

    /**
     * 更新deviceState
     */
    public void updateDeviceState(DeviceStateBean deviceState) {
        // The caller must pass a state of the type bound to T. The cast is not checked at runtime
        // because of erasure, so another DeviceStateBean subclass is accepted here and fails with
        // ClassCastException only where it is read as T.
        setDeviceState((T) deviceState);
    }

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

    public int getDevType() {
        return devType;
    }

    public void setDevType(int type) {
        this.devType = type;
    }

    public int getArm_type() {
        return arm_type;
    }

    public void setArm_type(int arm_type) {
        this.arm_type = arm_type;
    }

    public int getArm_state() {
        return arm_state;
    }

    public void setArm_state(int arm_state) {
        this.arm_state = arm_state;
    }


    public T getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(T deviceState) {
        this.deviceState = deviceState;
    }

    public DeviceVoiceScopeBean getVoicePerm() {
        return voicePerm;
    }

    public void setVoicePerm(DeviceVoiceScopeBean voicePerm) {
        this.voicePerm = voicePerm;
    }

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
}
