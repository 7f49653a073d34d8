/*
 * Decides, for a fixed set of UI codes, whether the current user may act and, if not, what the UI
 * should do. resolveAction maps a code to a permission flag from the cached PermsBean and, when
 * that flag is false, returns the action from the PermissionConfig parsed from embedded JSON. The
 * public methods turn that action into a boolean, a toast, a hidden view or a hidden menu item in
 * the current activity. Perms and config are lazily filled static state shared by every caller,
 * and setPerms replaces the permissions and persists them through AppPrefs.
 */
package com.norvitec.smartlife.permission;

import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.PermsBean;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * All members are static, so callers use the class without an instance.
 */
public class PermissionChecker {
    /**
     * In-memory copy of the user's permissions; null until setPerms or the first getPerms, which
     * reloads it from AppPrefs.
     */
    private static PermsBean perms;
    /**
     * Parsed on the first getConfig call and reused while non-null.
     */
    private static PermissionConfig config;

    /**
     * Writes the cache and the persisted copy together, so a later getPerms in a fresh process
     * reads the same values back from AppPrefs.
     */
    public static void setPerms(PermsBean perms) {
        PermissionChecker.perms = perms;
        AppPrefs.setPermsData(perms);
    }

    /**
     * Returns the cached value when set; otherwise it reloads from AppPrefs and caches the result,
     * so later calls skip storage.
     */
    public static PermsBean getPerms() {
        if (perms == null) {
            perms = AppPrefs.getPermsData();
        }
        return perms;
    }

    /**
     * Parses the embedded JSON on the first call and returns the same object afterwards. The JSON
     * is a literal, so the actions can only change through a code change.
     */
    public static PermissionConfig getConfig() {
        if (config == null) {
            // Holds 30 keys, one per PermissionConfig field, each set to "hide", "disable" or
            // "notify". A key must match a @SerializedName in PermissionConfig. Gson ignores keys
            // that have no field, and a field left unset stays null, which resolveAction passes on
            // as null, meaning allowed.
            String json = "{\"SUBAREA_EDIT_FAMILY_ADD\":\"hide\",\"SUBAREA_EDIT_FAMILY_ROOM_EDIT\":\"hide\",\"DEVICE_EDIT_DEVICE_MANAGE\":\"hide\",\"DEVICE_EDIT_DEVICE_MANAGE_CLICK\":\"disable\",\"DEVICE_EDIT_MONITOR_CENTER_MENU_ADD\":\"hide\",\"DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD\":\"hide\",\"DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD\":\"notify\",\"MULTI_CONTROL_EDIT_MENU_ADD\":\"hide\",\"MULTI_CONTROL_EDIT_LIST_ITEM\":\"disable\",\"MULTI_CONTROL_EDIT_PLACE_HOLDER_ADD\":\"notify\",\"CONDITION_PROFILE_EDIT_ADD_BTN\":\"hide\",\"CONDITION_PROFILE_EDIT_SWITCH_BTN\":\"notify\",\"CONDITION_PROFILE_EDIT_LIST_ITEM\":\"notify\",\"CONDITION_PROFILE_EDIT_SWIPE_MENU\":\"hide\",\"CONDITION_PROFILE_EDIT_PLACE_HOLDER_ADD\":\"notify\",\"ROBOT_EDIT_MENU_ADD\":\"hide\",\"ROBOT_EDIT_MENU_SETTING\":\"hide\",\"ROBOT_LIST_SWIPE_UNBIND\":\"hide\",\"ENV_CENTER_SETTING_EDIT_MENU_SETTING\":\"hide\",\"SECURITY_SETTING_EDIT_MENU_SETTING\":\"hide\",\"SECURITY_SETTING_EDIT_SWITCH_BTN\":\"notify\",\"SECURITY_SETTING_EDIT_ROOM_ARM_BTN\":\"notify\",\"SECURITY_SETTING_EDIT_DETAIL_LIST_ITEM\":\"notify\",\"OPEN_DOOR_SETTING_VIEW\":\"hide\",\"OUTDOOR_STATION_FACE_UNLOCK\":\"hide\",\"PERSONS_EDIT_MENU_ADD\":\"hide\",\"PERSONS_EDIT_SWIPE_MENU\":\"hide\",\"CTRL_PROFILE_EDIT_ADD_BTN\":\"hide\",\"CTRL_PROFILE_EDIT_LIST_ITEM\":\"notify\",\"CTRL_PROFILE_CUSTOM_EDIT\":\"notify\"}";
            config = new Gson().fromJson(json, PermissionConfig.class);
        }
        return config;
    }

    /**
     * Only "notify" gives the user feedback, a toast. "disable" refuses silently, and "hide" or
     * any other action matches no case and does nothing.
     */
    private static void notifyNoPermission(String action) {
        switch (action) {
            case "disable":
                break;
            case "notify":
                ToastUtils.showToast("您没有操作权限");
                break;

        }
    }

    /**
     * Resolves the id against the activity App reports as current, so it must run while that
     * activity holds the target view. "hide" sets the view GONE when it is found; "disable" and
     * "notify" set it VISIBLE.
     */
    private static void setViewVisibility(String action, int viewId) {
        View view = ((App) App.getInstance()).getCurrentActivity().findViewById(viewId);
        if (action.equals("hide")) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only for "hide", and only when the current activity is a BaseActivity whose menu exists
     * and contains the item. Every other case returns without change.
     */
    private static void hideMenuItem(String action, int viewId) {
        if (action.equals("hide")) {
            if (((App) App.getInstance()).getCurrentActivity() instanceof BaseActivity) {
                Menu menu = ((BaseActivity) ((App) App.getInstance()).getCurrentActivity()).getMenu();
                if (menu != null && menu.findItem(viewId) != null) {
                    menu.findItem(viewId).setVisible(false);
                }
            }
        }
    }


    /**
     * Restricted codes notify and return false. For example, "DEVICE_EDIT_DEVICE_MANAGE_CLICK"
     * with isDevice_edit() false resolves to "disable", so there is no toast and the result is
     * false. "DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD" resolves to "notify", so a toast shows as
     * well. Unknown codes resolve to null and return true.
     */
    public static boolean checkPermission(String action) throws Throwable {
        action = resolveAction(action);
        if (!TextUtils.isEmpty(action)) {
            notifyNoPermission(action);
            return false;
        }
        return true;
    }

    /**
     * Applies the same test as checkPermission but shows no toast; isRestricted is its exact
     * negation.
     */
    public static boolean isAllowed(String action) throws Throwable {
        return TextUtils.isEmpty(resolveAction(action));
    }

    public static boolean isRestricted(String action) throws Throwable {
        return !TextUtils.isEmpty(resolveAction(action));
    }

    /**
     * Only a "hide" action hides the view. "disable", "notify" and an allowed code all end with
     * the view VISIBLE, so rerunning after permissions change brings a hidden view back.
     */
    public static void applyViewPermission(String viewId, int id) throws Throwable {
        String action = resolveAction(viewId);
        if (!TextUtils.isEmpty(action)) {
            setViewVisibility(action, id);
        } else {
            ((App) App.getInstance()).getCurrentActivity().findViewById(id).setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method only hides. An allowed code leaves the item as it is, so an item hidden earlier
     * stays hidden in that menu.
     */
    public static void applyMenuPermission(String viewId, int id) throws Throwable {
        String action = resolveAction(viewId);
        if (!TextUtils.isEmpty(action)) {
            hideMenuItem(action, id);
        }
    }

    // Returns the configured action ("hide", "disable", "notify") for the code when the
    // user lacks the matching permission, otherwise null.
    private static String resolveAction(String code) {
        // Outer cases group codes by the permission flag they depend on, and the inner switch
        // picks that code's config getter. A code in no case leaves null, so unknown codes count
        // as allowed. A null code makes the String switch throw NullPointerException.
        String resolveAction = null;
        switch (code) {
            case "SUBAREA_EDIT_FAMILY_ADD":
            case "SUBAREA_EDIT_FAMILY_ROOM_EDIT":
                switch (code) {
                    case "SUBAREA_EDIT_FAMILY_ADD":
                        // !invert(flag) equals the flag itself: isSubarea_edit() true gives null,
                        // and false gives the configured "hide". Every case below follows this
                        // pattern.
                        resolveAction = !invert(getPerms().isSubarea_edit()) ?
                                null : getConfig().getSubareaEditFamilyAdd();
                        break;
                    case "SUBAREA_EDIT_FAMILY_ROOM_EDIT":
                        resolveAction = !invert(getPerms().isSubarea_edit()) ?
                                null : getConfig().getSubareaEditFamilyRoomEdit();
                        break;
                }
                break;
            case "DEVICE_EDIT_DEVICE_MANAGE":
            case "DEVICE_EDIT_DEVICE_MANAGE_CLICK":
            case "DEVICE_EDIT_MONITOR_CENTER_MENU_ADD":
            case "DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD":
            case "DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD":
                // All five device codes depend on isDevice_edit. MANAGE and the two MENU_ADD codes
                // hide, MANAGE_CLICK disables and EMPTY_ADD notifies.
                switch (code) {
                    case "DEVICE_EDIT_DEVICE_MANAGE_CLICK":
                        resolveAction = !invert(getPerms().isDevice_edit()) ?
                                null : getConfig().getDeviceEditDeviceManageClick();
                        break;
                    case "DEVICE_EDIT_DEVICE_MANAGE":
                        resolveAction = !invert(getPerms().isDevice_edit()) ?
                                null : getConfig().getDeviceEditDeviceManage();
                        break;
                    case "DEVICE_EDIT_MONITOR_CENTER_MENU_ADD":
                        resolveAction = !invert(getPerms().isDevice_edit()) ?
                                null : getConfig().getDeviceEditMonitorCenterMenuAdd();
                        break;
                    case "DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD":
                        resolveAction = !invert(getPerms().isDevice_edit()) ?
                                null : getConfig().getDeviceEditRemoteControlMenuAdd();
                        break;
                    case "DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD":
                        resolveAction = !invert(getPerms().isDevice_edit()) ?
                                null : getConfig().getDeviceEditRemoteControlEmptyAdd();
                        break;
                }
                break;
            case "MULTI_CONTROL_EDIT_MENU_ADD":
            case "MULTI_CONTROL_EDIT_LIST_ITEM":
            case "MULTI_CONTROL_EDIT_PLACE_HOLDER_ADD":
                // Under isMulti_control_edit, the menu add hides, the list item refuses silently
                // and the placeholder refuses with a toast through checkPermission.
                switch (code) {
                    case "MULTI_CONTROL_EDIT_MENU_ADD":
                        resolveAction = !invert(getPerms().isMulti_control_edit()) ?
                                null : getConfig().getMultiControlEditMenuAdd();
                        break;
                    case "MULTI_CONTROL_EDIT_LIST_ITEM":
                        resolveAction = !invert(getPerms().isMulti_control_edit()) ?
                                null : getConfig().getMultiControlEditListItem();
                        break;
                    case "MULTI_CONTROL_EDIT_PLACE_HOLDER_ADD":
                        resolveAction = !invert(getPerms().isMulti_control_edit()) ?
                                null : getConfig().getMultiControlEditPlaceHolderAdd();
                        break;
                }
                break;
            case "CTRL_PROFILE_EDIT_ADD_BTN":
            case "CTRL_PROFILE_EDIT_LIST_ITEM":
            case "CTRL_PROFILE_CUSTOM_EDIT":
                // The add button hides, while the list item and custom edit are configured to
                // notify.
                switch (code) {
                    case "CTRL_PROFILE_EDIT_ADD_BTN":
                        resolveAction = !invert(getPerms().isCtrl_profile_edit()) ?
                                null : getConfig().getCtrlProfileEditAddBtn();
                        break;
                    case "CTRL_PROFILE_EDIT_LIST_ITEM":
                        resolveAction = !invert(getPerms().isCtrl_profile_edit()) ?
                                null : getConfig().getCtrlProfileEditListItem();
                        break;
                    case "CTRL_PROFILE_CUSTOM_EDIT":
                        resolveAction = !invert(getPerms().isCtrl_profile_edit()) ?
                                null : getConfig().getCtrlProfileCustomEdit();
                        break;
                }
                break;
            case "CONDITION_PROFILE_EDIT_ADD_BTN":
            case "CONDITION_PROFILE_EDIT_SWITCH_BTN":
            case "CONDITION_PROFILE_EDIT_LIST_ITEM":
            case "CONDITION_PROFILE_EDIT_SWIPE_MENU":
            case "CONDITION_PROFILE_EDIT_PLACE_HOLDER_ADD":
                // Of the five condition codes, ADD_BTN and SWIPE_MENU hide and the other three
                // notify.
                switch (code) {
                    case "CONDITION_PROFILE_EDIT_ADD_BTN":
                        resolveAction = !invert(getPerms().isCondition_profile_edit()) ?
                                null : getConfig().getConditionProfileEditAddBtn();
                        break;
                    case "CONDITION_PROFILE_EDIT_SWITCH_BTN":
                        resolveAction = !invert(getPerms().isCondition_profile_edit()) ?
                                null : getConfig().getConditionProfileEditSwitchBtn();
                        break;
                    case "CONDITION_PROFILE_EDIT_LIST_ITEM":
                        resolveAction = !invert(getPerms().isCondition_profile_edit()) ?
                                null : getConfig().getConditionProfileEditListItem();
                        break;
                    case "CONDITION_PROFILE_EDIT_SWIPE_MENU":
                        resolveAction = !invert(getPerms().isCondition_profile_edit()) ?
                                null : getConfig().getConditionProfileEditSwipeMenu();
                        break;
                    case "CONDITION_PROFILE_EDIT_PLACE_HOLDER_ADD":
                        resolveAction = !invert(getPerms().isCondition_profile_edit()) ?
                                null : getConfig().getConditionProfileEditPlaceHolderAdd();
                        break;
                }
                break;
            case "ROBOT_EDIT_MENU_ADD":
            case "ROBOT_EDIT_MENU_SETTING":
            case "ROBOT_LIST_SWIPE_UNBIND":
                // All three robot codes depend on isRobot_edit and are configured to hide.
                switch (code) {
                    case "ROBOT_EDIT_MENU_ADD":
                        resolveAction = !invert(getPerms().isRobot_edit()) ?
                                null : getConfig().getRobotEditMenuAdd();
                        break;
                    case "ROBOT_EDIT_MENU_SETTING":
                        resolveAction = !invert(getPerms().isRobot_edit()) ?
                                null : getConfig().getRobotEditMenuSetting();
                        break;
                    case "ROBOT_LIST_SWIPE_UNBIND":
                        resolveAction = !invert(getPerms().isRobot_edit()) ?
                                null : getConfig().getRobotListSwipeUnbind();
                        break;
                }
                break;
            case "ENV_CENTER_SETTING_EDIT_MENU_SETTING":
                // A single-case inner switch keeps the same shape as the other groups.
                switch (code) {
                    case "ENV_CENTER_SETTING_EDIT_MENU_SETTING":
                        resolveAction = !invert(getPerms().isEnv_center_setting_edit()) ?
                                null : getConfig().getEnvCenterSettingEditMenuSetting();
                        break;
                }
                break;
            case "SECURITY_SETTING_EDIT_MENU_SETTING":
                switch (code) {
                    case "SECURITY_SETTING_EDIT_MENU_SETTING":
                        resolveAction = !invert(getPerms().isSecurity_setting_edit()) ?
                                null : getConfig().getSecuritySettingEditMenuSetting();
                        break;
                }
                break;
            // These three codes depend on isSecurity_room_arm, while the menu setting code above
            // depends on isSecurity_setting_edit, so the two flags restrict them independently.
            case "SECURITY_SETTING_EDIT_SWITCH_BTN":
            case "SECURITY_SETTING_EDIT_ROOM_ARM_BTN":
            case "SECURITY_SETTING_EDIT_DETAIL_LIST_ITEM":
                switch (code) {
                    case "SECURITY_SETTING_EDIT_SWITCH_BTN":
                        resolveAction = !invert(getPerms().isSecurity_room_arm()) ?
                                null : getConfig().getSecuritySettingEditSwitchBtn();
                        break;
                    case "SECURITY_SETTING_EDIT_ROOM_ARM_BTN":
                        resolveAction = !invert(getPerms().isSecurity_room_arm()) ?
                                null : getConfig().getSecuritySettingEditRoomArmBtn();
                        break;
                    case "SECURITY_SETTING_EDIT_DETAIL_LIST_ITEM":
                        resolveAction = !invert(getPerms().isSecurity_room_arm()) ?
                                null : getConfig().getSecuritySettingEditDetailListItem();
                        break;
                }
                break;
            case "OPEN_DOOR_SETTING_VIEW":
            case "OUTDOOR_STATION_FACE_UNLOCK":
                // Both door codes depend on isLock_edit and hide when it is false.
                switch (code) {
                    case "OPEN_DOOR_SETTING_VIEW":
                        resolveAction = !invert(getPerms().isLock_edit()) ?
                                null : getConfig().getOpenDoorSettingView();
                        break;
                    case "OUTDOOR_STATION_FACE_UNLOCK":
                        resolveAction = !invert(getPerms().isLock_edit()) ?
                                null : getConfig().getOutdoorStationFaceUnlock();
                        break;
                }
                break;
            case "PERSONS_EDIT_MENU_ADD":
            case "PERSONS_EDIT_SWIPE_MENU":
                // Both persons codes depend on isPersons_edit and hide.
                switch (code) {
                    case "PERSONS_EDIT_MENU_ADD":
                        resolveAction = !invert(getPerms().isPersons_edit()) ?
                                null : getConfig().getPersonsEditMenuAdd();
                        break;
                    case "PERSONS_EDIT_SWIPE_MENU":
                        resolveAction = !invert(getPerms().isPersons_edit()) ?
                                null : getConfig().getPersonsEditSwipeMenu();
                        break;
                }
                break;
        }

        // Null means allowed; any other value is one of the config's action strings.
        return resolveAction;
    }

    /**
     * Used only as !invert(flag), which yields the flag unchanged.
     */
    private static boolean invert(boolean condition) {
        return !condition;
    }
}
