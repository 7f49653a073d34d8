/*
 * Caches app configuration lists and binder details as JSON strings in a per-environment
 * SharedPreferences file, and supplies bundled asset JSON as defaults. Each kind of data has up to
 * three calls: a getDefault method that parses an asset file read by AssetReader, a getCache
 * method that parses the stored string, and a saveCache method that serializes with JSONHelper and
 * writes through save. Callers choose between default and cached data themselves; no method here
 * falls back from one to the other. All access goes through the lazily created singleton from
 * getInstance.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderBriefInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderDetailInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceTypeInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.SettingIndexSection;

import java.util.List;

/**
 * @brief app配置缓存工具类
 */

public class ConfigHelper {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * before the constructor's writes are visible.
     */
    private volatile static ConfigHelper mInstance;

    private SharedPreferences mPreferences;
    /**
     * Formatted with the environment suffix, so each environment keeps its own preferences file; a
     * suffix of _dev gives qualerix_config_dev.
     */
    private static final String FILE_NAME = "qualerix_config%s";

    //获取sp store的值
    private static final String SETTING_INDEX = "settingIndex";
    private static final String INTERNAL_APP = "internalApp";
    private static final String BINDER_BRIEF = "binderBrief";
    /**
     * Formatted with the lowercased binder id and then the environment suffix: id AB12 with suffix
     * _dev gives the key binderDetail_ab12_dev.
     */
    private static final String BINDER_DETAIL = "binderDetail_%s%s";
    private static final String DEVICE_TYPE_INFO = "deviceTypeInfo";

    //获取assets config文件
    private static final String FORMAT_CONFIG_SETTING_INDEX = "settings/config_settingIndex%s.json";
    /**
     * Like the setting index path, this name takes the environment suffix; the binder, device type
     * and voice account assets below are shared by all environments.
     */
    private static final String FORMAT_CONFIG_INTERNAL_APP = "config_internal_app%s.json";
    private static final String FORMAT_CONFIG_BINDER_BRIEF = "binder/config_binder_brief.json";
    /**
     * Takes only the lowercased binder id, with no environment suffix: id AB12 reads
     * binder/config_binder_detail_ab12.json.
     */
    private static final String FORMAT_CONFIG_BINDER_DETAIL = "binder/config_binder_detail_%s.json";
    private static final String FORMAT_DEVICE_TYPE_INFO = "settings/config_deviceTypeInfo.json";
    private static final String FORMAT_CONFIG_VOICE_ACCOUNT_MANAGE = "voiceAccountManage.json";

    private ConfigHelper() {
        // The suffix is read once here, so the file stays fixed for this instance, while binder
        // detail keys and some asset names read the suffix again on every call.
        mPreferences = BaseLibrary.getInstance().getContext().getSharedPreferences(
                String.format(FILE_NAME, RKStorageCenter.getInstance().getEnvSuffix()), Context.MODE_PRIVATE);
    }

    public static ConfigHelper getInstance() {
        if (mInstance == null) {
            synchronized (ConfigHelper.class) {
                if (mInstance == null) {
                    mInstance = new ConfigHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取默认应用列表
     */
    public List<InternalAppBean> getDefaultInternalApp() {
        return JSONHelper.fromJsonList(AssetReader.read(String.format(FORMAT_CONFIG_INTERNAL_APP, RKStorageCenter.getInstance().getEnvSuffix())), InternalAppBean.class);
    }

    /**
     * 保存应用列表到SharedPreferences
     *
     * @param internalApps 内部应用
     * @return boolean
     */
    public boolean saveCacheInternalAppList(@NonNull List<InternalAppBean> internalApps) {
        return save(INTERNAL_APP, JSONHelper.toJsonList(internalApps, InternalAppBean.class));
    }

    /**
     * 获取应用列表
     *
     * @return List
     */
    public List<InternalAppBean> getCacheInternalAppList() {
        return JSONHelper.fromJsonList(get(INTERNAL_APP), InternalAppBean.class);
    }

    /**
     * 获取默认设置首页段落内容列表
     *
     * @return list
     */
    public List<SettingIndexSection> getDefaultSettingIndexSection() {
        return JSONHelper.fromJsonList(AssetReader.read(String.format(FORMAT_CONFIG_SETTING_INDEX, RKStorageCenter.getInstance().getEnvSuffix())), SettingIndexSection.class);
    }

    /**
     * 获取设置首页段落内容列表
     *
     * @return list
     */
    public List<SettingIndexSection> getCacheSettingIndexSection() {
        return JSONHelper.fromJsonList(get(SETTING_INDEX), SettingIndexSection.class);
    }

    /**
     * 保存下发的设置首页段落内容列表
     *
     * @param settingIndexSectionList list
     */
    public boolean saveCacheSettingIndexSectionList(@NonNull List<SettingIndexSection> settingIndexSectionList) {
        return save(SETTING_INDEX, JSONHelper.toJsonList(settingIndexSectionList, SettingIndexSection.class));
    }


    /**
     * 获取品牌配置信息
     *
     * @return 配置
     */
    public List<BinderBriefInfoBean> getDefaultBinderBriefData() {
        return JSONHelper.fromJsonList(
                AssetReader.read(FORMAT_CONFIG_BINDER_BRIEF),
                BinderBriefInfoBean.class);
    }

    /**
     * 获取品牌信息列表
     *
     * @return 品牌信息
     */
    public List<BinderBriefInfoBean> getCacheBinderBriefData() {
        return JSONHelper.fromJsonList(get(BINDER_BRIEF), BinderBriefInfoBean.class);
    }

    public boolean saveCacheBinderBriefData(@NonNull List<BinderBriefInfoBean> binderBriefInfos) {
        return save(BINDER_BRIEF, JSONHelper.toJsonList(binderBriefInfos, BinderBriefInfoBean.class));
    }

    /**
     * 获取品牌详情
     *
     * @param binderId id
     * @return detail
     */
    public BinderDetailInfoBean getDefaultBinderDetailData(String binderId) {
        // binderId must be non-null because toLowerCase is called on it; lowercasing means ids
        // that differ only in case map to the same asset.
        return JSONHelper.fromJson(AssetReader.read(String.format(
                FORMAT_CONFIG_BINDER_DETAIL, binderId.toLowerCase())),
                BinderDetailInfoBean.class);
    }

    /**
     * 从SharedPreferences中获取品牌详情
     *
     * @param binderId id
     * @return detail
     */
    public BinderDetailInfoBean getCacheBinderDetailData(String binderId) {
        // Reads the entry written by saveCacheBinderDetailData for the same id; a missing entry
        // reaches JSONHelper as an empty string.
        return JSONHelper.fromJson(get(String.format(BINDER_DETAIL, binderId.toLowerCase(), RKStorageCenter.getInstance().getEnvSuffix())), BinderDetailInfoBean.class);
    }

    /**
     * 保存品牌详情
     *
     * @param binderId         id
     * @param rkBinderInfoBean bean
     * @return boolean
     */
    public boolean saveCacheBinderDetailData(@NonNull String binderId, @NonNull BinderDetailInfoBean rkBinderInfoBean) {
        String binderDetail = JSONHelper.toJson(rkBinderInfoBean, BinderDetailInfoBean.class);
        // Builds the same key as getCacheBinderDetailData, so a save and a later read match only
        // while the id's lowercase form and the environment suffix are unchanged.
        return save(String.format(BINDER_DETAIL, binderId.toLowerCase(), RKStorageCenter.getInstance().getEnvSuffix()), binderDetail);
    }

    /**
     * 从assets获取设备类型信息
     *
     * @return list
     */
    public List<DeviceTypeInfoBean> getDefaultDeviceTypeInfoList() {
        return JSONHelper.fromJsonList(AssetReader.read(FORMAT_DEVICE_TYPE_INFO), DeviceTypeInfoBean.class);
    }

    /**
     * 从缓存获取设备类型信息
     *
     * @return list
     */
    public List<DeviceTypeInfoBean> getCacheDeviceTypeInfoList() {
        return JSONHelper.fromJsonList(get(DEVICE_TYPE_INFO), DeviceTypeInfoBean.class);
    }

    /**
     * 保存设备类型信息
     *
     * @param deviceTypeInfoBeans 设备类型信息
     * @return 保存结果
     */
    public boolean saveCacheDeviceTypeInfoList(@NonNull List<DeviceTypeInfoBean> deviceTypeInfoBeans) {
        return save(DEVICE_TYPE_INFO, JSONHelper.toJsonList(deviceTypeInfoBeans, DeviceTypeInfoBean.class));
    }

    /**
     * 从Assets读取AccountManage的JSON数据
     *
     * @return json
     */
    public String getVoiceAccountManageStr() {
        // Returns the raw asset text without parsing, leaving the JSON structure to the caller.
        return AssetReader.read(FORMAT_CONFIG_VOICE_ACCOUNT_MANAGE);
    }

    private boolean save(@NonNull String key, @NonNull String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread until done; its result,
        // whether the write reached storage, is the boolean every saveCache method passes back.
        return editor.commit();
    }

    private String get(@NonNull String key) {
        Logger.d("Get the saved data by key: ", key);
        // An empty string is the fallback for a key never saved, so each getCache method hands
        // JSONHelper an empty string rather than null.
        return mPreferences.getString(key, "");
    }
}
