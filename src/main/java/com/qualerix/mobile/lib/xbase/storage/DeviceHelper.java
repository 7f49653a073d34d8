/*
 * Caches the signed-in account's device list as JSON in a per-environment SharedPreferences file,
 * and records in a database table which device each user last selected. The preference methods key
 * every entry by the current user id from RKAccountCenter, so they read and write only the active
 * account's entry. The selected-device methods share one pattern: initialise DatabaseHelper, fetch
 * the session and SelectDeviceDao, and stop with a log line when either is null. Saving a
 * selection reuses the user's existing row when there is one, so repeated saves for a user
 * overwrite that row instead of adding rows.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.DaoSession;
import com.qualerix.mobile.lib.database.SelectDeviceDao;
import com.qualerix.mobile.lib.database.entity.SelectDevice;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

import java.util.List;

public class DeviceHelper {

    /**
     * Format for the preference file name; the env suffix from RKStorageCenter fills the %s,
     * giving device_list_test in the test environment and device_list in release.
     */
    private static final String FILE_NAME = "device_list%s";
    /**
     * Key prefix joined with the user id, so the list of user 42 is stored under deviceList_42.
     */
    private static final String DEVICE_LIST = "deviceList_";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile  DeviceHelper mInstance;
    //使用SharedPreferences保存设备列表
    private SharedPreferences mPreferences;

    private DeviceHelper() {
        if (mPreferences == null) {
            // The file name is fixed here, once per process, so a later environment switch keeps
            // using the file chosen when the singleton was first built.
            mPreferences = BaseLibrary.getInstance().getContext().getSharedPreferences(
                    String.format(FILE_NAME, RKStorageCenter.getInstance().getEnvSuffix()),
                    Context.MODE_PRIVATE);
        }
    }

    public static DeviceHelper getInstance() {

        if (mInstance == null) {
            synchronized (DeviceHelper.class) {
                if (mInstance == null) {
                    mInstance = new DeviceHelper();
                }
            }
        }

        return mInstance;
    }

    /**
     * 使用SharedPreferences缓存设备列表
     */
    public boolean saveCacheDeviceList(List<RKDevice> rkDeviceList) {
        // A null or empty list wipes the whole preference file and reports false, whether or not
        // the wipe succeeded.
        if (CollectionUtils.isEmpty(rkDeviceList)) {
            clearCacheDeviceList();
            return false;
        }
        String jsonResult = JSONHelper.toJsonList(rkDeviceList, RKDevice.class);
        String accountId = RKAccountCenter.getInstance().getUserId();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(DEVICE_LIST + accountId, jsonResult);
        // commit writes synchronously and returns whether the write succeeded, which becomes this
        // method's result.
        return editor.commit();
    }

    /**
     * 获得缓存的设备列表
     */
    public List<RKDevice> getCacheDeviceList() {
        List<RKDevice> rkDeviceList;
        String accountId = RKAccountCenter.getInstance().getUserId();
        String result = mPreferences.getString(DEVICE_LIST + accountId, "");
        rkDeviceList = JSONHelper.fromJsonList(result, RKDevice.class);
        if (CollectionUtils.isNotEmpty(rkDeviceList)) {
            // Every cached device is marked offline and gets its type info refreshed from
            // RKDeviceCenter, so a state read from the cache is never presented as live.
            for (RKDevice rkDevice : rkDeviceList) {
                rkDevice.setState("offline");
                RKDeviceCenter.getInstance().updateDeviceTypeInfo(rkDevice);
            }
        }
        return rkDeviceList;
    }

    /**
     * 判断是否有设备列表的缓存
     *
     * @return true: 有缓存
     * false: 无缓存
     */
    public boolean isHaveDeviceListCache() {
        String accountId = RKAccountCenter.getInstance().getUserId();
        // Only an absent key yields the default and so false; any stored value for the current
        // user counts as a cache.
        String result = mPreferences.getString(DEVICE_LIST + accountId, "Empty");
        return !"Empty".equals(result);
    }

    /**
     * 清理缓存
     */
    public boolean clearCacheDeviceList() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // clear removes every key in this preference file, so the cached lists of all accounts are
        // dropped, not only the current user's.
        editor.clear();
        return editor.commit();
    }

    /**
     * 获取上次选中设备的Id
     *
     * @return deviceId
     */
    public String getSelectDeviceId() {
        String user = RKAccountCenter.getInstance().getUserId();
        // With no signed-in user there is nothing to look up, so an empty id is returned without
        // touching the database.
        if (TextUtils.isEmpty(user)) {
            return "";
        }
        SelectDevice selectDevice = getDeviceByUser(user);
        if (selectDevice == null) {
           return "";
        }
        return selectDevice.getDeviceId();
    }

    /**
     * 本地DB操作
     * 存储当前选中的device
     */
    public void saveDevice(@NonNull RKDevice device) {
        // Pairs the current user id with the device's id and nick; the private overload rejects
        // the entity if either id is empty.
        SelectDevice selectDevice = SelectDevice.builder()
                .user(RKAccountCenter.getInstance().getUserId())
                .deviceId(device.getId()).qualerixNick(device.getNick()).build();
        saveDevice(selectDevice);
    }

    private void saveDevice(@NonNull SelectDevice selectDevice) {
        if (TextUtils.isEmpty(selectDevice.getUser()) ||
                TextUtils.isEmpty(selectDevice.getDeviceId())) {
            Logger.e("selectDevice info is empty do nothing");
            return;
        }
        DatabaseHelper.init();
        DaoSession session = DatabaseHelper.getSession();
        if (session == null) {
            Logger.e("daoSession == null do nothing");
            return;
        }

        SelectDeviceDao selectDeviceDao = session.getSelectDeviceDao();
        if (selectDeviceDao == null) {
            Logger.e("selectDeviceDao == null do nothing");
            return;
        }

        List<SelectDevice> selectDeviceList = selectDeviceDao.queryBuilder()
                .where(SelectDeviceDao.Properties.User.eq(selectDevice.getUser()))
                .build().list();
        // No row exists for this user yet, so a new one is inserted.
        if (selectDeviceList == null || selectDeviceList.isEmpty()) {
            Logger.i("selectDeviceDao do insert device id=" + selectDevice.getDeviceId()
                    + " user=" + selectDevice.getUser());
            selectDeviceDao.insert(selectDevice);
        } else {
            Logger.i("selectDeviceDao do update device id=" + selectDevice.getDeviceId()
                    + " user=" + selectDevice.getUser());
            // Copying the first existing row's primary key onto the new entity makes update
            // overwrite that row instead of adding a second one.
            selectDevice.setId(selectDeviceList.get(0).getId());
            selectDeviceDao.update(selectDevice);
        }
    }

    /**
     * 删除当前user下的上次选中的device
     */
    public void deleteSelectDeviceByUser() {

        DatabaseHelper.init();
        DaoSession session = DatabaseHelper.getSession();
        if (session == null) {
            Logger.e("daoSession == null do nothing");
            return;
        }

        SelectDeviceDao selectDeviceDao = session.getSelectDeviceDao();
        if (selectDeviceDao == null) {
            Logger.e("selectDeviceDao == null do nothing");
            return;
        }
        String account = RKAccountCenter.getInstance().getUserId();
        List<SelectDevice> selectDeviceList = selectDeviceDao.queryBuilder()
                .where(SelectDeviceDao.Properties.User.eq(account)).build().list();
        if (CollectionUtils.isEmpty(selectDeviceList)) {
            return;
        }

        // Every row found for the current user is removed, so the loop also covers more than one
        // row.
        for (SelectDevice selectDevice : selectDeviceList) {
            Logger.i("Stat to delete the device id: " + selectDevice.getDeviceId()
                    + "; user: " + selectDevice.getUser());
            selectDeviceDao.delete(selectDevice);
        }
    }

    private SelectDevice getDeviceByUser(@NonNull String user) {
        List<SelectDevice> deviceList = getDeviceListByUser(user);
        // Returns null both when the database is unavailable and the list is null, and when the
        // user has no row; only the first row is used.
        if (deviceList == null || deviceList.isEmpty() || deviceList.get(0) == null) {
            return null;
        }
        return deviceList.get(0);
    }

    private List<SelectDevice> getDeviceListByUser(@NonNull String user) {
        DatabaseHelper.init();
        DaoSession session = DatabaseHelper.getSession();
        if (session == null) {
            Logger.e("daoSession == null do nothing");
            return null;
        }

        SelectDeviceDao selectDeviceDao = session.getSelectDeviceDao();
        if (selectDeviceDao == null) {
            Logger.e("selectDeviceDao == null do nothing");
            return null;
        }

        return selectDeviceDao.queryBuilder()
                .where(SelectDeviceDao.Properties.User.eq(user)).build().list();
    }
}
