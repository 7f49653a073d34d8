/*
 * Keeps the device type list in memory, filling it from the disk cache and then from bundled
 * defaults, and picks the entry whose type id is "qualerix" as the fallback for empty or unknown
 * ids. Each call to getDeviceTypeInfoList recomputes that fallback and tries a background refresh
 * from the app service. A static timestamp limits these refreshes to one per five minutes, and the
 * response handler stores the results through saveDeviceTypeInfoList. The id-based getters for
 * image URL, BLE prefix, quick actions and settings all go through getDeviceTypeInfo. The default
 * getters read the bundled list instead and have no "qualerix" fallback.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceSettingBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceTypeInfoBean;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Caches the device type list and the "qualerix" entry used as the fallback for unknown types.
 */
public class DeviceTypeInfoAtom {

    /**
     * Time in ms of the last allowed request; it starts at 0 so the first check passes, and being
     * static it is shared by every instance.
     */
    static AtomicLong lastRequestTime = new AtomicLong();
    /**
     * 300,000 ms, that is five minutes.
     */
    private static final int REQUEST_TIME_INTERVAL = 1000 * 60 * 5;
    private static final String DEFAULT_TYPE_NAME = "qualerix";
    private static volatile DeviceTypeInfoAtom mInstance;

    private List<DeviceTypeInfoBean> deviceTypeInfoList;
    /**
     * Null until updateDefaultTypeInfo finds the "qualerix" entry; it keeps its old value when a
     * later list lacks that entry.
     */
    private DeviceTypeInfoBean defaultTypeInfo;

    static DeviceTypeInfoAtom getInstance() {
        if (mInstance == null) {
            synchronized (DeviceTypeInfoAtom.class) {
                if (mInstance == null) {
                    mInstance = new DeviceTypeInfoAtom();
                }
            }
        }
        return mInstance;
    }

    /**
     * typeId 不存在或者在全列表找不到的情况下，返回 qualerix 默认配置
     */
    public DeviceTypeInfoBean getDeviceTypeInfo(String typeId) {
        // Returns the fallback before any list is loaded, so the result is null if nothing has yet
        // called getDeviceTypeInfoList or saved a list.
        if (TextUtils.isEmpty(typeId)) {
            return defaultTypeInfo;
        }
        // Goes through getDeviceTypeInfoList, so each lookup may also refresh the fallback and
        // start a throttled network update.
        List<DeviceTypeInfoBean> typeInfoList = getDeviceTypeInfoList();
        if (CollectionUtils.isEmpty(typeInfoList)) {
            return defaultTypeInfo;
        }
        for (DeviceTypeInfoBean typeInfoBean : typeInfoList) {
            if (typeId.equals(typeInfoBean.getTypeId())) {
                return typeInfoBean;
            }
        }
        // Only a miss on a non-empty list is reported; an empty id or an empty list returns the
        // fallback without a log upload.
        LogCenter.Companion.getInstance().upload(LogTopic.DEVICE, "deviceTypeIdUnknown", typeId);
        return defaultTypeInfo;
    }

    /**
     * Same flow as the id lookup, but it compares type names and reports no unknown name.
     */
    public DeviceTypeInfoBean getDeviceTypeInfoByName(String typeName) {
        if (TextUtils.isEmpty(typeName)) {
            return defaultTypeInfo;
        }
        List<DeviceTypeInfoBean> typeInfoList = getDeviceTypeInfoList();
        if (CollectionUtils.isEmpty(typeInfoList)) {
            return defaultTypeInfo;
        }
        for (DeviceTypeInfoBean typeInfoBean : typeInfoList) {
            if (typeName.equals(typeInfoBean.getTypeName())) {
                return typeInfoBean;
            }
        }
        return defaultTypeInfo;
    }

    /**
     * Returns "" only when there is no match and no fallback either; otherwise the fallback's
     * image URL stands in for an unknown id.
     */
    public String getImgUrl(String typeId) {
        DeviceTypeInfoBean deviceTypeInfoBean = getDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return "";
        }
        return deviceTypeInfoBean.getImageUrl();
    }

    /**
     * Goes through getDefaultDeviceTypeInfo, which has no "qualerix" fallback, so an unknown id
     * gives "".
     */
    public String getDefaultImgUrl(String typeId) {
        DeviceTypeInfoBean deviceTypeInfoBean = getDefaultDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return "";
        }
        return deviceTypeInfoBean.getImageUrl();
    }

    public String getBlePrefix(String typeId) {
        DeviceTypeInfoBean deviceTypeInfoBean = getDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return "";
        }
        return deviceTypeInfoBean.getBlePrefix();
    }

    public String getDefaultBlePrefix(String typeId) {
        DeviceTypeInfoBean deviceTypeInfoBean = getDefaultDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return "";
        }
        return deviceTypeInfoBean.getBlePrefix();
    }


    /**
     * 获取设备名，以及列表图片
     */
    public List<DeviceTypeInfoBean> getDeviceTypeInfoList() {
        // Each source is tried only while the list is null or empty, so a non-empty list in memory
        // is not reloaded here; network data replaces it through saveDeviceTypeInfoList.
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            deviceTypeInfoList = RKStorageCenter.config().getCacheDeviceTypeInfoList();
        }
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            deviceTypeInfoList = RKStorageCenter.config().getDefaultDeviceTypeInfoList();
        }
        // The refresh is asynchronous, so this call returns the list as it stood before any new
        // network data arrives.
        updateDefaultTypeInfo();
        updateBackground();
        return deviceTypeInfoList;
    }

    /**
     * 获取快捷指令列表
     */
    public List<DeviceSettingBean> getQuickActionList(String typeId) {
        // Unknown ids get the fallback's quick settings, and the result is null only when there is
        // no fallback.
        DeviceTypeInfoBean deviceTypeInfoBean = getDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return null;
        }
        return deviceTypeInfoBean.getQuickSettingList();
    }

    /**
     * Expects a non-null typeId, since it calls equals on it; an unknown id gives null, with no
     * fallback.
     */
    public List<DeviceSettingBean> getDefaultQuickActionList(String typeId) {
        // Reads the bundled defaults into a local list, leaving the shared in-memory list as it is.
        List<DeviceTypeInfoBean> deviceTypeInfoList = RKStorageCenter.config().getDefaultDeviceTypeInfoList();
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            return null;
        }
        for (DeviceTypeInfoBean deviceTypeInfoBean : deviceTypeInfoList) {
            if (typeId.equals(deviceTypeInfoBean.getTypeId())) {
                return deviceTypeInfoBean.getQuickSettingList();
            }
        }
        return null;
    }


    /**
     * 设备名称等默认列表，设备图片等
     */
    public DeviceTypeInfoBean getDefaultDeviceTypeInfo(String typeId) {
        // Assigns to the shared field: if memory was empty, the bundled list becomes the list
        // every other lookup uses until a network list is saved.
        deviceTypeInfoList = getDeviceDefaultTypeInfoList();
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            Logger.d("getDefaultDeviceTypeInfo deviceTypeInfoList is null");
            return null;
        }
        for (DeviceTypeInfoBean deviceTypeInfoBean : deviceTypeInfoList) {
            if (typeId.equals(deviceTypeInfoBean.getTypeId())) {
                return deviceTypeInfoBean;
            }
        }
        return null;
    }

    /**
     * 设备名称等默认列表，设备图片等
     */
    public List<DeviceTypeInfoBean> getDeviceDefaultTypeInfoList() {
        // Loads bundled defaults only when memory is empty; if memory already holds cached or
        // network data, that list is returned.
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            deviceTypeInfoList = RKStorageCenter.config().getDefaultDeviceTypeInfoList();
        }
        return deviceTypeInfoList;
    }

    /**
     * 获取设备设置列表
     */
    public List<List<DeviceSettingBean>> getDeviceSettingList(String typeId) {
        // Unknown ids get the fallback's settings.
        DeviceTypeInfoBean deviceTypeInfoBean = getDeviceTypeInfo(typeId);
        if (deviceTypeInfoBean == null) {
            return null;
        }
        return deviceTypeInfoBean.getSettingList();
    }

    /**
     * 获取设备默认设置列表
     */
    public List<List<DeviceSettingBean>> getDeviceDefaultSettingList(String typeId) {
        // Like the quick action lookup, this reads the bundled defaults into a local list and
        // leaves the shared in-memory list as it is.
        List<DeviceTypeInfoBean> deviceTypeInfoList = RKStorageCenter.config().getDefaultDeviceTypeInfoList();
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            return null;
        }
        for (DeviceTypeInfoBean deviceTypeInfoBean : deviceTypeInfoList) {
            if (typeId.equals(deviceTypeInfoBean.getTypeId())) {
                return deviceTypeInfoBean.getSettingList();
            }
        }
        return null;
    }

    /**
     * 更新在线配置的数据
     */
    private void updateBackground() {
        // Throttled: at most one request per interval, counted from the last allowed request
        // rather than the last attempt.
        if (!isCanRequestNetwork()) {
            Logger.w("DeviceTypeInfoAtom updateBackground time interval <" + REQUEST_TIME_INTERVAL + " do nothing");
            return;
        }
        // This request has no callbackOnUiThread, unlike the binder requests.
        HttpRequest.get().url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/type_info_list")
                .build().enqueue(DeviceTypeInfoBean.class, new DeviceTypeInfoResponseHandler(this));
    }

    /**
     * Receives network results: it writes disk, replaces memory, then recomputes the fallback from
     * the new list.
     */
    final void saveDeviceTypeInfoList(List<DeviceTypeInfoBean> deviceTypeInfos) {
        RKStorageCenter.config().saveCacheDeviceTypeInfoList(deviceTypeInfos);
        this.deviceTypeInfoList = deviceTypeInfos;
        updateDefaultTypeInfo();
    }

    /**
     * 刷新默认的指示配置，这里使用 qualerix 配置
     */
    private void updateDefaultTypeInfo() {
        // With an empty list the previous fallback is kept.
        if (CollectionUtils.isEmpty(deviceTypeInfoList)) {
            Logger.e("DeviceTypeInfoAtom updateDefaultTypeInfo list is empty ");
            return;
        }
        for (DeviceTypeInfoBean typeInfoBean : deviceTypeInfoList) {
            if (typeInfoBean == null) {
                continue;
            }
            // Matches the type id, not the type name, against "qualerix"; the first match wins.
            if (DEFAULT_TYPE_NAME.equals(typeInfoBean.getTypeId())) {
                defaultTypeInfo = typeInfoBean;
                return;
            }
        }
    }

    /**
     * 限制网络请求的间隔时间，防止网络轰炸
     */
    private static synchronized boolean isCanRequestNetwork() {
        Long currentTime = System.currentTimeMillis();
        Long preRequestTime = lastRequestTime.get();
        Logger.d("The requestTime: " + currentTime + " ;PreRequestTime: " + preRequestTime);
        boolean canRequest;
        if ((currentTime - preRequestTime) <= REQUEST_TIME_INTERVAL) {
            canRequest = false;
        } else {
            lastRequestTime.set(currentTime);
            canRequest = true;
        }
        Logger.d("This is can request network?  " + canRequest);
        return canRequest;
    }
}
