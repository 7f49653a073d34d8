/*
 * Response model for one entry in a device list. It holds the id, the name, the subarea id and
 * name, an alive flag, an integer type and a voice permission object. Only voicePerm carries a
 * Gson SerializedName annotation; the other fields map under their own names.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.google.gson.annotations.SerializedName;
import com.norvitec.common.model.bean.DeviceVoiceScopeBean;

public class RobotListResponse {


    private String id;
    private String name;
    private String subarea_id;
    private String subarea_name;
    private boolean is_alive;
    private int type;
    /**
     * Maps the voice_perm key to the camelCase field voicePerm, so renaming the field keeps the
     * mapping, but removing the annotation breaks it.
     */
    @SerializedName("voice_perm")
    private DeviceVoiceScopeBean voicePerm;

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

    public String getSubarea_id() {
        return subarea_id;
    }

    public void setSubarea_id(String subarea_id) {
        this.subarea_id = subarea_id;
    }

    public String getSubarea_name() {
        return subarea_name;
    }

    public void setSubarea_name(String subarea_name) {
        this.subarea_name = subarea_name;
    }

    /**
     * The getter is named is_alive rather than following the isX pattern, so bean-style tools may
     * not pair it with setIs_alive.
     */
    public boolean is_alive() {
        return is_alive;
    }

    public void setIs_alive(boolean is_alive) {
        this.is_alive = is_alive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DeviceVoiceScopeBean getVoicePerm() {
        return voicePerm;
    }

    public void setVoicePerm(DeviceVoiceScopeBean voicePerm) {
        this.voicePerm = voicePerm;
    }
}
