/*
 * Loads the settings-page layouts bundled as JSON assets, and keeps per-user flags in
 * PreferenceCache for whether a quick action was clicked or the scene button was visited. Both
 * loaders return null when the asset cannot be opened or reads as empty text. Every flag key
 * contains the current user id, so each account keeps its own flags.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.FileUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceSettingBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DeviceSettingCacheHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DeviceSettingCacheHelper mInstance;

    private DeviceSettingCacheHelper() {

    }

    public static DeviceSettingCacheHelper getInstance() {

        if (mInstance == null) {
            synchronized (DeviceSettingCacheHelper.class) {
                if (mInstance == null) {
                    mInstance = new DeviceSettingCacheHelper();
                }
            }
        }

        return mInstance;
    }

    /**
     * 品牌设备设置页面
     *
     * @param deviceCategoryId
     */
    public List<List<DeviceSettingBean>> getDeviceSettingList(String deviceCategoryId) {
        InputStream inputStream = null;
        try {
            // The asset name comes from the lower-cased category id, so an id of ABC opens
            // abcIndexSettings.json; a null id throws before any asset is opened.
            inputStream = BaseLibrary.getInstance().getContext().getResources().getAssets()
                    .open(String.format("%1$sIndexSettings.json",
                            deviceCategoryId.toLowerCase()));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String json = FileUtils.readInputStream(inputStream);

        if (TextUtils.isEmpty(json)) {
            Logger.e("DeviceIndexPresenter getSetting Json str null");
            return null;
        }
        // The JSON is parsed as a list of groups, each group a list of setting entries; the
        // anonymous TypeToken keeps the generic type available at runtime for the parser.
        return JSONHelper.fromJson(json, new TypeToken<List<List<DeviceSettingBean>>>() {}.getType());
    }

    /**
     * 第三方品牌设备设置页面
     */
    public List<DeviceSettingBean> getAlienSettingList() {
        InputStream inputStream = null;
        try {
            inputStream = BaseLibrary.getInstance().getContext().getResources().getAssets()
                    .open("alienSettings.json");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String json = FileUtils.readInputStream(inputStream);

        if (TextUtils.isEmpty(json)) {
            Logger.e("DeviceIndexPresenter getSetting Json str null");
            return null;
        }
        // Same flow as getDeviceSettingList, but with one fixed asset name and a flat list of
        // entries.
        return JSONHelper.fromJson(json, new TypeToken<List<DeviceSettingBean>>() {}.getType());
    }

    /**
     * Whether the current user has not yet clicked this quick action on the device.
     *
     * @param visitType
     * @param deviceId
     */
    public boolean isFirstClickQuickNewAction(String visitType, String deviceId) {
        // The key is visitType_userId_deviceId, for example light_7_d1 for visit type light, user
        // 7 and device d1; an absent key reads as true, meaning not yet clicked.
        String key = visitType + "_" + RKAccountCenter.getInstance().getUserId() + "_" + deviceId;
        return PreferenceCache.getInstance().getBoolean(key, true);
    }

    /**
     * Marks this quick action as clicked by the current user on the device.
     *
     * @param visitType
     * @param deviceId
     */
    public void saveNewActionClick(String visitType, String deviceId) {
        String key = visitType + "_" + RKAccountCenter.getInstance().getUserId() + "_" +  deviceId;
        // Writing false under the same key makes isFirstClickQuickNewAction return false from then
        // on for this user and device.
        PreferenceCache.getInstance().saveBoolean(key,false);
    }

    /**
     * 获取场景按钮是否已经访问
     */
    public boolean isSceneVisited() {
        String key = RKAccountCenter.getInstance().getUserId() + "_scene_visit";
        // Unlike the quick-action flag, an absent key here means not visited, so the default is
        // false.
        return PreferenceCache.getInstance().getBoolean(key, false);
    }

    /**
     * 设置场景按钮已经访问
     */
    public boolean visitScene() {
        String key = RKAccountCenter.getInstance().getUserId() + "_scene_visit";
        // Returns the result of the preference write, so false means the flag was not stored.
        return PreferenceCache.getInstance().saveBoolean(key, true);
    }

}
