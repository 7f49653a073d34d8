/*
 * Carries the per-house edit rights returned with a HouseBean, as eleven independent boolean
 * flags, each with a getter and setter and no rule linking one flag to another. True grants the
 * right and false withholds it, as the inline notes state for several of them. The field names
 * keep their snake_case spelling, which is what ties them to their JSON keys when the object is
 * read by Gson with default naming. Renaming a field therefore silently turns that flag into false
 * when data is read.
 */
package com.norvitec.common.model.bean;

import java.io.Serializable;

/**
 * Java boolean fields default to false, so a bean built with new, or read from JSON that omits a
 * key, reports no right for that flag.
 */
public class PermsBean implements Serializable {
    private boolean subarea_edit;  //编辑房屋子区-true为拥有编辑权限，false为没有权限
    /**
     * Device and multi-control edit carry no inline note. Like every flag here they are plain
     * booleans defaulting to false.
     */
    private boolean device_edit;
    private boolean multi_control_edit;
    private boolean ctrl_profile_edit;//编辑控制配置档
    private boolean condition_profile_edit;//编辑条件配置档
    private boolean robot_edit;//算法sdk任务编辑权限
    private boolean env_center_setting_edit;//编辑环境中心配置的权限-true为拥有编辑权限，false为没有权限
    private boolean security_setting_edit;//编辑安防设置的权限-true为拥有编辑项，false为没有权限
    private boolean persons_edit;//编辑房屋成员权限-true为拥有编辑项，false为没有权限
    private boolean lock_edit;//锁密码编辑权限
    private boolean security_room_arm;//启用房屋子区设置权限

    /**
     * Getter names keep the underscore spelling after the is prefix, so isSubarea_edit reads
     * subarea_edit.
     */
    public boolean isSubarea_edit() {
        return subarea_edit;
    }

    public void setSubarea_edit(boolean subarea_edit) {
        this.subarea_edit = subarea_edit;
    }

    public boolean isDevice_edit() {
        return device_edit;
    }

    public void setDevice_edit(boolean device_edit) {
        this.device_edit = device_edit;
    }

    public boolean isMulti_control_edit() {
        return multi_control_edit;
    }

    public void setMulti_control_edit(boolean multi_control_edit) {
        this.multi_control_edit = multi_control_edit;
    }

    public boolean isCtrl_profile_edit() {
        return ctrl_profile_edit;
    }

    public void setCtrl_profile_edit(boolean ctrl_profile_edit) {
        this.ctrl_profile_edit = ctrl_profile_edit;
    }

    public boolean isCondition_profile_edit() {
        return condition_profile_edit;
    }

    public void setCondition_profile_edit(boolean condition_profile_edit) {
        this.condition_profile_edit = condition_profile_edit;
    }

    public boolean isRobot_edit() {
        return robot_edit;
    }

    public void setRobot_edit(boolean robot_edit) {
        this.robot_edit = robot_edit;
    }

    public boolean isEnv_center_setting_edit() {
        return env_center_setting_edit;
    }

    public void setEnv_center_setting_edit(boolean env_center_setting_edit) {
        this.env_center_setting_edit = env_center_setting_edit;
    }

    public boolean isSecurity_setting_edit() {
        return security_setting_edit;
    }

    public void setSecurity_setting_edit(boolean security_setting_edit) {
        this.security_setting_edit = security_setting_edit;
    }

    public boolean isPersons_edit() {
        return persons_edit;
    }

    public void setPersons_edit(boolean persons_edit) {
        this.persons_edit = persons_edit;
    }

    public boolean isLock_edit() {
        return lock_edit;
    }

    public void setLock_edit(boolean lock_edit) {
        this.lock_edit = lock_edit;
    }

    public boolean isSecurity_room_arm() {
        return security_room_arm;
    }

    public void setSecurity_room_arm(boolean security_room_arm) {
        this.security_room_arm = security_room_arm;
    }
}
