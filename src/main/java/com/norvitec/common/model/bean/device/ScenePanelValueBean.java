/*
 * Adds button data for a scene panel on top of DeviceStateBean. It stores the number of buttons, a
 * map from button press to task group, and a map from task group ID to that group's details. It
 * extends the base raw, so the inherited value and params are untyped Object. The constructor runs
 * the base class's implicit no-argument constructor first, so every inherited state field starts
 * at its default.
 */
package com.norvitec.common.model.bean.device;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

public class ScenePanelValueBean extends DeviceStateBean {
    /**
     * Held as a double, so a whole button count such as 4 is stored as 4.0.
     */
    private double btnQuantity;//按键个数
    private Map<String,String> btnTaskGroupMap;//按键按下短按和长按对应的任务组关系
    private Map<String,Map<String,String>> btnTaskGroupInfo;//任务组id对应任务组名称和任务列表

    /**
     * Stores the passed maps themselves, not copies, so later changes the caller makes to them
     * show through this bean.
     */
    public ScenePanelValueBean(double btnQuantity, Map<String, String> btnTaskGroupMap, Map<String, Map<String, String>> btnTaskGroupInfo) {
        this.btnQuantity = btnQuantity;
        this.btnTaskGroupMap = btnTaskGroupMap;
        this.btnTaskGroupInfo = btnTaskGroupInfo;
    }

    public double getBtnQuantity() {
        return btnQuantity;
    }

    public void setBtnQuantity(double btnQuantity) {
        this.btnQuantity = btnQuantity;
    }

    public Map<String, String> getBtnTaskGroupMap() {
        return btnTaskGroupMap;
    }

    public void setBtnTaskGroupMap(Map<String, String> btnTaskGroupMap) {
        this.btnTaskGroupMap = btnTaskGroupMap;
    }

    public Map<String, Map<String, String>> getBtnTaskGroupInfo() {
        return btnTaskGroupInfo;
    }

    public void setBtnTaskGroupInfo(Map<String, Map<String, String>> btnTaskGroupInfo) {
        this.btnTaskGroupInfo = btnTaskGroupInfo;
    }
}
