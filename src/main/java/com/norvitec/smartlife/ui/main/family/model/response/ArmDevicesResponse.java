/*
 * Response model for one device in an arm listing. It holds the device's id, display name and
 * icon, its subarea by both name and id, and integer type, arm type and arm state codes. It also
 * keeps the last alert message and time as strings, plus a hidden flag. It has only getters and
 * setters, with no validation or derived values.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

public class ArmDevicesResponse {

    private String id;
    private String name;
    private String icon;
    /**
     * subarea and subarea_id are stored separately, and nothing here keeps them consistent with
     * each other.
     */
    private String subarea;
    private String subarea_id;
    private int type;


    /**
     * arm_type and arm_state are raw integer codes; this class does not define or check their
     * values.
     */
    private int arm_type;
    private int arm_state;

    private String alert_msg;
    /**
     * Stored as received text; nothing here parses or formats it.
     */
    private String alert_time;

    /**
     * Defaults to false when never set.
     */
    private boolean hidden;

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

    public int getArm_state() {
        return arm_state;
    }

    public void setArm_state(int arm_state) {
        this.arm_state = arm_state;
    }

    public String getAlert_msg() {
        return alert_msg;
    }

    public void setAlert_msg(String alert_msg) {
        this.alert_msg = alert_msg;
    }

    public String getAlert_time() {
        return alert_time;
    }

    public void setAlert_time(String alert_time) {
        this.alert_time = alert_time;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
