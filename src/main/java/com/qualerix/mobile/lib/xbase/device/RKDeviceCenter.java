/*
 * Keeps the account's device list and the selected device in memory, mirrors both to
 * RKDeviceCenter's storage layer, and serves device-level requests: default skills, supported
 * device types and voice accent settings. The cached list loads from storage on first read and
 * asks for a remote refresh at most once every two minutes. A fresh list goes through
 * updateCachedDeviceList. That method keeps locally known state and battery, saves the list, posts
 * EventBus events and then picks the current device. Online status updates and list replacement
 * share one lock. Skill and supported-type caches are filled by callback classes that receive this
 * singleton.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.Accent;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainBean;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoBean;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoResponse;
import com.qualerix.mobile.lib.entity.bean.device.skill.SupportDeviceTypeResponse;
import com.qualerix.mobile.lib.entity.event.device.EventCacheDeviceInfoChange;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceChange;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceStatus;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceListChange;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceStatus;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceTypeInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper;
import com.qualerix.mobile.lib.xbase.device.callback.IChangeTTSValueCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IDeleteCustomAccentCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultDeviceSkillCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillByDomainCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceDefaultSkillListCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceListCallback;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveCustomAccentCallback;
import com.qualerix.mobile.lib.xbase.device.callback.ISelectAccentCallback;
import com.qualerix.mobile.lib.xbase.device.callback.ISetDefaultSkillCallback;
import com.qualerix.mobile.lib.xbase.device.custom.CustomHelper;
import com.qualerix.mobile.lib.xbase.device.thirdcustom.ContactsHelper;
import com.qualerix.mobile.lib.xbase.device.usercustom.UserCustomHelper;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton reached through getInstance(). Most methods resolve the current device through
 * getCurrentDeviceId() and getCachedDeviceList(). They return null, false, "" or a failure
 * callback when those give nothing usable.
 */
public class RKDeviceCenter {

    /**
     * Minimum gap between remote device-list refreshes, checked in isCanUpdate(): 2 * 60 * 1000 =
     * 120000 ms.
     */
    private static final int UPDATE_TIME_INTERVAL = 2 * 60 * 1000;
    /**
     * volatile, so the double-checked lock in getInstance() does not hand out a reference before
     * the constructor's writes are visible to other threads.
     */
    private static volatile RKDeviceCenter instance;
    /**
     * Time in milliseconds of the last refresh that isCanUpdate() allowed. It starts at 0, so the
     * first check passes.
     */
    static AtomicLong lastUpdateTimeAtom = new AtomicLong();
    /**
     * Held by updateOnlineStatusForDevice and updateCachedDeviceList, so a status change is not
     * applied while the list is being replaced.
     */
    private final ReentrantLock mLock = new ReentrantLock();

    /**
     * In-memory device list, starting empty, so the first getCachedDeviceList() call loads it from
     * storage. Status updates change its devices in place, and removeDeviceFromCachedDeviceList
     * removes from this same list object.
     */
    private final AtomicReference<List<RKDevice>> mLocalDeviceListAtom = new AtomicReference<>(Collections.<RKDevice>emptyList());
    /**
     * Selected device id. When it is empty, getCurrentDeviceId() refills it from the stored
     * selection.
     */
    private final AtomicReference<String> mCurrentDeviceIdAtom = new AtomicReference<>();
    /**
     * Maps a device id to the domain default-skill entries fetched so far; doCacheDomainInfo
     * merges into it and updateCacheDefaultSkill edits it.
     */
    private Map<String, List<DomainInfoBean>> devicesDefaultSkillMap = new HashMap<String, List<DomainInfoBean>>();
    /**
     * Maps a device id to the default skill list from getDeviceDefaultSkillList. It is
     * package-private, so other classes of this package can reach it.
     */
    Map<String, List<InternalAppBean>> defaultDeviceSkillMap = new HashMap<String, List<InternalAppBean>>();
    //appId -> List<deviceTypeId>
    Map<String, List<String>> supportDeviceTypeMap = new HashMap<>();

    /**
     * Created in the constructor and rebuilt by custom() if it is null. The contacts, alien and
     * device-info helpers follow the same pattern.
     */
    private CustomHelper mCustomHelper;
    private ContactsHelper mContactsHelper;
    private AlienInfoHelper mAlienHelper;
    private DeviceInfoHelper mDeviceInfoHelper;
    private UserCustomHelper mUserCustomHelper;
    //设备蓝牙相关
    private BluetoothDeviceHelper mDeviceBluetoothHelper;


    /**
     * Builds four of the six helpers up front. The user custom and Bluetooth helpers are left null
     * until their accessors run.
     */
    private RKDeviceCenter() {
        mCustomHelper = new CustomHelper();
        mContactsHelper = new ContactsHelper();
        mAlienHelper = new AlienInfoHelper();
        mDeviceInfoHelper = new DeviceInfoHelper();
    }

    /**
     * Gets the only instance of the {@link RKDeviceCenter}
     *
     * @return the only instance of the {@link RKDeviceCenter}
     */
    public static RKDeviceCenter getInstance() {
        // The unsynchronized read skips the lock once the instance exists. The second check inside
        // the lock stops two threads that both saw null from each building an instance.
        if (null == RKDeviceCenter.instance) {
            synchronized (RKDeviceCenter.class) {
                if (null == RKDeviceCenter.instance) {
                    RKDeviceCenter.instance = new RKDeviceCenter();
                }
            }
        }
        return RKDeviceCenter.instance;
    }

    /**
     * The device version information help class.
     *
     * @return the only instance of the {@link DeviceVersionInfoHelper}
     * @see DeviceVersionInfoHelper
     */
    public static DeviceVersionInfoHelper versionInfo() {
        return DeviceVersionInfoHelper.getInstance();
    }

    /**
     * The device channel help class.
     *
     * @return the only instance of the {@link DeviceChannelHelper}
     * @see DeviceChannelHelper
     */
    public static DeviceChannelHelper channel() {
        return DeviceChannelHelper.getInstance();
    }

    /**
     * The device custom help class.
     *
     * @return the instance of the {@link CustomHelper}.
     * @see CustomHelper
     */
    public static CustomHelper custom() {
        if (getInstance().mCustomHelper == null) {
            return getInstance().mCustomHelper = new CustomHelper();
        } else {
            return getInstance().mCustomHelper;
        }
    }

    /**
     * The contacts help class.
     *
     * @return the instance of the {@link ContactsHelper}.
     * @see ContactsHelper
     */
    public static ContactsHelper contacts() {
        if (getInstance().mContactsHelper == null) {
            return getInstance().mContactsHelper = new ContactsHelper();
        } else {
            return getInstance().mContactsHelper;
        }
    }

    /**
     * The alien info help class.
     *
     * @return the instance of the {@link AlienInfoHelper}
     * @see AlienInfoHelper
     */
    public static AlienInfoHelper alien() {
        if (getInstance().mAlienHelper == null) {
            return getInstance().mAlienHelper = new AlienInfoHelper();
        } else {
            return getInstance().mAlienHelper;
        }
    }


    /**
     * The device info help class.
     *
     * @return the instance of the {@link DeviceInfoHelper}
     * @see DeviceInfoHelper
     */
    public static DeviceInfoHelper deviceInfo() {
        if (getInstance().mDeviceInfoHelper == null) {
            return getInstance().mDeviceInfoHelper = new DeviceInfoHelper();
        } else {
            return getInstance().mDeviceInfoHelper;
        }
    }

    /**
     * Builds the user custom helper on the first call, since the constructor does not, and returns
     * that same object afterwards.
     */
    public static UserCustomHelper userCustom() {
        if (getInstance().mUserCustomHelper == null) {
            return getInstance().mUserCustomHelper = new UserCustomHelper();
        } else {
            return getInstance().mUserCustomHelper;
        }
    }

    /**
     * Same lazy pattern as userCustom(): the Bluetooth helper exists only after the first call.
     */
    public static BluetoothDeviceHelper bluetooth(){
        if(getInstance().mDeviceBluetoothHelper == null){
            getInstance().mDeviceBluetoothHelper = new BluetoothDeviceHelper();
        }
        return getInstance().mDeviceBluetoothHelper;
    }


    /**
     * Release the device manager.
     */
    public void release() {
        // Drops the stored selection, empties the in-memory and stored device list, and clears the
        // domain-skill and supported-type caches. defaultDeviceSkillMap is left as is.
        Logger.i("Start to release the device manager.");
        setCacheCurrentDevice(null);
        setCachedDeviceList(Collections.<RKDevice>emptyList());
        devicesDefaultSkillMap.clear();
        supportDeviceTypeMap.clear();
    }

    /**
     * check the size of the local device list
     *
     * @return true if the local device list has at most one device.
     * @see #getCachedDeviceList()
     */
    public boolean haveOnlyOneDevice() {
        // getCachedDeviceList() substitutes an empty list for null. Zero or one entries both
        // return true, so an account with no devices also counts.
        List<RKDevice> cacheDeviceList = getCachedDeviceList();
        if (null == cacheDeviceList) {
            Logger.e("cacheDeviceList is null ");
            return false;
        }
        return cacheDeviceList.size() <= 1;
    }

    /**
     * Linear search by id that returns the first match. It returns null for an empty id, an empty
     * list or no match. Reading the list may load it from storage and start a refresh.
     */
    public RKDevice getCachedDevice(String qualerixId) {
        Logger.d("get cached devices qualerixId=" + qualerixId);
        if (TextUtils.isEmpty(qualerixId)) {
            return null;
        }

        if (CollectionUtils.isEmpty(getCachedDeviceList())) {
            return null;
        }

        for (RKDevice rkDevice : getCachedDeviceList()) {
            if (qualerixId.equals(rkDevice.getId())) {
                return rkDevice;
            }
        }

        return null;
    }

    /**
     * Get all devices for the platform account
     */
    public void getDeviceList(@NonNull final IGetDeviceListCallback callback) {
        // Enqueues a GET for the account's detailed device list, delivered on the UI thread. The
        // response is parsed as RKDevice and passed to DeviceListCallback, which holds this center
        // and the caller's callback.
        final String url = RKEnvManager.app().getAPPServiceUrl() + "/v2/device/list_detail";
        HttpRequest.get().url(url).callbackOnUiThread().build().enqueue(RKDevice.class, new DeviceListCallback(this, callback));
    }

    /**
     * isCanUpdate() lets one refresh through per two minutes. The fetch runs as a
     * DeviceListRefreshTask on the thread pool, not on the caller's thread.
     */
    public void updateCacheDeviceList() {
        if (!isCanUpdate()) {
            Logger.d("The device list update time too short, so can't do it.");
            return;
        }
        Logger.d("Start to update cache device list form remote.");
        ThreadPoolHelper.getInstance().threadExecute(new DeviceListRefreshTask(this));
    }

    //更新指定设备的在线状态
    public boolean updateOnlineStatusForDevice(String deviceId, String state) {
        // mLock is held across the whole lookup, so updateCachedDeviceList cannot replace the list
        // halfway through. The current device is checked first and gets both
        // EventCurrentDeviceStatus and EventDeviceStatus; other devices get only
        // EventDeviceStatus. Events fire only when the state string changes. The event flag is
        // true only for "online", so "offline" or any other string posts false. Returns true when
        // the device was found.
        mLock.lock();
        String status = state;
        try {
            if (TextUtils.isEmpty(deviceId)) {
                Logger.e("deviceId is null ");
                return false;
            }

            //检查缓存列表
            if (CollectionUtils.isEmpty(getCachedDeviceList())) {
                Logger.e("current local device list is empty. failed to update online status for device: " + deviceId);
                return false;
            }

            //如果是当前设备，更新当前设备状态
            if (getCurrentDevice() != null && deviceId.equals(getCurrentDeviceId())) {
                //update current device status
                if (!status.equals(getCurrentDevice().getState())) {
                    Logger.d("current Device id=" + deviceId + " status has update to :" + status);
                    // The state is written before the events are posted, so listeners that read
                    // getCurrentDevice() see the new value.
                    updateCurrentDeviceState(status);
                    EventBus.getDefault().post(new EventCurrentDeviceStatus(deviceId, status.equals("online")));
                    EventBus.getDefault().post(new EventDeviceStatus(deviceId, status.equals("online")));
                }

                updateCurrentDeviceState(status);
                // Runs on every matching report, even when the state is unchanged, so an online
                // current device has its battery queried again each time.
                fetchBattery(getCurrentDevice());

                return true;
            }

            // Non-current devices are updated in place in the cached list; the first id match ends
            // the search.
            for (RKDevice rkDevice : getCachedDeviceList()) {
                if (deviceId.equals(rkDevice.getId())) {
                    Logger.i("device match: " + deviceId);
                    if (!status.equals(rkDevice.getState())) {
                        rkDevice.setState(status);
                        EventBus.getDefault().post(new EventDeviceStatus(deviceId, status.equals("online")));
                        Logger.i("device: " + deviceId + " online status has been updated to: " + status);
                    }
                    fetchBattery(rkDevice);
                    return true;
                }
            }

            // Reached when the id matches neither the current device nor any cached device. No
            // event is posted and the caller gets false.
            Logger.i("device: " + deviceId + " is not found");
            return false;
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Asks DeviceInfoHelper for the battery only when the state is exactly "online". Comparing
     * from the constant side means a null state is simply skipped, but rkDevice itself must be
     * non-null.
     */
    public void fetchBattery(RKDevice rkDevice) {
        if ("online".equals(rkDevice.getState())) {
            //update device battery
            RKDeviceCenter.deviceInfo().getBattery(rkDevice.getId());
        }
    }

    /**
     * Same lookup as getCachedDevice, plus a warning when the list is empty. Returns the first
     * device with the given id, or null.
     */
    public RKDevice getDevice(final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        if (CollectionUtils.isEmpty(getCachedDeviceList())) {
            Logger.w("Not have a device by the deviceId.");
            return null;
        }

        for (RKDevice rkDevice : getCachedDeviceList()) {
            if (deviceId.equals(rkDevice.getId())) {
                return rkDevice;
            }
        }
        return null;
    }

    /**
     * Returns "" rather than null when there is no current device, so callers' TextUtils.isEmpty
     * checks treat both as missing.
     */
    public String getCurrentDeviceType() {
        RKDevice rkDevice = getCurrentDevice();
        if (rkDevice == null) {
            return "";
        }
        return rkDevice.getDevice_type_id();
    }
    /**
     * Get the currently selected device id.
     *
     * @return the device id
     */
    public String getCurrentDeviceId() {
        // The atom caches the stored selection. Once set, it is returned without reading storage;
        // while empty, storage is read again on each call. If storage has no selection either, the
        // result stays empty or null.
        String deviceId = mCurrentDeviceIdAtom.get();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = RKStorageCenter.device().getSelectDeviceId();
            mCurrentDeviceIdAtom.getAndSet(deviceId);
        }
        return deviceId;
    }

    /**
     * Resolves the current id against the cached list, so a selection whose device is no longer
     * listed gives null. removeDeviceFromCachedDeviceList and decideSetCurrentDevice treat that
     * null as a stale selection.
     */
    public RKDevice getCurrentDevice() {
        for (RKDevice rkDevice : getCachedDeviceList()) {
            if (getCurrentDeviceId().equals(rkDevice.getId())) {
                return rkDevice;
            }
        }

        return null;
    }

    /**
     * Removes the first matching device from the cached list object itself and saves the list. It
     * posts "deviceDelete" even when nothing matched.
     */
    public void removeDeviceFromCachedDeviceList(String removedDeviceId) {
        if (TextUtils.isEmpty(removedDeviceId)) {
            Logger.i("given deviceId to remove is invalid");
            return;
        }

        final List<RKDevice> cacheDeviceList = getCachedDeviceList();
        for (RKDevice rkDevice : cacheDeviceList) {
            if (removedDeviceId.equals(rkDevice.getId())) {
                cacheDeviceList.remove(rkDevice);
                break;
            }
        }

        RKStorageCenter.device().saveCacheDeviceList(cacheDeviceList);

        //设备列表变化
        EventBus.getDefault().post(new EventDeviceListChange("deviceDelete"));

        //若当前设备被删除
        if (!CollectionUtils.isEmpty(cacheDeviceList) && (null == getCurrentDevice())) {
            Logger.d("remove device same as cuurentDevice =" + removedDeviceId + " so updateCurrent device");
            // getCurrentDevice() is null when the removed device was the selected one, so the
            // first remaining device becomes current. setCurrentDevice then posts
            // EventCurrentDeviceChange if a different id was held in memory.
            setCurrentDevice(cacheDeviceList.get(0));
        }
    }

    /**
     * A device sets both the in-memory id and the stored device. null only asks storage to drop
     * the user's selection.
     */
    private void setCacheCurrentDevice(RKDevice rkDevice) {
        if (rkDevice != null) {
            mCurrentDeviceIdAtom.getAndSet(rkDevice.getId());
            RKStorageCenter.device().saveDevice(rkDevice);
        } else {
            //用户删除了当前设备
            RKStorageCenter.device().deleteSelectDeviceByUser();
        }
    }

    /**
     * Expects a current device to exist; its only caller checks getCurrentDevice() first.
     */
    private void updateCurrentDeviceState(String state) {
        getCurrentDevice().setState(state);
    }

    /**
     * Ignores a device with an empty id or one not in the cached list, compared with equals.
     * EventCurrentDeviceChange is posted only when a different id was already held in memory. So
     * the first selection while the id atom is empty is silent, and so is selecting the same
     * device again.
     */
    public void setCurrentDevice(@NonNull final RKDevice rkDevice) {
        String selectedDeviceId = rkDevice.getId();
        Logger.d("The selectedDeviceId: " + selectedDeviceId);

        if (TextUtils.isEmpty(selectedDeviceId)) {
            Logger.e("selectedDeviceId deviceId is null");
            return;
        }

        List<RKDevice> devices = getCachedDeviceList();
        if (CollectionUtils.isEmpty(devices) || !devices.contains(rkDevice)) {
            Logger.i("the given device is not included. ignore");
            return;
        }
        Logger.d("currentDevice ==" + rkDevice.getId());

        //need broadcast
        String currentId = mCurrentDeviceIdAtom.get();
        boolean needBroadcast = false;
        if (!TextUtils.isEmpty(currentId)) {
            if (!currentId.equals(selectedDeviceId)) {
                needBroadcast = true;
            }
        }

        // The new id is stored before the event is posted, so listeners calling
        // getCurrentDeviceId() get the new device.
        setCacheCurrentDevice(rkDevice);

        if (needBroadcast) {
            //device change event
            EventBus.getDefault().post(new EventCurrentDeviceChange(getCurrentDeviceId()));
        }
    }

    /**
     * Never returns null. An empty in-memory list is reloaded from storage and also asks for a
     * remote refresh. While the account really has no devices, every read repeats this, and
     * isCanUpdate() limits the refresh to once per two minutes.
     */
    public List<RKDevice> getCachedDeviceList() {
        Logger.d("get cached devices list.");
        List<RKDevice> rkDeviceList = mLocalDeviceListAtom.get();
        if (CollectionUtils.isEmpty(rkDeviceList)) {
            rkDeviceList = RKStorageCenter.device().getCacheDeviceList();
            mLocalDeviceListAtom.getAndSet(rkDeviceList);
            // load from storage, then refresh from remote as well
            updateCacheDeviceList();
        }
        return rkDeviceList != null ? rkDeviceList : Collections.<RKDevice>emptyList();
    }

    /**
     * static synchronized, so two threads cannot both pass in the same window. The mark is set
     * when the check passes, before any request runs. Example: last pass at 1,000,000 ms. A call
     * at 1,100,000 sees a gap of 100,000, not above 120,000, and is refused. A call at 1,130,000
     * passes and becomes the new mark.
     */
    private static synchronized boolean isCanUpdate() {
        Long updateTime = System.currentTimeMillis();
        Long preUpdateTime = lastUpdateTimeAtom.get();
        Logger.d("The updateTime: " + updateTime + " ;PreUpdateTime: " + preUpdateTime);
        boolean isCanUpdate = (updateTime - preUpdateTime > UPDATE_TIME_INTERVAL);
        if (isCanUpdate) {
            lastUpdateTimeAtom.set(updateTime);
        }
        Logger.d("This is can update network?  " + isCanUpdate);
        return isCanUpdate;
    }

    /**
     * Replaces the in-memory list and writes the same list to storage, where getCachedDeviceList()
     * can reload it when memory is empty.
     */
    private void setCachedDeviceList(@NonNull List<RKDevice> deviceList) {
        Logger.d("Set to the devices list.");
        mLocalDeviceListAtom.getAndSet(deviceList);
        RKStorageCenter.device().saveCacheDeviceList(deviceList);
    }

    /**
     * Does nothing when the list is already empty, so "deviceClear" is posted only when devices
     * were there. Otherwise the stored selection is dropped before the list is emptied.
     */
    final void clearCachedDeviceList() {
        if (CollectionUtils.isEmpty(getCachedDeviceList())) {
            Logger.i("local device list is already empty. no need to clear");
            return;
        }

        setCacheCurrentDevice(null);
        setCachedDeviceList(Collections.<RKDevice>emptyList());
        EventBus.getDefault().post(new EventDeviceListChange("deviceClear"));
    }

    /**
     * Applies a freshly fetched list; an empty one clears everything. Each new device gets its
     * type name and takes the state and battery of the cached device with the same id. Those
     * locally known values overwrite whatever the new objects carry. The list is then saved,
     * events are posted and the current device is chosen. The lock is released before
     * channel().checkAllDeviceStatus(), which runs on every path, the clear path included.
     */
    final void updateCachedDeviceList(@NonNull List<RKDevice> deviceList) {
        mLock.lock();
        try {
            // Read before any change; this count is the only basis for the "deviceAllChange" event
            // below.
            int beforeCacheLen = getCachedDeviceList().size();
            if (CollectionUtils.isEmpty(deviceList)) {
                clearCachedDeviceList();
                return;
            }

            //然后基于缓存列表同步最新数据
            for (RKDevice rkDevice : deviceList) {
                //update device's typeInfo
                updateDeviceTypeInfo(rkDevice);
                //同步在线状态
                String rkDeviceId = rkDevice.getId();
                // Finds the old entry by id. A device new to the list keeps the state and battery
                // it arrived with.
                for (RKDevice rkDeviceCache : getCachedDeviceList()) {
                    if (rkDeviceId.equals(rkDeviceCache.getId())) {
                        rkDevice.setState(rkDeviceCache.getState());
                        rkDevice.setBattery(rkDeviceCache.getBattery());
                        break;
                    }
                }
            }

            // reset device list
            setCachedDeviceList(deviceList);

            // broadcast change if needed
            if (beforeCacheLen != deviceList.size()) {
                // Posted only when the count changed. A list of the same size but with other
                // devices posts no list event, only the per-device events below.
                EventBus.getDefault().post(new EventDeviceListChange("deviceAllChange"));
            }
            for (RKDevice dev : deviceList) {
                // One event per device in the new list, whether or not anything about that device
                // changed.
                EventBus.getDefault().post(new EventCacheDeviceInfoChange(dev.getId()));
            }

            // decide current device
            decideSetCurrentDevice(deviceList);
        } finally {
            mLock.unlock();
            // check device status
            channel().checkAllDeviceStatus();
        }
    }

    /**
     * Sets typeInfo to the name of the first DeviceTypeInfoBean whose type id equals the device's
     * type id. With no type list or no match, the device is left unchanged.
     */
    public void updateDeviceTypeInfo(RKDevice rkDevice) {
        if (rkDevice == null) {
            return;
        }

        final List<DeviceTypeInfoBean> deviceTypeInfos = RKAppServerManager.deviceType().getDeviceTypeInfoList();
        if (CollectionUtils.isEmpty(deviceTypeInfos)) {
            return;
        }
        for (DeviceTypeInfoBean info : deviceTypeInfos) {
            String infoId = info.getTypeId();
            if (!TextUtils.isEmpty(infoId) && infoId.equals(rkDevice.getDevice_type_id())) {
                rkDevice.setTypeInfo(info.getTypeName());
                return;
            }
        }
    }

    /**
     * Called after the cached list was replaced by deviceList, so getCurrentDevice() searches that
     * same list, and any non-null result keeps the selection. Otherwise the stored id decides. An
     * empty stored id picks the first device, a stored id found in the list is restored, and an
     * unknown one falls back to the first device. Example: in-memory id X, list [A, B], stored B
     * gives B; stored C gives A.
     */
    private void decideSetCurrentDevice(List<RKDevice> deviceList) {
        if (CollectionUtils.isEmpty(deviceList)) {
            return;
        }

        // if current device is in new device list, no change
        if (getCurrentDevice() != null && deviceList.contains(getCurrentDevice())) {
            Logger.d("Has been set current device.");
            return;
        }

        // if this is the first set current device or stored device is gone, set the first
        String selectedDeviceId = RKStorageCenter.device().getSelectDeviceId();
        if (getCurrentDevice() == null && TextUtils.isEmpty(selectedDeviceId)) {
            // set the first device, not notify
            setCurrentDevice(getCachedDeviceList().get(0));
            return;
        }

        if (TextUtils.isEmpty(selectedDeviceId)) {
            // set the first device, not notify
            setCurrentDevice(getCachedDeviceList().get(0));
            return;
        }

        // The stored selection is in the new list, so it is restored. setCurrentDevice broadcasts
        // only if the in-memory id was different.
        for (RKDevice qualerixDevice : getCachedDeviceList()) {
            if (qualerixDevice.getId().equals(selectedDeviceId)) {
                setCurrentDevice(qualerixDevice);
                return;
            }
        }

        // set the first device, not notify
        setCurrentDevice(getCachedDeviceList().get(0));
    }

    /**
     * Gets the default skill list of the current device, cached per device id.
     *
     * @param callback
     */
    public void getDeviceDefaultSkillList(IGetDeviceDefaultSkillListCallback callback) {
        // A non-empty list cached for the device in defaultDeviceSkillMap answers at once, on the
        // caller's thread. An empty current id fails with code "-1". A missing or empty list
        // triggers a signed cloud request with intent "musicHomeList" and configVersion "3.0.0".
        // It is posted to the all-in URL with UI-thread delivery and handled by
        // DefaultSkillListCallback.
        final String deviceId = getCurrentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            callback.onGetDefaultSkillListFailed("-1", "currentDeviceId empty");
            return;
        }

        List<InternalAppBean> list = defaultDeviceSkillMap.get(deviceId);
        if (!CollectionUtils.isEmpty(list)) {
            callback.onGetDefaultSkillListSuccess(list);
            return;
        }

        final String rkRequestJson = new CloudRequestHelper.Builder()
                .setIntent("musicHomeList")
                .addCommonParams()
                .addBusinessParam("configVersion", "3.0.0")
                .build().sign().toJsonStr();

        Logger.d("getDeviceDefaultSkillList requestJson = " + rkRequestJson);
        // "3.0.0" is sent twice: as the version param of the HTTP request and as configVersion
        // inside the signed JSON body.
        HttpRequest.post().url(RKEnvManager.app().getAllInUrl())
                .param("version", "3.0.0")
                .jsonStr(rkRequestJson).callbackOnUiThread().build()
                .enqueue(InternalAppBean.class, new DefaultSkillListCallback(this, callback));
    }

    /**
     * Stores the list under the current device id as read when this runs, not under the id the
     * request was sent for. Empty lists are not cached, so they are asked for again next time.
     */
    final void setDefaultDeviceSource(List<InternalAppBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        String deviceId = getCurrentDeviceId();
        defaultDeviceSkillMap.put(deviceId, list);
    }

    /**
     * Gets the default source skill of the current device, loading the skill list when it is not cached.
     *
     * @param callback
     */
    public void getDefaultDeviceSource(IGetDefaultDeviceSkillCallback callback) {
        // Answers from the cache when the cached list holds a default-source entry. Otherwise it
        // goes through getDeviceDefaultSkillList. That call returns a non-empty cached list
        // without a network request, so a request goes out only when nothing is cached.
        // DefaultDeviceSkillCallback receives the list either way.
        final String deviceId = getCurrentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            callback.onGetDefaultDeviceSkillFailed("-1", "currentDeviceId empty");
            return;
        }

        List<InternalAppBean> list = defaultDeviceSkillMap.get(deviceId);
        InternalAppBean bean = checkDeviceDefaultSkill(list);
        if (bean != null) {
            callback.onGetDefaultDeviceSkillSuccess(bean);
            return;
        }

        //not cached, load the list again
        getDeviceDefaultSkillList(new DefaultDeviceSkillCallback(this, callback));
    }


    /**
     * Returns the first non-null entry marked as the default source, skipping null entries.
     * Returns null for an empty list or when no entry is marked.
     */
    final InternalAppBean checkDeviceDefaultSkill(List<InternalAppBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        for (InternalAppBean temp : list) {
            if (temp == null) {
                continue;
            }
            if (temp.isDefaultSource()) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Gets the default skill of the given domain for the current device,
     * from the cache first, otherwise from the server.
     *
     * @param callback
     */
    public void getDefaultSkillByTypeAndDomain(String domainId, IGetDefaultSkillByDomainCallback callback) {
        // Searches devicesDefaultSkillMap for an entry whose domain id equals domainId, which must
        // not be null; entries without a domain are skipped. On a miss it queries the gateway by
        // device type, device id and domain. DefaultSkillByDomainCallback wraps the caller's
        // callback together with this center, the domain id and the device id. Unlike the other
        // requests here, this one does not call callbackOnUiThread().
        final String deviceId = getCurrentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            callback.onGetDefaultSkillByDomainFailed("-1", "currentDeviceId empty");
            return;
        }

        List<DomainInfoBean> list = devicesDefaultSkillMap.get(deviceId);
        if (!CollectionUtils.isEmpty(list)) {
            for (DomainInfoBean bean : list) {
                DomainBean domainBean = bean.getDomain();
                if (domainBean == null) {
                    continue;
                }
                String tempDomainId = domainBean.getDomainId();
                if (domainId.equals(tempDomainId)) {
                    callback.onGetDefaultSkillByDomainSuccess(bean);
                    return;
                }
            }
        }
        String deviceTypeId = getCurrentDeviceType();
        IGetDefaultSkillCallback defaultSkillCallback = new DefaultSkillByDomainCallback(this, domainId, callback, deviceId);
        // An empty type id means no current device was found in the cached list, so the request is
        // not sent and the wrapper gets a "-1" failure.
        if (TextUtils.isEmpty(deviceTypeId)) {
            defaultSkillCallback.onGetDefaultSkillFailed("-1", "device type empty");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            defaultSkillCallback.onGetDefaultSkillFailed("-1", "device id empty");
            return;
        }
        // "domains" carries the single requested domain id as a plain string.
        String requestJson = HttpGWRequest.newBuilder().addParam("deviceTypeId", deviceTypeId)
                .addParam("deviceId", deviceId)
                .addParam("domains", domainId)
                .build().toJson();
        Logger.d("getDefaultSkillByTypeAndDomain =" + requestJson);
        HttpRequest.post().url(HttpGWConstants.Api.GET_DEFAULT_SKILL_BY_DOMAINID)
                .jsonStr(requestJson).build()
                .enqueue(DomainInfoResponse.class, new DomainInfoResponseCallback(defaultSkillCallback));
    }

    /**
     * Merges a fetched domain list into the device's cache. With no entry yet, the given list
     * object itself is stored; an empty entry takes every item. Otherwise only items with a
     * non-empty domain id not already cached are appended, and existing entries are never
     * replaced. Example: cached [A, B] plus new [B, C] gives [A, B, C], keeping the old B.
     */
    final void doCacheDomainInfo(String deviceId, List<DomainInfoBean> list) {
        if (TextUtils.isEmpty(deviceId) || CollectionUtils.isEmpty(list)) {
            return;
        }
        List<DomainInfoBean> tempList = devicesDefaultSkillMap.get(deviceId);
        if (tempList == null) {
            // The map now holds the caller's list, so later merges append to that same object.
            devicesDefaultSkillMap.put(deviceId, list);
            return;
        }
        if (tempList.size() == 0) {
            tempList.addAll(list);
            return;
        }
        for (DomainInfoBean temp : list) {
            DomainBean bean = temp.getDomain();
            if (bean == null) {
                continue;
            }
            String tempDomainId = bean.getDomainId();

            if (!TextUtils.isEmpty(tempDomainId)) {

                boolean match = false;
                for (DomainInfoBean infoBean : tempList) {
                    DomainBean domainBean = infoBean.getDomain();
                    if (domainBean == null) {
                        continue;
                    }
                    String domainId = domainBean.getDomainId();
                    if (TextUtils.isEmpty(domainId)) {
                        continue;
                    }
                    // Keeps scanning after a match; the outcome only depends on whether any cached
                    // entry shares the id.
                    if (tempDomainId.equals(domainId)) {
                        match = true;
                    }
                }
                if (!match) {
                    Logger.d("new domainInfo found so cache domainId=" + temp.getDomain().getDomainId());
                    tempList.add(temp);
                }
            }
        }
    }

    /**
     * Puts a newly set default skill into the device's cached domain info, when that domain is cached.
     */
    final void updateCacheDefaultSkill(String deviceId, String domainId, String skillId) {
        // Sets defSkillId on every cached domain whose id equals domainId, which must not be null.
        // With nothing cached for the device, nothing happens and no entry is added.
        List<DomainInfoBean> list = devicesDefaultSkillMap.get(deviceId);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (DomainInfoBean bean : list) {
            DomainBean domainBean = bean.getDomain();
            if (domainBean != null && domainId.equals(domainBean.getDomainId())) {
                domainBean.setDefSkillId(skillId);
            }
        }
    }

    /**
     * Sets the default skill of a domain for the current device.
     *
     * @param domainId
     * @param skillId
     * @param callback
     */
    public void setDefaultSkill(String domainId, String skillId, ISetDefaultSkillCallback callback) {
        // Wraps the callback in DefaultSkillCacheUpdateCallback with the device, skill and domain
        // ids. Checks run in order: device id, device type, then domain and skill. Only the first
        // failure is reported, through the wrapper, with code "-1". The body's defaultSkillMap
        // holds one entry, e.g. domainId "d1" and skillId "s1" give {"d1": "s1"}.
        String deviceId = getCurrentDeviceId();
        String typeId = getCurrentDeviceType();

        ISetDefaultSkillCallback defaultSkillCallback = new DefaultSkillCacheUpdateCallback(this, callback, deviceId, skillId, domainId);
        if (TextUtils.isEmpty(deviceId)) {
            defaultSkillCallback.onSetDomainInfoFailed("-1", "device id empty");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            defaultSkillCallback.onSetDomainInfoFailed("-1", "device type empty");
            return;
        }
        if (TextUtils.isEmpty(domainId) || TextUtils.isEmpty(skillId)) {
            Logger.e("setDefaultSkill domainId=" + domainId + " ;skillId=" + skillId + " is invaild");
            defaultSkillCallback.onSetDomainInfoFailed("-1", "domainId or skillId empty");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(domainId, skillId);
        String requestJson = HttpGWRequest.newBuilder()
                .addParam("deviceTypeId", typeId)
                .addParam("defaultSkillMap", map)
                .addParam("deviceId", deviceId)
                .build().toJson();
        Logger.d("setDefaultSkill " + requestJson);
        HttpRequest.post().url(HttpGWConstants.Api.SET_DEFAULT_SKILL)
                .jsonStr(requestJson).callbackOnUiThread().build()
                .enqueue(HttpGWResponse.class,
                        new SetDefaultSkillResponseCallback(defaultSkillCallback));
    }

    /**
     * Checks whether the current device supports the app.
     *
     * @param internalAppBean
     * @return null when the supported device types are not known
     */
    public Boolean isCurrentDeviceSupport(InternalAppBean internalAppBean) {
        // Combines native and cloud support as a three-valued result. Both unknown gives null;
        // both known gives true if either is true; only one known gives that value. Example:
        // native false with cloud unknown gives false; native false with cloud true gives true.
        if (internalAppBean == null) {
            return null;
        }
        Boolean nativeSupport = isCurrentDeviceSupport(internalAppBean.getNativeAppId());
        Boolean cloudSupport = isCurrentDeviceSupport(internalAppBean.getCloudAppId());
        if (nativeSupport == null && cloudSupport == null) {
            return null;
        }
        if (nativeSupport != null && cloudSupport != null) {
            return (nativeSupport || cloudSupport);
        }
        if (nativeSupport == null) {
            return cloudSupport;
        } else {
            return nativeSupport;
        }
    }

    /**
     * Returns null (unknown) when the app id is empty or no non-empty type list is cached for it.
     * Otherwise it returns true if any non-empty, trimmed entry equals the current device type,
     * else false.
     */
    private Boolean isCurrentDeviceSupport(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        //null means the supported types are not cached
        List<String> uDeviceTypeList = supportDeviceTypeMap.get(appId);
        if (CollectionUtils.isEmpty(uDeviceTypeList)) {
            return null;
        }
        String deviceTypeId = getCurrentDeviceType();
        for (String temp : uDeviceTypeList) {
            if (TextUtils.isEmpty(temp)) {
                continue;
            }
            if (temp.trim().equals(deviceTypeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the device types supported by the app, unless already cached.
     */
    public void getSupportDeviceType(String appId) {
        // Requests the app's supported types only when the map has no entry at all. A stored empty
        // list also blocks a new request, yet isCurrentDeviceSupport treats it as unknown.
        // SupportDeviceTypeCallback holds this center and the app id, and
        // SupportDeviceTypeResponseCallback wraps it.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        List<String> deviceTypeList = supportDeviceTypeMap.get(appId);
        if (deviceTypeList != null) {
            return;
        }
        SupportDeviceTypeCallback supportCallback = new SupportDeviceTypeCallback(this, appId);
        String requestJson = HttpGWRequest.newBuilder().addParam("appId", appId)
                .build().toJson();

        HttpRequest.post().url(HttpGWConstants.Api.GET_SUPPORT_DEVICETYPE)
                .jsonStr(requestJson).callbackOnUiThread().build()
                .enqueue(SupportDeviceTypeResponse.class, new SupportDeviceTypeResponseCallback(appId, supportCallback));
    }


    /**
     * url = /v2/device/save_device_info
     * namespace = "basic_info";
     * --------------------------------------
     * The key value values for "kvMap".
     * <p/>
     * tts
     * --------------------------------------
     * (POST) Change the TTS value
     */
    public void changeTTSValue(String deviceId,
                               Accent accent,
                               IChangeTTSValueCallback callback) {
        // Checks the id, then the accent, then that the device is in the cached list, which
        // supplies its type id. Each gap fails with "miss_argument" and a message naming the
        // missing piece. The accent's JSON is the only entry of kvMap. The raw String response
        // goes to ChangeTtsValueCallback with the device id and accent.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("given deviceId is invalid");
            // "%1$1s" prints the first argument with a minimum width of 1, so the whole word
            // appears, e.g. "miss argument： rokiId".
            callback.onChangeTTSValueFailed("miss_argument", String.format("miss argument： %1$1s", "rokiId"));
            return;
        }

        if (null == accent) {
            Logger.e("changeTTSValue deviceId or accent is empty");
            callback.onChangeTTSValueFailed("miss_argument", String.format("miss argument： %1$1s", "accent"));
            return;
        }
        KVMapParamsUtils.kvMapBuilder kvMapParamsUtils = KVMapParamsUtils.buildKvMap();
        kvMapParamsUtils.addStringParams("tts", JSONHelper.toJson(accent, Accent.class));
        RKDevice userSelectDevice = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (userSelectDevice == null) {
            Logger.e("changeTTSValue device is not found: " + deviceId);
            callback.onChangeTTSValueFailed("miss_argument", String.format("miss argument： %1$1s", "device"));
            return;
        }

        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                .param("deviceTypeId", userSelectDevice.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", "basic_info")
                .param("kvMap", kvMapParamsUtils.build())
                .callbackOnUiThread()
                .build().enqueue(String.class, new ChangeTtsValueCallback(deviceId, accent, callback));

    }

    /**
     * (POST) Save the selected accent as the "tts" value of the device.
     *
     * @param deviceId
     * @param accent
     * @param callback
     */
    public void selectAccent(String deviceId, Accent accent, ISelectAccentCallback callback){
        // Builds the same request as changeTTSValue, the accent JSON as the "tts" entry under
        // "basic_info". It differs only in reporting through SelectAccentCallback to an
        // ISelectAccentCallback.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("given deviceId is invalid");
            callback.onSelectAccentFailed("miss_argument", String.format("miss argument： %1$1s", "rokiId"));
            return;
        }

        if (null == accent) {
            Logger.e("changeTTSValue accent is empty");
            callback.onSelectAccentFailed("miss_argument", String.format("miss argument： %1$1s", "accent"));
            return;
        }
        KVMapParamsUtils.kvMapBuilder kvMapParamsUtils = KVMapParamsUtils.buildKvMap();
        kvMapParamsUtils.addStringParams("tts", JSONHelper.toJson(accent, Accent.class));
        RKDevice userSelectDevice = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (userSelectDevice == null) {
            Logger.e("selectAccent device is not found: " + deviceId);
            callback.onSelectAccentFailed("miss_argument", String.format("miss argument： %1$1s", "device"));
            return;
        }

        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                .param("deviceTypeId", userSelectDevice.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", "basic_info")
                .param("kvMap", kvMapParamsUtils.build())
                .callbackOnUiThread()
                .build().enqueue(String.class, new SelectAccentCallback(deviceId, accent, callback));
    }

    /**
     * Publishes a sample "asr" message to the given device over the channel.
     */
    public void tryListeningTTS(String deviceId) {
        // Publishes with a null callback, so the caller learns nothing about delivery; an empty id
        // only logs.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("tryListeningTTS deviceId is empty");
            return;
        }

        ChannelPublishBean pub = ChannelPublishBean.builder()
                .deviceId(deviceId)
                .topic("asr")
                .content("你好")
                .build();
        ChannelCenter.getInstance().publish(pub, null);
    }


    /**
     * url = /v2/device/save_device_info
     * namespace = "basic_info";
     * --------------------------------------
     * The key value values for "kvMap".
     * <p/>
     * ttsList
     * --------------------------------------
     * (POST) save custom accents
     */
    public void saveCustomAccents(String deviceId,
                                  List<Accent> accents,
                                  ISaveCustomAccentCallback callback) {
        // Sends the whole accent list as one JSON string under "ttsList", passing the generic list
        // Type from CustomAccentListType so JSONHelper knows the element type. An empty id, an
        // empty list or a device missing from the cache fails with "miss_argument".
        // SaveCustomAccentsCallback receives the id and the list that was sent.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("given deviceId is invalid");
            callback.onSaveCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "rokiId"));
            return;
        }

        if (CollectionUtils.isEmpty(accents)) {
            Logger.w("changeTTSValue deviceId or accent is empty");
            callback.onSaveCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "accents"));
            return;
        }

        Type type = new CustomAccentListType().getType();
        KVMapParamsUtils.kvMapBuilder kvMapParamsUtils = KVMapParamsUtils.buildKvMap();
        kvMapParamsUtils.addStringParams("ttsList", JSONHelper.toJson(accents, type));
        RKDevice userSelectDevice = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (userSelectDevice == null) {
            Logger.e("saveCustomAccents device is not found: " + deviceId);
            callback.onSaveCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "device"));
            return;
        }
        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                .param("deviceTypeId", userSelectDevice.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", "basic_info")
                .param("kvMap", kvMapParamsUtils.build())
                .callbackOnUiThread()
                .build().enqueue(String.class, new SaveCustomAccentsCallback(deviceId, accents, callback));
    }


    /**
     * Reads the device's current "ttsList" JSON from the cached device, removes the accent and
     * sends the rest back as the new "ttsList". If no accent matches, the list goes out unchanged;
     * removing the last one sends an empty list. An unknown device or empty device type returns
     * without calling the callback. An empty parsed list fails with "miss_argument".
     */
    public void deleteCustomAccent(@NonNull String deviceId,
                                   @NonNull Accent deleteAccent,
                                   @NonNull IDeleteCustomAccentCallback callback) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("deleteCustomAccent given deviceId is invalid");
            callback.onDeleteCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "rokiId"));
            return;
        }

        if (null == deleteAccent) {
            Logger.e("deleteCustomAccent accent is empty");
            callback.onDeleteCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "accent"));
            return;
        }

        RKDevice rkDevice = getDevice(deviceId);
        if (rkDevice == null) {
            Logger.e("deleteCustomAccent rkDevice is null");
            return;
        }
        String deviceTypeId = rkDevice.getDevice_type_id();
        if (TextUtils.isEmpty(deviceTypeId)) {
            Logger.e("deleteCustomAccent deviceTypeId is null");
            return;
        }

        String ttsList = getInstance().getDevice(deviceId).getTtsList();
        List<Accent> oldAccents = JSONHelper.fromJsonList(ttsList, Accent.class);
        if (CollectionUtils.isEmpty(oldAccents)) {
            Logger.w("deleteCustomAccent accent list is empty");
            callback.onDeleteCustomAccentFailed("miss_argument", String.format("miss argument： %1$1s", "accents"));
            return;
        }

        // List.remove(Object) uses Accent.equals, so the match depends on how Accent defines
        // equality, and only the first equal element is removed.
        oldAccents.remove(deleteAccent);
        Type type = new DeleteCustomAccentListType().getType();
        KVMapParamsUtils.kvMapBuilder kvMapParamsUtils = KVMapParamsUtils.buildKvMap();
        kvMapParamsUtils.addStringParams("ttsList", JSONHelper.toJson(oldAccents, type));
        RKDevice userSelectDevice = getInstance().getDevice(deviceId);
        // DeleteCustomAccentCallback receives the remaining list, not the removed accent.
        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                .param("deviceTypeId", userSelectDevice.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", "basic_info")
                .param("kvMap", kvMapParamsUtils.build())
                .callbackOnUiThread()
                .build().enqueue(String.class, new DeleteCustomAccentCallback(deviceId, oldAccents, callback));
    }

}
