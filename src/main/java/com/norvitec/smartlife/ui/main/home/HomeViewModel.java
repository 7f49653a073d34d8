/*
 * Drives the home tab. It holds the observable fields that the home layout binds to, loads the
 * current house's home page through dataManager, and reacts to RxBus events posted elsewhere in
 * the app. A load starts from refresh, a house switch or an init event and goes through
 * loadHomeInfo. That method stores the response and runs refreshHome, which fills the scene and
 * service grids and chains four requests (home info, gift devices, house devices, scene names for
 * voice words), each started from the previous observer's release hook. The selected house lives
 * in AppPrefs (room id, name, house list), and most user entry points first check that a room id
 * is set. Message counts, scenes and the two gift device ids are kept here so that pushed events
 * can update them between loads.
 */
package com.norvitec.smartlife.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.display.util.ScreenSizeUtils;
import com.qualerix.mobile.lib.base.util.SizeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.PermsBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.HomePageBaseInfoResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.permission.PermissionChecker;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.data.event.CodeMessage;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.data.event.EmptyToken;
import com.norvitec.smartlife.data.event.FlagState;
import com.norvitec.smartlife.data.event.ProfileList;
import com.norvitec.smartlife.data.event.TokenHolder;
import com.norvitec.smartlife.data.model.GiftDeviceResponse;
import com.norvitec.smartlife.data.model.MessageUnreadResponse;
import com.norvitec.smartlife.data.model.request.FavProfilesRequest;
import com.norvitec.smartlife.databinding.FragmentHomeNewBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.NoHouseDialogManager;
import com.norvitec.smartlife.ui.main.family.deviceControl.main.DeviceControlFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceActivity;
import com.norvitec.smartlife.ui.main.home.model.HomeInfo;
import com.norvitec.smartlife.ui.main.home.model.HomeInitEvent;
import com.norvitec.smartlife.ui.main.home.model.HomeScene;
import com.norvitec.smartlife.ui.main.home.model.HouseChangeEvent;
import com.norvitec.smartlife.ui.main.home.model.local.HomeTabBean;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog;
import com.norvitec.smartlife.ui.main.mine.houses.model.HouseListUpdate;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.SparseParcelableIntArray;
import com.norvitec.smartlife.ui.main.service.ServiceCatalog;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;
import com.norvitec.smartlife.ui.qingping.ScanActivity;
import com.norvitec.smartlife.ui.widget.ClearDataUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.LoginUtils;
import com.norvitec.smartlife.util.ScreenUtil;
import com.norvitec.smartlife.util.ShortcutHelper;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;
import com.norvitec.smartlife.widget.DragSortHelper;
import com.norvitec.smartlife.widget.floatview.FloatViewManager;
import com.norvitec.smartlife.widget.voiceControl.VoiceUserWordsStore;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Public methods are the layout's click handlers. The constructor subscribes every event stream
 * before its first refresh, so events posted during that first load already reach these handlers.
 */
public class HomeViewModel extends BaseViewModel implements HomeContract {

    //快捷服务
    private List<String> serviceKeys = Arrays.asList("open_the_door", "butler", "visitor_invitation");
    //任务设置中心
    private List<String> functionKeys = Arrays.asList("open_the_door", "arm", "monitor_center");

    //Banner广告
    private List<Integer> bannerResIds = Arrays.asList(R.drawable.bg_home_banner_ops, R.drawable.bg_home_banner_smart_log,
            R.drawable.bg_home_banner_smart_log_config);

    /**
     * Created on the first non-empty scene list and reused after that. Later lists only notify it,
     * because it and the drag helper hold the scenes list itself.
     */
    private BaseBindingRecycleViewAdapter sceneAdapter;
    /**
     * Built lazily by showHouseDialog. onHouseListUpdate refreshes it only once it exists.
     */
    private SelectHouseDialog houseDialog;
    private HomeFragment homeFragment;
    private FragmentHomeNewBinding binding;
    /**
     * The last successful home page response, set to null when ApiObserver reports an error for
     * that request. refreshHome takes the scene list from it.
     */
    private HomePageBaseInfoResponse homePageInfo;

    private HomeRepository homeRepository;

    public ObservableField<String> houseName = new ObservableField<>();
    /**
     * The sum of the three message categories kept in messageCounts; see updateMessageCount.
     */
    public ObservableInt messageCount = new ObservableInt(0);
    //空页面填充
    public ObservableBoolean emptyState = new ObservableBoolean(false);

    public ObservableBoolean sceneListEmpty = new ObservableBoolean(true);

    /**
     * Banner height in pixels, at a 250:1100 ratio to the screen width. For example, a 1080 px
     * wide screen gives 1080*250/1100 = 245 after integer division.
     */
    public ObservableField<Integer> bannerHeight = new ObservableField<>(0);

    /**
     * Shows "--" until showHomeInfo fills it, and the same holds for the humidity, PM2.5 and
     * advice texts below.
     */
    public ObservableField<String> temperatureText = new ObservableField<>("--");

    public ObservableField<String> humidityText = new ObservableField<>("--");

    public ObservableField<String> pm25Text = new ObservableField<>("--");

    public ObservableField<String> adviceText = new ObservableField<>("");

    public ObservableBoolean hasGift = new ObservableBoolean(false);

    /**
     * Readings of the two gift devices. loadDeviceStates and pushed DeviceStateMap events set
     * them, and they stay "--" until one arrives.
     */
    public ObservableField<String> tempValue = new ObservableField<>("--");

    public ObservableField<String> humValue = new ObservableField<>("--");

    /**
     * Backs both the scene adapter and DragSortHelper. updateSceneList clears and refills it in
     * place so that both keep seeing the same list.
     */
    private List<HomeScene> scenes = new ArrayList<>();
    /**
     * The device list from the last getSmartDevices call, passed by openFavDevices as a
     * Serializable extra. It is empty until that call succeeds.
     */
    private ArrayList<SubareaDevicesResponse> favDevices = new ArrayList<>();

    /**
     * Ids of the gift temperature and humidity devices, set in loadDeviceStates. onDeviceStates
     * looks pushed states up by these ids.
     */
    private String tempDeviceId, humDeviceId;

    /**
     * Text of the last CodeMessage, sent to the scanner by openGiftScan. It is null until a
     * CodeMessage arrives.
     */
    private String giftId;

    /**
     * Casts the fragment to HomeFragment and the binding to FragmentHomeNewBinding, so it works
     * only with those types. All RxBus subscriptions are made before refresh() so that events
     * posted during the first load are seen.
     */
    HomeViewModel(Context context, BaseFragment fragment, ViewDataBinding binding) {
        super(context, fragment);
        this.homeFragment = (HomeFragment) fragment;

        homeRepository = new HomeRepository(context, homeFragment);

        homeRepository.attachView(this);

        this.binding = (FragmentHomeNewBinding) binding;

        bannerHeight.set(ScreenSizeUtils.getScreenWidth(context) * 250 / 1100);

        observeHomeInit();
        observeHouseListUpdate();
        observeMessageRead();
        observeRefresh();
        observeDeviceChange();
        observeHouseName();
        observeHouseChange();
        observeGiftState();
        observeDeviceStates();

        refresh();
    }


    /**
     * Entry point for a full reload. With no room id stored it falls back to showDefaultPage.
     * Otherwise it loads the home page and posts a HouseChangeEvent with no bean, which
     * observeHouseChange filters out here, so it does not start a second loadHomeInfo.
     */
    public void refresh() {
        refreshServiceGrid();
        if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
            showDefaultPage();
        } else {
            loadHomeInfo();
            RxBus.getInstance().post(new HouseChangeEvent(null));
        }

        // Loaded on every refresh, whether or not a house is selected.
        loadImage(R.drawable.robot, binding.ivRobot);
    }

    /**
     * 加载图片
     */
    private void loadImage(int resId, ImageView imageView) {
        // Glide is given the hosting activity, so the load follows that activity's lifecycle. DATA
        // caches the source data on disk.
        Glide.with(activity).load(resId).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * 空图按钮
     */
    public void onHouseEmptyClick() {
        // With no room id there is nothing to load, so only homeFragment.finishRefresh is called.
        // Otherwise the page reloads, and loadHomeInfo's release makes that same call when the
        // request ends.
        if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
            homeFragment.finishRefresh();
        } else {
            loadHomeInfo();
        }
    }


    /**
     * Handles having no selected house. With houses saved it asks the user to pick one, without
     * the extra button. With no houses and no auth token it opens login in a cleared task.
     * Otherwise it shows the empty page: a placeholder name and a DeviceControlFragment with no
     * devices.
     */
    public void showDefaultPage() {

        if (AppPrefs.getHouseList().size() > 0) {

            showHouseDialog(false);
        } else {
            if (TextUtils.isEmpty(AppPrefs.getAuthToken())) {
                // Returns at once so that the empty page is not built after login has started.
                ActivityUtil.startActivityClearTask(activity, LoginActivity.class);

                return;
            }
            houseName.set("暂无房屋");
            DeviceControlFragment controlFragment = DeviceControlFragment.newInstance(new ArrayList<>(), 2);
            homeFragment.replaceFragment(R.id.fl_content, controlFragment);
            emptyState.set(true);
            sceneListEmpty.set(true);
            // The bean is null, so observeHouseChange in this class ignores the event.
            RxBus.getInstance().post(new HouseChangeEvent(null));
        }
    }

    private void observeHouseName() {
        // A TokenHolder event carries a new house name. onHouseNameChanged saves it to AppPrefs
        // and shows it.
        RxBus.getInstance().toObservable(TokenHolder.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(token -> onHouseNameChanged(token));
    }

    private void onHouseNameChanged(TokenHolder token) throws Exception {
        AppPrefs.setHouseName(token.getValue());
        houseName.set(token.getValue());
    }

    /** A house chosen elsewhere (我的房屋) loads its home page, as one chosen in the dialog does. */
    private void observeHouseChange() {
        // Events with a null bean are dropped. That is how refresh and showDefaultPage can post
        // this event without causing a reload here.
        RxBus.getInstance().toObservable(HouseChangeEvent.class)
                .filter(event -> event.getBean() != null)
                .compose(mFragment.bindToLifecycle())
                .subscribe(event -> onHouseChanged(event));
    }

    private void onHouseChanged(HouseChangeEvent event) throws Exception {
        loadHomeInfo();
        // Resets the floating view right after starting the reload, without waiting for it to
        // finish.
        FloatViewManager.Companion.getInstance().reset();
    }

    private void observeHomeInit() {
        RxBus.getInstance().toObservable(HomeInitEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(event -> onHomeInit(event));

    }

    private void onHomeInit(HomeInitEvent event) throws Exception {
        // Any HomeInitEvent reloads the home page; the event's fields are not read.
        loadHomeInfo();
    }

    private void observeHouseListUpdate() {
        RxBus.getInstance().toObservable(HouseListUpdate.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(update -> onHouseListUpdate(update));

    }

    private void onHouseListUpdate(HouseListUpdate houseListUpdate) throws Exception {
        // Fetches the houses again and stores them in AppPrefs. If the dialog has been built, it
        // refreshes it so that its list matches.
        dataManager.getHouses()
                .compose(mFragment.bindToLifecycle())
                .subscribeWith(new ApiObserver<List<HouseBean>>(activity) {
                    @Override
                    protected void onSuccess(List<HouseBean> response) {
                        AppPrefs.setHouseList(response);
                        if (houseDialog != null) {
                            houseDialog.refreshHouses();
                        }

                    }
                });
    }

    /**
     * Unread counts by message category: 1 for alerts, 5 for low battery, 3 for linkage, as filled
     * by loadUnreadCount. The whole object is also passed to MessageCenterActivity as a
     * Parcelable.
     */
    private SparseParcelableIntArray messageCounts = new SparseParcelableIntArray();

    private void observeMessageRead() {
        // Bound to the activity's lifecycle rather than the fragment's, like the other
        // activity-bound subscriptions here.
        RxBus.getInstance().toObservable(FlagState.class)
                .compose(activity.bindToLifecycle())
                .subscribe(flagState -> onMessageRead(flagState));
    }

    private void onMessageRead(FlagState flagState) throws Exception {
        // flagState.status selects the category. enabled resets that count to 0; otherwise it
        // grows by one. For example, with {1:2, 5:0, 3:1}, a FlagState for status 1 with enabled
        // false makes category 1 equal 3 and messageCount equal 4. Counts stored under any other
        // key are kept but not summed.
        int count = messageCounts.get(flagState.status);
        if (flagState.enabled) {
            count = 0;
        } else {
            count++;
        }
        messageCounts.put(flagState.status, count);
        updateMessageCount();
    }

    /**
     * Runs only from loadHomeInfo's final callback, after the selected house is found in the saved
     * list. Errors are not shown to the user.
     */
    private void loadUnreadCount() {
        dataManager.getUnreadMessages()
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<MessageUnreadResponse>(activity, false) {
                    @Override
                    protected void onSuccess(MessageUnreadResponse response) {
                        super.onSuccess(response);
                        // Cleared first so that counts from pushes or from a previous house do not
                        // outlive the server totals.
                        messageCounts.clear();
                        messageCounts.put(1, response.getAlertCnt());
                        //低电量消息
                        messageCounts.put(5, response.getLowBatteryCnt());
                        //设备联动消息
                        messageCounts.put(3, response.getLinkageCnt());
                        updateMessageCount();
                    }

                    @Override
                    protected void showToast(String msg) {
                        //不提示错误
                    }
                });
    }

    private void updateMessageCount() {
        messageCount.set(messageCounts.get(1) + messageCounts.get(5) + messageCounts.get(3));
    }


    private void observeRefresh() {
        RxBus.getInstance().toObservable(ProfileList.class)
                .compose(activity.bindToLifecycle())
                .subscribe(profileList -> onRefresh(profileList));
    }

    private void onRefresh(ProfileList profileList) throws Exception {
        // The posted profiles are read as the home page's favourite profiles (the same fields).
        List<HomePageBaseInfoResponse.FavCtrlProfilesBean> favs = null;
        // A null profile list calls updateSceneList(null), which only marks the scene list empty.
        // An empty list has the same effect.
        if (profileList.getProfiles() != null) {
            favs = new ArrayList<>();
            for (Object profile : profileList.getProfiles()) {
                favs.add(com.norvitec.smartlife.util.AppUtils.parseJsonList(profile, HomePageBaseInfoResponse.FavCtrlProfilesBean.class));
            }
        }
        updateSceneList(favs);
    }

    private void observeDeviceChange() {
        RxBus.getInstance().toObservable(EmptyToken.class)
                .compose(activity.bindToLifecycle())
                .subscribe(emptyToken -> onDeviceChange(emptyToken));
    }

    private void onDeviceChange(EmptyToken emptyToken) throws Exception {
        // Any EmptyToken rebuilds the service grid; the token carries no data.
        refreshServiceGrid();
    }


    private void observeGiftState() {
        RxBus.getInstance().toObservable(CodeMessage.class)
                .compose(activity.bindToLifecycle())
                .subscribe(codeMessage -> onGiftState(codeMessage));
    }

    /**
     * giftId is set to the message text, which openGiftScan sends as the gift id. Gift
     * states are reloaded only when the code is 1, and no callback is passed.
     */
    private void onGiftState(CodeMessage codeMessage) throws Exception {
        hasGift.set(codeMessage.getCode() == 1);
        giftId = codeMessage.getMessage();
        if (codeMessage.getCode() == 1) {
            loadDeviceStates(null);
        }
    }


    /**
     * The central load for the current house. On success it stores the response and several flags
     * in AppPrefs, posts MainActivity.EmptyHolder and runs refreshHome. The callback passed to
     * refreshHome runs only after the whole request chain, and then applies the per-house
     * settings.
     */
    private void loadHomeInfo() {
        dataManager.getHomePageInfo()
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ApiObserver<HomePageBaseInfoResponse>(activity) {
                    @Override
                    protected void onSuccess(HomePageBaseInfoResponse response) {

                        homePageInfo = response;

                        AppPrefs.setAutoRearrangeEnabled(response.isAuto_rearrange());
                        AppPrefs.setPredictEnabled(response.isIntelligent_predict());

                        houseName.set(AppPrefs.getHouseName());

                        AppPrefs.setKeyAreaGroup(response.isBool_group());

                        // Sent on the EventBus default bus, not RxBus, so only EventBus
                        // subscribers receive it.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MainActivity.EmptyHolder());

                        refreshHome(() -> {
                            // Looks up the selected room id in the saved house list and stops at
                            // the first match. If the id is not there, none of the settings below
                            // are applied.
                            List<HouseBean> list = AppPrefs.getHouseList();
                            for (HouseBean bean : list) {
                                if (AppPrefs.getRoomId().equals(bean.getId())) {
                                    AppPrefs.setGateStationVendor(bean.getGate_station_vendor());
                                    // Opens or closes the door VOIP session for this house; see
                                    // openGateStation.
                                    openGateStation(bean.getGate_station_vendor(), bean.getId());
                                    savePerms(bean.getPerms());
                                    saveMode(bean.getRole());
                                    //查询消息未读情况
                                    loadUnreadCount();
                                    loginQualerix();

                                    //主页自定义
                                    HouseBean.CustomUI customUI = bean.getCustomUI();
                                    // Without a custom UI all three custom-UI prefs are reset, so
                                    // values from a previously selected house do not carry over.
                                    if (customUI == null) {
                                        AppPrefs.setKeyDefaultCustomUi(false);
                                        AppPrefs.setKeyShowModules(null);
                                        AppPrefs.setKeyCustomUi(null);
                                    } else {
                                        AppPrefs.setKeyDefaultCustomUi(true);
                                        AppPrefs.setKeyShowModules(customUI.showModules);
                                        AppPrefs.setKeyCustomUi(customUI);
                                    }

                                    break;
                                }
                            }
                        });
                    }

                    @Override
                    protected void showToast(String msg) {
                        super.showToast(msg);
                        homePageInfo = null;
                        emptyState.set(true);
                        sceneListEmpty.set(true);
                        refreshHome(() -> {
                        });
                    }

                    @Override
                    protected void release() {
                        // Stops the refresh indicator when this request ends. It does not wait for
                        // the chain that refreshHome started.
                        super.release();
                        homeFragment.finishRefresh();
                    }
                });
    }


    /**
     * Loads the gift devices' readings. The gift response gives hasGift and the "hum" and "temp"
     * devices, whose ids go into one bulk state request. Each returned state is paired with its
     * device and applied to humValue or tempValue. callback, if given, runs from release.
     */
    private void loadDeviceStates(final FunCallback callback) {
        List<SubareaDevicesResponse> devices = new ArrayList<>();
        dataManager.getGiftDevices()
                .flatMap(new Function<GiftDeviceResponse, ObservableSource<SubareaDeviceStatesResponse>>() {
                    @Override
                    public ObservableSource<SubareaDeviceStatesResponse> apply(GiftDeviceResponse response) throws Exception {
                        hasGift.set(response.isHas_gift());
                        List<String> devicesId = new ArrayList<>();
                        // The devices map is read by the keys "hum" and "temp", and its values are
                        // cast to SubareaDevicesResponse. Both entries are used below, since their
                        // ids are read.
                        SubareaDevicesResponse hum = (SubareaDevicesResponse) response.getDevices().get("hum");
                        SubareaDevicesResponse temp = (SubareaDevicesResponse) response.getDevices().get("temp");
                        devices.add(hum);
                        devices.add(temp);

                        if (response != null) {
                            devicesId.add(temp.getId());
                            devicesId.add(hum.getId());

                            // Kept for onDeviceStates, which updates the same two readings from
                            // pushed events.
                            tempDeviceId = temp.getId();
                            humDeviceId = hum.getId();
                        }
                        return dataManager.getBulkDeviceStates(devicesId);
                    }
                })
                .map(new Function<SubareaDeviceStatesResponse, List<SubareaDeviceAndStateBean>>() {
                    @Override
                    public List<SubareaDeviceAndStateBean> apply(SubareaDeviceStatesResponse response) throws Exception {
                        List<SubareaDeviceAndStateBean> deviceAndStateBeans = new ArrayList<>();
                        Map<String, DeviceStateBean> states = response.getResult();
                        // Skips hidden devices and devices with no state in the result, so the
                        // list can end up with fewer than two entries.
                        for (SubareaDevicesResponse device : devices) {
                            if (device.isHidden()) {
                                continue;
                            }
                            if (!states.containsKey(device.getId())) {
                                continue;
                            }
                            deviceAndStateBeans.add(new SubareaDeviceAndStateBean(device, (DeviceStateBean) states.get(device.getId())));
                        }
                        return deviceAndStateBeans;
                    }
                })
                .compose(homeFragment.bindToLifecycle())
                .subscribe(new ApiObserver<List<SubareaDeviceAndStateBean>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> deviceAndStateBeans) {
                        super.onSuccess(deviceAndStateBeans);
                        for (SubareaDeviceAndStateBean temp : deviceAndStateBeans) {
                            Map<String, String> stateMap = (Map<String, String>) temp.getDeviceState().getValue();
                            // Type 2003 feeds humValue and type 2002 feeds tempValue, each from
                            // the "data" entry of the state value map. Other types are ignored.
                            if (temp.getDevType() == 2003) {
                                humValue.set(stateMap.get("data"));
                            } else if (temp.getDevType() == 2002) {
                                tempValue.set(stateMap.get("data"));
                            }
                        }
                    }

                    @Override
                    protected void release() {
                        super.release();
                        if (callback != null) {
                            callback.onFunCall();
                        }
                    }
                });
    }

    /**
     * Shows scenes from the stored response, or none when it is null, and rebuilds the service
     * grid. It then starts the chain fetchHomeInfo → loadDeviceStates → loadHomeDevices →
     * uploadVoiceKeywords → funCallback, each step started from the previous one's release.
     * ClearDataUtils and the shortcuts run right away, without waiting for the chain.
     */
    private void refreshHome(final FunCallback funCallback) {
        if (homePageInfo == null) {
            updateSceneList(null);
        } else {
            updateSceneList(homePageInfo.getFav_ctrl_profiles());
        }
        //刷新常用服务
        refreshServiceGrid();

        fetchHomeInfo(true, () -> loadDevicesThen(funCallback));

        //清除数据
        ClearDataUtils.clear(activity);
        
        ShortcutHelper.Companion.getINSTANCE().createDynamicShortcuts();
    }

    /**
     * Each helper wraps the next step as its callback, so the chain order in refreshHome is fixed
     * by this nesting rather than by timing.
     */
    private void loadDevicesThen(final FunCallback callback) {
        loadDeviceStates(() -> loadFavThen(callback));
    }

    private void loadFavThen(final FunCallback funCallback) {
        loadHomeDevices(() -> loadVoiceThen(funCallback));
    }

    private void loadVoiceThen(final FunCallback funCallback) {
        uploadVoiceKeywords(() -> invokeCallback(funCallback));
    }

    /**
     * A null callback simply ends the chain.
     */
    private static void invokeCallback(FunCallback callback) {
        if(callback != null) {
            callback.onFunCall();
        }
    }

    /**
     * Compares the house's scene names with the voice words stored for the room id. It saves the
     * scene names when nothing is stored for the room or when the two differ. For example, scenes
     * [A, B, A] dedupe to [A, B], and the string "[A, B]" is compared with the stored words'
     * string form; only a mismatch saves.
     */
    private void uploadVoiceKeywords(final FunCallback callback) {
        dataManager.getSceneNames()
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<ArrayList<String>>(activity, false) {
                    @Override
                    protected void onSuccess(ArrayList<String> scenes) {
                        super.onSuccess(scenes);
                        if (scenes != null) {
                            ArrayList<String> list = new ArrayList<>();
                            if (VoiceUserWordsStore.hasWords(AppPrefs.getRoomId())) {
                                String oldWords = VoiceUserWordsStore.getWords2(AppPrefs.getRoomId()).toString();

                                for (String scene : scenes) {
                                    if (!list.contains(scene)) {
                                        list.add(scene);
                                    }
                                }
                                Logger2.error("旧热词: " + oldWords);
                                Logger2.error("新热词: " + list.toString());

                                // Compared as strings, so order and formatting count as well as
                                // content.
                                if (!list.toString().equals(oldWords)) {
                                    Logger2.error("不一致, 上传热词");
                                    VoiceUserWordsStore.saveWords(AppPrefs.getRoomId(), scenes);
                                    VoiceUserWordsStore.printWords();
                                } else {
                                    Logger2.error("热词一致, 无需上传");
                                }
                            } else {
                                Logger2.error("没有房间的数据，上传热词");
                                VoiceUserWordsStore.saveWords(AppPrefs.getRoomId(), scenes);
                                VoiceUserWordsStore.printWords();
                            }
                        }
                    }

                    @Override
                    protected void release() {
                        super.release();
                        if (callback != null) {
                            callback.onFunCall();
                        }
                    }
                });
    }


    /**
     * Rebuilds the two-column service grid from four fixed module keys, each looked up in
     * ServiceCatalog, and stores the keys as the favourite modules. It runs on every refresh and
     * on each EmptyToken, setting a new adapter each time.
     */
    private void refreshServiceGrid() {
        RecyclerView recyclerView = homeFragment.getServiceRecyclerView();
        // Added only once. The same RecyclerView is reused on every call, and a second decoration
        // would add its offsets again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        }
        recyclerView.setNestedScrollingEnabled(false);
        HomeTabAdapter[] adapter = {new HomeTabAdapter(activity)};
        List<String> favModules;
            favModules = new ArrayList<>();
            favModules.add("arm");
            favModules.add("monitor_center");
            favModules.add("k_shield");
            favModules.add("property_life");

        List<HomeTabBean> beans = new ArrayList<>();

        for (String removeKey : favModules) {
            ServiceBean serviceBean = ServiceCatalog.findServiceByKey(removeKey);
            beans.add(new HomeTabBean(serviceBean));
        }

        adapter[0].setData(beans);

        // Taps go through openServiceEntry, which first checks that a house is selected.
        adapter[0].setOnHomeTabClickListener((cls, key) -> {
            openServiceEntry(cls, key);
        });

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter[0]);
        AppPrefs.setFavModuleList(favModules);
    }

    /**
     * 点击了模块的入口
     */
    private void openServiceEntry(Class clazz, String key) {
        // checkHouseSelected returns true when no room id is set, after prompting the user, so the
        // entry is not opened.
        if (checkHouseSelected()) {
            return;
        }
        //切换界面的拿类名
        if (key == null) {
            ActivityUtil.startActivity(activity, clazz);
        } else {
            //跳转别的应用的拿包名
            String redirectPkg = ServiceCatalog.getRedirectUrl(key);
            // Without a redirect package the given class is started. With one, that package's
            // launch intent is started; if the package has none, nothing happens.
            if (redirectPkg == null) {
                ActivityUtil.startActivity(activity, clazz);
            } else {
                Intent intent = App.getInstance().getPackageManager().getLaunchIntentForPackage(redirectPkg);
                if (intent != null) {
                    App.getInstance().startActivity(intent);
                }
            }
        }
    }

    /**
     * Loads the temperature, humidity, PM2.5 and advice shown at the top of the page. It hands
     * control to callback from release, once the request ends.
     */
    void fetchHomeInfo(boolean needLoading, final FunCallback callback) {
        dataManager.getHomeInfo().compose(mFragment.bindToLifecycle())
                .subscribe(new ApiObserver<HomeInfo>(activity) {
                    @Override
                    protected void onSuccess(HomeInfo info) {
                        super.onSuccess(info);
                        showHomeInfo(info);
                    }

                    @Override
                    protected void release() {
                        super.release();
                        if (callback != null) {
                            callback.onFunCall();
                        }
                    }
                });
    }

    /**
     * Loads the house's devices, fetches all their states in one bulk request and pairs each
     * visible device that has a state. The result is shown in a DeviceControlFragment in
     * fl_content. The one-element array carries the device list from the flatMap step to the map
     * step, because the inner classes can only read an effectively final local.
     */
    public void loadHomeDevices(final FunCallback callback) {
        List<SubareaDevicesResponse>[] devicesListArray = new List[]{new ArrayList<>()};
        dataManager.getSmartDevices()
                .flatMap(new Function<List<SubareaDevicesResponse>, ObservableSource<SubareaDeviceStatesResponse>>() {
                    @Override
                    public ObservableSource<SubareaDeviceStatesResponse> apply(List<SubareaDevicesResponse> subareaDevicesResponses)
                            throws Exception {
                        // Copied for openFavDevices, including hidden devices and devices without
                        // a state.
                        favDevices = new ArrayList<>(subareaDevicesResponses);
                        devicesListArray[0] = subareaDevicesResponses;
                        List<String> deviceIds = new ArrayList<>();
                        for (SubareaDevicesResponse devices : subareaDevicesResponses) {
                            deviceIds.add(devices.getId());
                        }
                        return dataManager.getBulkDeviceStates(deviceIds);
                    }
                })
                .map(new Function<SubareaDeviceStatesResponse, List<SubareaDeviceAndStateBean>>() {
                    @Override
                    public List<SubareaDeviceAndStateBean> apply(SubareaDeviceStatesResponse response) throws Exception {
                        List<SubareaDeviceAndStateBean> deviceAndStateBeans = new ArrayList<>();
                        Map<String, DeviceStateBean> states = response.getResult();
                        for (SubareaDevicesResponse device : devicesListArray[0]) {
                            if (device.isHidden()) {
                                continue;
                            }
                            if (!states.containsKey(device.getId())) {
                                continue;
                            }
                            deviceAndStateBeans.add(new SubareaDeviceAndStateBean(device, (DeviceStateBean) states.get(device.getId())));
                        }
                        return deviceAndStateBeans;
                    }
                })
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<List<SubareaDeviceAndStateBean>>(activity) {

                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> subareaDevicesResponses) {
                        super.onSuccess(subareaDevicesResponses);
                        binding.stateFramelayout.showState(5);
                        DeviceControlFragment controlFragment = DeviceControlFragment.newInstance(
                                new ArrayList<>(subareaDevicesResponses), 2);

                        // Replaces whatever sits in fl_content, the same container showDefaultPage
                        // fills with the empty control fragment.
                        homeFragment.replaceFragment(R.id.fl_content, controlFragment);
                        //新功能广告(显示一次)
                        if ("2.3.0".equals("1.2.15") && !AppPrefs.isAdShow() && CollectionUtils2.isEmpty(subareaDevicesResponses)) {
                            new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                                    .setTitle("新功能体验")
                                    .setMessage("添加常用设备会让操作变得更简单快捷")
                                    .setButtons(new String[]{"去试试"})
                                    .setButtonColors(new int[]{R.color.color_text_primary}).setCancelable(false)
                                    .setOnButtonClickListener(position -> {
                                        if (position == 0) {
                                            AppPrefs.setAdShow(true);
                                            openFavDevices();
                                        }
                                    }).show();
                        }
                    }

                    @Override
                    protected void showToast(String msg) {
                        binding.stateFramelayout.showState(4);
                        binding.stateFramelayout.setOnNetErrorRetryListener(() -> onHouseEmptyClick());
                    }

                    @Override
                    protected void release() {
                        super.release();
                        if (callback != null) {
                            callback.onFunCall();
                        }
                    }
                });
    }


    /**
     * A null or empty list only sets sceneListEmpty and returns, leaving scenes and the adapter
     * unchanged. The first non-empty list builds the three-column grid; later ones refill scenes
     * and notify the adapter.
     */
    private void updateSceneList(List<? extends HomePageBaseInfoResponse.FavCtrlProfilesBean> fav_ctrl_profiles) {
        if (fav_ctrl_profiles == null || fav_ctrl_profiles.size() == 0) {
            sceneListEmpty.set(true);
            return;
        }
        sceneListEmpty.set(false);
        scenes.clear();

        for (int i = 0; i < fav_ctrl_profiles.size(); i++) {
            HomePageBaseInfoResponse.FavCtrlProfilesBean bean = fav_ctrl_profiles.get(i);
            scenes.add(new HomeScene(bean.getName(), bean.getId(), bean.getTask_group_id(), DeviceIconUtils.getIconRes(bean.getIcon())));
        }
        if (sceneAdapter == null) {
            SwipeMenuRecyclerView recyclerView = homeFragment.getSceneRecyclerView();
            recyclerView.setNestedScrollingEnabled(false);
            sceneAdapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_home_scene, scenes, this);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // p spreads the width left after three 100dp items over six gaps. For example, at 1080
            // px and density 3: need = 1080 − 90 = 990, the items take 900, so p = 15 px.
            // SpaceItemDecoration then offsets the columns by 0, p and 2p.
            int need = ScreenSizeUtils.getScreenWidth(mContext) - SizeUtils.dp2px(15.0F)*2;
            int itemW = SizeUtils.dp2px(100.0F);
            int p = (need - itemW * 3)/6;
            recyclerView.addItemDecoration(new SpaceItemDecoration(p, 3));
            recyclerView.setAdapter(sceneAdapter);
            // The helper gets the same scenes list the adapter shows. When it calls sortScenes,
            // the order of that list is what gets sent.
            new DragSortHelper<>(recyclerView, scenes)
                    .setOnDragListener(this::sortScenes);
        } else {
            sceneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only when submit is true are the scene ids sent, in their current list order, as the new
     * favourite order. With false, nothing is sent.
     */
    private void sortScenes(boolean submit) {
        if (submit) {

            List<String> set = new ArrayList<>();
            for (HomeScene scene : scenes) {
                set.add(scene.getId());
            }

            DataRepository.getInstance()
                    .updateFavProfiles(new FavProfilesRequest(set))
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ApiObserver<EmptyResponse>(activity) {
                        @Override
                        protected void onSuccess(EmptyResponse emptyResponse) {
                            super.onSuccess(emptyResponse);
                            ToastUtils.showToast("排序成功");
                        }
                    });
        }
    }

    public void openFavDevices() {
        // Opens nothing when no house is selected; checkHouseSelected has already prompted the
        // user.
        if (checkHouseSelected()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("favDeviceList", favDevices);
        ActivityUtil.startActivity(activity, FavDeviceActivity.class, bundle);
    }

    /**
     * Passes the current counts so that the message center starts with them.
     */
    public void openMessageCenter() {
        if (checkHouseSelected()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_message_data", messageCounts);
        ActivityUtil.startActivity(activity, MessageCenterActivity.class, bundle);
    }

    public void openScan() {
        // Stops here when LoginUtils has redirected to login.
        if (LoginUtils.redirectToLoginIfNeeded(activity)) {
            return;
        }

        ActivityUtil.startActivity(activity, ScanActivity.class);
    }

    /**
     * Opens the scanner with the last giftId, which may be null before any CodeMessage arrives.
     */
    public void openGiftScan() {
        Bundle bundle = new Bundle();
        bundle.putString("giftId", giftId);
        ActivityUtil.startActivity(activity, ScanActivity.class, bundle);
    }

    /**
     * item comes from the scene list and is cast to HomeScene. The profile runs by its id and
     * group id, and a toast confirms success.
     */
    public void onSceneClick(Object item) {
        if (checkHouseSelected() || item == null) {
            return;
        }
        HomeScene scene = (HomeScene) item;
        dataManager.runCtrlProfile(scene.getId(), scene.getGroupId())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity, false) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        ToastUtils.showToast("执行成功");
                    }
                });
    }


    /**
     * The dialog is built once, with switchHouse as its listener; later calls refresh its houses.
     * It is shown only when houses are saved, marking the current room id. extraBtn is passed
     * through to the dialog.
     */
    public void showHouseDialog(Boolean extraBtn) {
        if (houseDialog == null) {
            houseDialog = new SelectHouseDialog(activity);
            houseDialog.setOnItemClickListener(this::switchHouse);
        } else {
            houseDialog.refreshHouses();
        }

        List<HouseBean> list = AppPrefs.getHouseList();
        if (list != null && list.size() > 0) {
            houseDialog.showWithTitle(extraBtn, AppPrefs.getRoomId());
        }
    }

    /**
     * Choosing the current house only closes the dialog. Otherwise the room is saved under its
     * alias, or under its name when the alias is empty, and the event below does the reload.
     */
    public void switchHouse(HouseBean item) {
        houseDialog.dismiss();
        if (item.getId().equals(AppPrefs.getRoomId())) {
            return;
        }

        AppPrefs.setRoomInfo(item.getId(),
                TextUtils.isEmpty(item.getAlias()) ? item.getName() : item.getAlias(),
                item.getRoom_type());

        // the home page loads the house on this event, as it does for one chosen in 我的房屋
        RxBus.getInstance().post(new HouseChangeEvent(item));
    }

    /**
     * Returns true when no room id is set, meaning the caller must stop. Before returning, it
     * shows the no-house dialog when there are no houses, or the house dialog with its extra
     * button.
     */
    private Boolean checkHouseSelected() {
        if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
            if (AppPrefs.getHouseList().size() == 0) {
                NoHouseDialogManager.getOrCreateDialog(activity).show();
            } else {
                showHouseDialog(true);
            }
            return true;
        }
        return false;
    }

    /**
     * Offsets grid items to space the columns. With spanCount 2, items in the second column get
     * spacing on the left. With any other count it treats the grid as three columns and gives 0,
     * spacing or 2×spacing by column. Items after the first row get a 5dp top gap.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (spanCount != 2) {
                // For example, positions 0, 4 and 8 fall in columns 0, 1 and 2 and get left
                // offsets of 0, spacing and 2×spacing.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = spacing;
                } else {
                    outRect.left = spacing * 2;
                }
                if (parent.getChildAdapterPosition(view) >= 3) {
                    outRect.top = SizeUtils.dp2px(5.0F);
                } else {
                    outRect.top = 0;
                }
            } else {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = spacing;
                }
                if (parent.getChildAdapterPosition(view) >= 2) {
                    outRect.top = SizeUtils.dp2px(5.0F);
                } else {
                    outRect.top = 0;
                }
            }
        }
    }

    /**
     * A null vendor leaves the door VOIP state unchanged. "star-net" sets the lock flag and logs a
     * new DoorVoipManager into the house id; any other vendor clears the flag and logs out.
     */
    private void openGateStation(String gate_station_vendor, String id) {
        if (gate_station_vendor != null) {
            switch (gate_station_vendor) {
                case "star-net":
                    DoorVoipManager.getSettings().setHasLock(true);
                    DoorVoipManager doorVoipManager = new DoorVoipManager(activity, false);
                    doorVoipManager.login(id);
                    break;
                default:
                    DoorVoipManager.getSettings().setHasLock(false);
                    DoorVoipManager.logout();

                    break;
            }
        }
    }

    private void savePerms(PermsBean perms) {
        PermissionChecker.setPerms(perms);
    }

    private void saveMode(int role) {
        AppPrefs.setRoleCode(role);
    }


    private synchronized void observeDeviceStates() {
        RxBus.getInstance().toObservable(DeviceStateMap.class)
                .compose(homeFragment.bindToLifecycle())
                .subscribe(deviceStates -> onDeviceStates(deviceStates));
    }

    /**
     * Pushed states are keyed by device id. Only the two gift devices found by loadDeviceStates
     * are read, each from its "data" entry, and the rest of the map is ignored. A null map changes
     * nothing.
     */
    private void onDeviceStates(DeviceStateMap response) throws Exception {
        Map<String, DeviceStateBean> stateMap = response.getDevices();
        if (stateMap != null) {
            DeviceStateBean temp = stateMap.get(tempDeviceId);
            DeviceStateBean hum = stateMap.get(humDeviceId);
            if (temp != null) {
                Map<String, String> o = (Map<String, String>) temp.getValue();
                tempValue.set(o.get("data"));
            }
            if (hum != null) {
                Map<String, String> o = (Map<String, String>) hum.getValue();
                humValue.set(o.get("data"));
            }

        }
    }

    /**
     * Calls checkRemote for the current room id and only logs the Boolean it returns.
     */
    private void loginQualerix() {
        DataRepository.getInstance().checkRemote(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<Boolean>(activity, false) {
                    @Override
                    protected void onSuccess(Boolean flag) {
                        super.onSuccess(flag);
                        Logger2.error("qualerix login %s", flag);
                    }
                });
    }

    /**
     * Appends units to the raw values. For example, temperature 23 and PM2.5 35 show as "23°" and
     * "35μg/m³".
     */
    public void showHomeInfo(HomeInfo info) {
        temperatureText.set(info.getTemperature() + "°");
        humidityText.set(info.getHumidity() + "%");
        pm25Text.set(info.getPm25() + "\u03bcg/m\u00b3");
        adviceText.set(info.getAdvice());
    }

    /**
     * Continuation used to chain the loads. Every loader here invokes it from release, after its
     * request ends.
     */
    interface FunCallback {
        void onFunCall();
    }


    /** The layout's names: the shown home tab (0 the home page), loading and empty states. */
    public ObservableInt index = new ObservableInt(0);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    /** The notices entry: the app shows notices among the messages. */
    public void openNotices() {
        openMessageCenter();
    }
}
