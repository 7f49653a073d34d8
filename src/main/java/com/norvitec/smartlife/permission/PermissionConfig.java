/*
 * Holds the action string the UI should take for each restricted permission code, filled by Gson
 * from PermissionChecker's embedded JSON. Each @SerializedName value is the code string that
 * resolveAction switches on. A field stays null when the JSON lacks its key, and resolveAction
 * then treats that code as allowed. The class has no setters.
 */
package com.norvitec.smartlife.permission;

import com.google.gson.annotations.SerializedName;

public class PermissionConfig {
    /**
     * Both subarea values are read when isSubarea_edit is false, and both are embedded as "hide".
     */
    @SerializedName(value = "SUBAREA_EDIT_FAMILY_ADD")
    private String subareaEditFamilyAdd;
    @SerializedName(value = "SUBAREA_EDIT_FAMILY_ROOM_EDIT")
    private String subareaEditFamilyRoomEdit;
    @SerializedName(value = "DEVICE_EDIT_DEVICE_MANAGE")
    private String deviceEditDeviceManage;
    /**
     * DEVICE_EDIT_DEVICE_MANAGE hides its view. This click code, under the same isDevice_edit
     * flag, is "disable", so checkPermission returns false without a toast.
     */
    @SerializedName(value = "DEVICE_EDIT_DEVICE_MANAGE_CLICK")
    private String deviceEditDeviceManageClick;
    /**
     * The monitor center and remote control menu adds are "hide", which removes the menu item
     * through applyMenuPermission.
     */
    @SerializedName(value = "DEVICE_EDIT_MONITOR_CENTER_MENU_ADD")
    private String deviceEditMonitorCenterMenuAdd;
    @SerializedName(value = "DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD")
    private String deviceEditRemoteControlMenuAdd;
    /**
     * With "notify", checkPermission shows a toast and applyViewPermission keeps the view VISIBLE.
     */
    @SerializedName(value = "DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD")
    private String deviceEditRemoteControlEmptyAdd;
    /**
     * These are read when isMulti_control_edit is false: the menu add is "hide", the list item
     * "disable" and the placeholder add "notify".
     */
    @SerializedName(value = "MULTI_CONTROL_EDIT_MENU_ADD")
    private String multiControlEditMenuAdd;
    @SerializedName(value = "MULTI_CONTROL_EDIT_LIST_ITEM")
    private String multiControlEditListItem;
    @SerializedName(value = "MULTI_CONTROL_EDIT_PLACE_HOLDER_ADD")
    private String multiControlEditPlaceHolderAdd;
    /**
     * Under isCtrl_profile_edit, the add button is "hide", while the list item and custom edit are
     * "notify".
     */
    @SerializedName(value = "CTRL_PROFILE_EDIT_ADD_BTN")
    private String ctrlProfileEditAddBtn;
    @SerializedName(value = "CTRL_PROFILE_EDIT_LIST_ITEM")
    private String ctrlProfileEditListItem;
    @SerializedName(value = "CTRL_PROFILE_CUSTOM_EDIT")
    private String ctrlProfileCustomEdit;
    /**
     * Under isCondition_profile_edit, only ADD_BTN and SWIPE_MENU are "hide" and the rest are
     * "notify".
     */
    @SerializedName(value = "CONDITION_PROFILE_EDIT_ADD_BTN")
    private String conditionProfileEditAddBtn;
    @SerializedName(value = "CONDITION_PROFILE_EDIT_SWITCH_BTN")
    private String conditionProfileEditSwitchBtn;
    @SerializedName(value = "CONDITION_PROFILE_EDIT_LIST_ITEM")
    private String conditionProfileEditListItem;
    @SerializedName(value = "CONDITION_PROFILE_EDIT_SWIPE_MENU")
    private String conditionProfileEditSwipeMenu;
    @SerializedName(value = "CONDITION_PROFILE_EDIT_PLACE_HOLDER_ADD")
    private String conditionProfileEditPlaceHolderAdd;
    /**
     * All three robot values are "hide" and depend on isRobot_edit.
     */
    @SerializedName(value = "ROBOT_EDIT_MENU_ADD")
    private String robotEditMenuAdd;
    @SerializedName(value = "ROBOT_EDIT_MENU_SETTING")
    private String robotEditMenuSetting;
    @SerializedName(value = "ROBOT_LIST_SWIPE_UNBIND")
    private String robotListSwipeUnbind;
    /**
     * Read when isEnv_center_setting_edit is false; embedded as "hide".
     */
    @SerializedName(value = "ENV_CENTER_SETTING_EDIT_MENU_SETTING")
    private String envCenterSettingEditMenuSetting;
    /**
     * Depends on isSecurity_setting_edit, unlike the next three fields, which depend on
     * isSecurity_room_arm.
     */
    @SerializedName(value = "SECURITY_SETTING_EDIT_MENU_SETTING")
    private String securitySettingEditMenuSetting;
    /**
     * The switch, room arm and detail list item are all "notify", so refusal comes as a toast and
     * applyViewPermission keeps their views visible.
     */
    @SerializedName(value = "SECURITY_SETTING_EDIT_SWITCH_BTN")
    private String securitySettingEditSwitchBtn;
    @SerializedName(value = "SECURITY_SETTING_EDIT_ROOM_ARM_BTN")
    private String securitySettingEditRoomArmBtn;
    @SerializedName(value = "SECURITY_SETTING_EDIT_DETAIL_LIST_ITEM")
    private String securitySettingEditDetailListItem;
    /**
     * Both values read under isLock_edit are "hide".
     */
    @SerializedName(value = "OPEN_DOOR_SETTING_VIEW")
    private String openDoorSettingView;
    @SerializedName(value = "OUTDOOR_STATION_FACE_UNLOCK")
    private String outdoorStationFaceUnlock;
    /**
     * These are read under isPersons_edit, and both are "hide".
     */
    @SerializedName(value = "PERSONS_EDIT_MENU_ADD")
    private String personsEditMenuAdd;
    @SerializedName(value = "PERSONS_EDIT_SWIPE_MENU")
    private String personsEditSwipeMenu;


    /**
     * The getters do not follow the field order. Each returns its field, which is null when the
     * JSON lacked the key.
     */
    public String getDeviceEditDeviceManage() {
        return deviceEditDeviceManage;
    }

    public String getSubareaEditFamilyAdd() {
        return subareaEditFamilyAdd;
    }

    public String getSubareaEditFamilyRoomEdit() {
        return subareaEditFamilyRoomEdit;
    }

    public String getDeviceEditDeviceManageClick() {
        return deviceEditDeviceManageClick;
    }

    public String getCtrlProfileEditAddBtn() {
        return ctrlProfileEditAddBtn;
    }

    public String getCtrlProfileEditListItem() {
        return ctrlProfileEditListItem;
    }

    public String getMultiControlEditMenuAdd() {
        return multiControlEditMenuAdd;
    }

    public String getMultiControlEditListItem() {
        return multiControlEditListItem;
    }

    public String getConditionProfileEditAddBtn() {
        return conditionProfileEditAddBtn;
    }

    public String getConditionProfileEditSwitchBtn() {
        return conditionProfileEditSwitchBtn;
    }

    public String getConditionProfileEditListItem() {
        return conditionProfileEditListItem;
    }

    public String getRobotEditMenuAdd() {
        return robotEditMenuAdd;
    }

    public String getEnvCenterSettingEditMenuSetting() {
        return envCenterSettingEditMenuSetting;
    }

    public String getSecuritySettingEditMenuSetting() {
        return securitySettingEditMenuSetting;
    }

    public String getSecuritySettingEditSwitchBtn() {
        return securitySettingEditSwitchBtn;
    }

    public String getSecuritySettingEditRoomArmBtn() {
        return securitySettingEditRoomArmBtn;
    }

    public String getSecuritySettingEditDetailListItem() {
        return securitySettingEditDetailListItem;
    }

    public String getOpenDoorSettingView() {
        return openDoorSettingView;
    }

    public String getConditionProfileEditSwipeMenu() {
        return conditionProfileEditSwipeMenu;
    }

    public String getPersonsEditMenuAdd() {
        return personsEditMenuAdd;
    }

    public String getPersonsEditSwipeMenu() {
        return personsEditSwipeMenu;
    }

    public String getMultiControlEditPlaceHolderAdd() {
        return multiControlEditPlaceHolderAdd;
    }

    public String getConditionProfileEditPlaceHolderAdd() {
        return conditionProfileEditPlaceHolderAdd;
    }

    public String getRobotEditMenuSetting() {
        return robotEditMenuSetting;
    }

    public String getDeviceEditMonitorCenterMenuAdd() {
        return deviceEditMonitorCenterMenuAdd;
    }

    public String getDeviceEditRemoteControlMenuAdd() {
        return deviceEditRemoteControlMenuAdd;
    }

    public String getDeviceEditRemoteControlEmptyAdd() {
        return deviceEditRemoteControlEmptyAdd;
    }

    public String getOutdoorStationFaceUnlock() {
        return outdoorStationFaceUnlock;
    }

    public String getRobotListSwipeUnbind() {
        return robotListSwipeUnbind;
    }

    /**
     * resolveAction calls these getters by name, so adding a code needs a field, a getter, a JSON
     * key and a case there.
     */
    public String getCtrlProfileCustomEdit() {
        return ctrlProfileCustomEdit;
    }
}
