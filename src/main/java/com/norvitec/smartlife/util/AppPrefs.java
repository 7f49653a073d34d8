/*
 * Stores app-wide user, session, room and setting values through SharedPrefUtil, with a static
 * in-memory map in front so repeated reads skip the preference store. Most typed accessors go
 * through put, which writes both the store and the map, and getOrPut, which fills the map from the
 * store on the first read. remove drops a key from both. Lists and beans are kept as Gson JSON
 * strings and parsed back on every read. Gesture lock and fingerprint keys append the current user
 * id, so setUserId must run before them to reach that user's entries.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.PermsBean;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.websocket.manager.WebSocketManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用私有全局数据的sp存取封装
 */
public class AppPrefs {

    /*   有内存缓存   */

    private static Map<String, Object> cache = new HashMap<>();

    /**
     * Writes the value to SharedPrefUtil and to the map under the class lock, the same lock
     * getOrPut and remove hold. Callers using these methods therefore see both copies change
     * together.
     */
    public static void put(String key, Object object) {
        synchronized (AppPrefs.class) {
            SharedPrefUtil.put(key, object);
            cache.put(key, object);
        }
    }

    /**
     * Returns the map entry when there is one. On a miss it reads SharedPrefUtil with defaultObj
     * and caches whatever comes back, so later calls skip the store; nothing is written to
     * preferences here. Callers cast the result, so the stored value must have the default's type:
     * getAlarmCount casts to int and needs an Integer.
     */
    public static Object getOrPut(String key, Object defaultObj) {
        synchronized (AppPrefs.class) {
            Object obj = cache.get(key);
            // A null held in the map counts as a miss, so the store is read again.
            if (obj == null) {
                obj = SharedPrefUtil.get(key, defaultObj);
                cache.put(key, obj);
            }
            return obj;
        }
    }

    /**
     * Clears the map entry first and then the store entry, so a later getOrPut reads the store
     * again with its own default.
     */
    public static void remove(String key) {
        synchronized (AppPrefs.class) {
            cache.remove(key);
            SharedPrefUtil.remove(key);
        }
    }

    private static int getAlarmCount() {
        return (int) getOrPut("alarm_cnt", 0);
    }

    private static void setAlarmCount(Integer alarmCount) {
        put("alarm_cnt", alarmCount);
    }

    /**
     * Holds the class lock across the read and the write, so two calls here cannot both read the
     * same count; the nested getOrPut and put re-enter that lock. With 3 stored, it stores and
     * returns 4.
     */
    public static int incrementAlarmCount() {
        synchronized (AppPrefs.class) {
            int cnt = getAlarmCount() + 1;
            setAlarmCount(cnt);
            return cnt;
        }
    }

    public static void resetAlarmCount() {
        setAlarmCount(0);
    }

    /**
     * Returns the saved push id. When that value is null or empty, it computes one with
     * WebSocketManager.hashDeviceId from the app context and a fixed string, then saves it so the
     * next call finds it in the map.
     */
    public static String getPushId() {
        Context context = App.getContext();
        String pushId = (String) getOrPut("x-zypush-id", "");
        if (TextUtils.isEmpty(pushId)) {
            pushId = WebSocketManager.hashDeviceId(context, "com.norvitec.smartlife.kingee");
            setPushId(pushId);
        }
        return pushId;
    }

    public static void setPushId(String pushId) {
        put("x-zypush-id", pushId);
    }

    public static String getJpushRegId() {
        return (String) getOrPut("x-jpush-reg-id", "");
    }

    public static void setJpushRegId(String JpushRegId) {
        put("x-jpush-reg-id", JpushRegId);
    }


    public static String getCellphone() {
        return (String) getOrPut("CELLPHONE", "");
    }

    public static void setCellphone(String userId) {
        put("CELLPHONE", userId);
    }

    public static String getUserId() {
        return (String) getOrPut("USER_ID", "");
    }

    public static void setUserId(String userId) {
        put("USER_ID", userId);
    }

    public static void setUserVisitor(boolean visitor) {
        put("USER_IS_VISITOR", visitor);
    }

    public static boolean isUserVisitor() {
        return (boolean) getOrPut("USER_IS_VISITOR", false);
    }
    public static void setUserOwner(boolean visitor) {
        put("USER_IS_OWNER", visitor);
    }

    /**
     * Defaults to true when never set, while isUserVisitor defaults to false.
     */
    public static boolean isUserOwner() {
        return (boolean) getOrPut("USER_IS_OWNER", true);
    }

    /**
     * -1 is the default passed to the read when no role code is cached.
     */
    public static int getRoleCode() {
        return (int) getOrPut("ROLE_CODE", -1);
    }

    public static void setRoleCode(int roleCode) {
        put("ROLE_CODE", roleCode);
    }

    public static String getRoomId() {
        return (String) getOrPut("x-zhsq-room-id", "");
    }

    public static void setRoomId(String roomId) {
        put("x-zhsq-room-id", roomId);
    }

    public static void clearRoomId() {
        remove("x-zhsq-room-id");
    }

    public static String getHouseName() {
        return (String) getOrPut("HOUSE_NAME", "");
    }

    public static void setHouseName(String houseName) {
        put("HOUSE_NAME", houseName);
    }

    public static void clearHouseName() {
        remove("HOUSE_NAME");
    }

    /**
     * Reads with default 1; that is the default in play after clearRoomType or clearRoomInfo
     * removes the key.
     */
    public static int getRoomType() {
        return (int) getOrPut("ROOM_TYPE", 1);
    }

    public static void setRoomType(int roomType) {
        put("ROOM_TYPE", roomType);
    }

    public static void clearRoomType() {
        remove("ROOM_TYPE");
    }

    /**
     * The default environment string is "prd".
     */
    public static String getAppEnv() {
        return (String) getOrPut("APP_ENV", "prd");
    }

    public static void setAppEnv(String env) {
        put("APP_ENV", env);
    }

    public static String getAuthToken() {
        return (String) getOrPut("x-zhsq-auth", "");
    }

    public static void setAuthToken(String authToken) {
        put("x-zhsq-auth", authToken);
    }

    public static void clearAuthToken() {
        remove("x-zhsq-auth");
    }

    /**
     * Sets id, name and type as three separate writes; clearRoomInfo removes the same three keys.
     */
    public static void setRoomInfo(String roomId, String houseName, int roomType) {
        setRoomId(roomId);
        setHouseName(houseName);
        setRoomType(roomType);
    }

    /**
     * Parses the stored JSON through AppUtils.parseJsonList on every call, with "[]" as the
     * default text when nothing is cached.
     */
    public static List<HouseBean> getHouseList() {
        String json = (String) getOrPut("HOUSE_LIST", "[]");
        return AppUtils.parseJsonList(json, HouseBean.class);
    }

    /**
     * A null list is saved as an empty JSON array, the same text getHouseList uses as its default.
     */
    public static void setHouseList(List<HouseBean> list) {
        if (list == null)
            list = new ArrayList<>();
        put("HOUSE_LIST", new Gson().toJson(list));
    }

    /**
     * Scans the parsed house list for the entry whose id equals the current room id. It returns
     * null when no house matches, including when the list is empty.
     */
    public static HouseBean getCurrentHouse() {
        for (HouseBean hb : getHouseList()) {
            if (hb.getId().equals(getRoomId())) {
                return hb;
            }
        }
        return null;
    }

    public static void setAutoRearrangeEnabled(Boolean enabled) {
        put("AUTO_REARRANGE_ENABLED", enabled);
    }

    public static Boolean isAutoRearrangeEnabled() {
        return (Boolean) getOrPut("AUTO_REARRANGE_ENABLED", false);
    }

    public static void setVibrateEnabled(Boolean enabled) {
        put("VIBRATE_ENABLED", enabled);
    }

    public static Boolean isVibrateEnabled() {
        return (Boolean) getOrPut("VIBRATE_ENABLED", true);
    }

    /**
     * The firstOpen, adShow, profileScroll and versionCode accessors go straight to SharedPrefUtil
     * and bypass the map, so each of their reads hits the store.
     */
    public static void setFirstOpen(boolean firstOpen) {
        SharedPrefUtil.put("firstOpen", firstOpen);
    }

    public static void setAdShow(boolean adShow) {
        SharedPrefUtil.put("adShow", adShow);
    }

    public static boolean isAdShow() {
        return (boolean) SharedPrefUtil.get("adShow", false);
    }

    public static void setProfileScroll(boolean profileScroll) {
        SharedPrefUtil.put("profileScroll", profileScroll);
    }

    public static boolean isProfileScroll() {
        return (boolean) SharedPrefUtil.get("profileScroll", false);
    }

    public static void setVersionCode(int versionCode) {
        SharedPrefUtil.put("versionCode", versionCode);
    }

    public static int getVersionCode() {
        return (int) SharedPrefUtil.get("versionCode", -1);
    }

    public static void clearRoomInfo() {
        clearRoomId();
        clearHouseName();
        clearRoomType();
    }

    /**
     * Drops the token, room id, house name, room type and saved house list, then has
     * DoorVoipManager clear its own stored settings through clearXwSP. The user id, cellphone and
     * per-user gesture and fingerprint entries stay in place.
     */
    public static void clearUserSession() {
        clearAuthToken();
        clearRoomInfo();
        clearRoomType();
        remove("HOUSE_LIST");
        DoorVoipManager.getSettings().clearXwSP();
    }

    public static void setGateStationVendor(String gateStationVendor) {
        put("GATE_STATION_VENDOR", gateStationVendor);
    }

    public static String getGateStationVendor() {
        return (String) getOrPut("GATE_STATION_VENDOR", "");
    }

    public static String getXfKeyWord() {
        return (String) getOrPut("XF_KEY_WORD", "");
    }

    /**
     * Saves the bean as Gson JSON; getPermsData parses a new instance from that text on each call.
     */
    public static void setPermsData(PermsBean perms) {
        put("PERMS_DATA", new Gson().toJson(perms));
    }

    public static PermsBean getPermsData() {
        String json = (String) getOrPut("PERMS_DATA", "");
        return new Gson().fromJson(json, PermsBean.class);
    }

    public static void setWidgetProfileList(List<CtrlProfilesResponse> profileDataList) {
        put("WIDGET_PROFILE_LIST", new Gson().toJson(profileDataList));
    }

    public static List<CtrlProfilesResponse> getWidgetProfileList() {
        String json = (String) getOrPut("WIDGET_PROFILE_LIST", "[]");
        return AppUtils.parseJsonList(json, CtrlProfilesResponse.class);
    }

    public static void setPredictEnabled(Boolean enabled) {
        put("PREDICT_ENABLED", enabled);
    }

    public static Boolean isPredictEnabled() {
        return (Boolean) getOrPut("PREDICT_ENABLED", false);
    }

    /**
     * The key is the fixed prefix plus the current user id, so each user keeps a separate flag.
     * After setUserId changes the id, reads and writes target the new user's entry.
     */
    public static void setGestureLockEnabled(Boolean enabled) {
        put("GESTURE_LOCK_ENABLED_PREFIX" + getUserId(), enabled);
    }

    public static Boolean isGestureLockEnabled() {
        return (Boolean) getOrPut("GESTURE_LOCK_ENABLED_PREFIX" + getUserId(), false);
    }

    public static Boolean getGestureLockEnabled() {
        return isGestureLockEnabled();
    }

    /**
     * Uses the same per-user key scheme; clearGestureLockPwd removes only the current user's
     * entry.
     */
    public static void setGestureLockPwd(String pwd) {
        put("GESTURE_LOCK_PWD_PREFIX" + getUserId(), pwd);
    }

    public static String getGestureLockPwd() {
        return (String) getOrPut("GESTURE_LOCK_PWD_PREFIX" + getUserId(), "");
    }

    public static void clearGestureLockPwd() {
        remove("GESTURE_LOCK_PWD_PREFIX" + getUserId());
    }

    public static void setFavModuleList(List<String> list) {
        put("FAV_MODULE_LIST", new Gson().toJson(list));
    }

    public static List<String> getFavModuleList() {
        String json = (String) getOrPut("FAV_MODULE_LIST", "[]");
        return AppUtils.parseJsonList(json, String.class);
    }

    public static void setPushSource(int pushSource) {
        put("PUSH_SOURCE", pushSource);
    }

    public static int getPushSource() {
        return (int) getOrPut("PUSH_SOURCE", 2);
    }

    public static void setBoundWechat(boolean bound) {
        put("bound_wechat", bound);
    }

    public static boolean isBoundWechat() {
        return (boolean) getOrPut("bound_wechat", false);
    }


    public static void setSpCameraFloat(boolean spCameraFloat) {
        put("sp_camera_float", spCameraFloat);
    }

    public static boolean isSpCameraFloat() {
        return (boolean) getOrPut("sp_camera_float", false);
    }

    /**
     * Maps profile icon keys "p1" to "p10" to drawable resource ids. An instance initializer in an
     * anonymous HashMap subclass fills the map when the class is initialised.
     */
    public static Map<String, Integer> profileIconResIds = new HashMap<String, Integer>() {
        {
            put("p1", R.drawable.ic_profile_p1_v2);
            put("p2", R.drawable.ic_profile_p2_v2);
            put("p3", R.drawable.ic_profile_p3_v2);
            put("p4", R.drawable.ic_profile_p4_v2);
            put("p5", R.drawable.ic_profile_p5_v2);
            put("p6", R.drawable.ic_profile_p6_v2);
            put("p7", R.drawable.ic_profile_p7_v2);
            put("p8", R.drawable.ic_profile_p8_v2);
            put("p9", R.drawable.ic_profile_p9_v2);
            put("p10", R.drawable.ic_profile_p10_v2);
        }
    };


    public static void setKeyAreaGroup(boolean KeyAreaGroup) {
        put("key_area_group", KeyAreaGroup);
    }

    public static boolean isKeyAreaGroup() {
        return (boolean) getOrPut("key_area_group", false);
    }

    /**
     * Uses a per-user key like the gesture lock entries: the prefix plus getUserId().
     */
    public static void setFingerprintEnabled(boolean enabled) {
        put("fingerprint_enabled_prefix" + getUserId(), enabled);
    }

    public static boolean isFingerprintEnabled() {
        return (boolean) getOrPut("fingerprint_enabled_prefix" + getUserId(), false);
    }

    public static boolean getIsFingerprintEnabled() {
        return isFingerprintEnabled();
    }

    public static void setKeyShowPolicy(boolean policy) {
        put("key_show_policy", policy);
    }

    public static boolean isKeyShowPolicy() {
        return (boolean) getOrPut("key_show_policy", true);
    }

    public static void setKeyShowModules(List<String> list) {
        put("key_show_module", new Gson().toJson(list));
    }

    public static List<String> getKeyShowModules() {
        String json = (String) getOrPut("key_show_module", "[]");
        return AppUtils.parseJsonList(json, String.class);
    }

    public static void setKeyDefaultCustomUi(boolean keyDefaultCustomUi) {
        put("key_default_custom_ui", keyDefaultCustomUi);
    }

    public static boolean isKeyDefaultCustomUi() {
        return (boolean) getOrPut("key_default_custom_ui", false);
    }

    /**
     * Saves the bean as Gson JSON; getKeyCustomUi parses it back into a new CustomUI on each call.
     */
    public static void setKeyCustomUi(HouseBean.CustomUI keyUiBean) {
        put("key_custom_ui_bean", new Gson().toJson(keyUiBean));
    }

    public static HouseBean.CustomUI getKeyCustomUi() {
        return new Gson().fromJson((String) getOrPut("key_custom_ui_bean", ""), HouseBean.CustomUI.class);
    }

}
