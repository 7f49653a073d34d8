/*
 * Carries a robot's network setup values as one Serializable object: the robot name, SSID,
 * password and chosen SubareaBean. RobotXiaoBaiQRActivity reads it from its intent.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai.model;

import com.norvitec.common.model.response.SubareaBean;

import java.io.Serializable;

public class SettingValueBean implements Serializable {
    private String robotName;
    private String ssid;
    private String psw;

    /**
     * Serializing this bean also serializes the subarea, so SubareaBean must itself be
     * serializable or writing the extra fails.
     */
    private SubareaBean subareaBean;

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    /**
     * The constructor goes through the setters, so any logic added to a setter also runs at
     * construction.
     */
    public SettingValueBean(String robotName, String ssid, String psw,SubareaBean subareaBean ) {
        setRobotName(robotName);
        setSsid(ssid);
        setPsw(psw);
        setSubareaBean(subareaBean);
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public SubareaBean getSubareaBean() {
        return subareaBean;
    }

    public void setSubareaBean(SubareaBean subareaBean) {
        this.subareaBean = subareaBean;
    }
}
