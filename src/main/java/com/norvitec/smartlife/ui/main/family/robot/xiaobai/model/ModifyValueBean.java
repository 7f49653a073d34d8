/*
 * Holds a robot's name and ID together with the name and ID of its subarea as one Serializable
 * value. The four strings can therefore be put into a Bundle or Intent as a single extra. The
 * constructor sets all fields, and setters can each replace one later.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai.model;

import java.io.Serializable;

public class ModifyValueBean implements Serializable {

    private String robotName;
    private String robotId;
    private String subareaName;
    private String subareaId;

    /**
     * The argument order is robot name, robot ID, subarea name, subarea ID. All four are strings,
     * so swapping two of them still compiles.
     */
    public ModifyValueBean(String robotName, String robotId, String subareaName, String subareaId) {
        this.robotName = robotName;
        this.robotId = robotId;
        this.subareaName = subareaName;
        this.subareaId = subareaId;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public String getSubareaName() {
        return subareaName;
    }

    public void setSubareaName(String subareaName) {
        this.subareaName = subareaName;
    }

    public String getSubareaId() {
        return subareaId;
    }

    public void setSubareaId(String subareaId) {
        this.subareaId = subareaId;
    }
}
