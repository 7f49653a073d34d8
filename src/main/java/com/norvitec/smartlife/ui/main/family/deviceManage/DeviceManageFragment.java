/*
 * Shows a family's devices as tabbed pages: one page per subarea, plus an optional first page for
 * devices without a subarea. It also keeps those pages in step with live state updates.
 * onCreateView reads the mode and id sets from the arguments and creates the presenter.
 * onActivityCreated starts loading subareas, and the presenter answers through showSubareas and
 * showDevices. showDevices builds the pages once and later updates them in place by subarea id;
 * state changes from RxBus are merged into the beans each page holds, and the pager is refreshed
 * once per batch.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.deviceManage.adapter.DeviceManagePagerAdapter;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.EventMarker;
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants;
import com.norvitec.smartlife.util.CollectionUtils2;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceManageFragment extends BasePFragment implements DeviceManageContract.DeviceManageView{
    @BindView(com.norvitec.smartlife.R.id.tl_device_manage)
    TabLayout mTabLayout;
    @BindView(com.norvitec.smartlife.R.id.vp_device_manage)
    ViewPager mViewPager;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private DeviceManagePresenter presenter;

    private DeviceManagePagerAdapter pagerAdapter;

    /**
     * -1 means no type argument was given; then no presenter is created and onActivityCreated only
     * shows an error toast.
     */
    private int type = -1;

    /**
     * Ids passed in by newMultiControlInstance; handed to the presenter only when type is 4.
     */
    private HashSet<String> devIdSet = null;

    /**
     * Ids passed in by newFavoriteInstance; the same set object goes to each subarea page in
     * showDevices and is returned by getFavDevIdSet.
     */
    private HashSet<String> favDevIdSet = null;

    /**
     * Given to every subarea page as its device-state map; not the parameter of the same name in
     * showDevices.
     */
    private HashMap<String, SubareaDeviceAndStateBean> devices = new HashMap<>();

    /**
     * Stays 0 when the argument is absent; used as each subarea page's filter mode.
     */
    private int deviceNum = 0;

    public static DeviceManageFragment newInstance(int type) {
        DeviceManageFragment fragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Besides the type, stores preselected ids, a device count and a mode under the key from
     * MultiControlConstants; onCreateView forwards the ids and mode to the presenter only for type
     * 4.
     */
    public static DeviceManageFragment newMultiControlInstance(int type, int typeArray, HashSet<String> devIdSet, int deviceSize) {
        DeviceManageFragment fragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("devIdSet", devIdSet);
        bundle.putInt("deviceNum", deviceSize);
        bundle.putInt(MultiControlConstants.getModeKey(), typeArray);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DeviceManageFragment newFavoriteInstance(int type, HashSet<String> devIdSet) {
        DeviceManageFragment fragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("favDevIdSet", devIdSet);
        fragment.setArguments(bundle);
        return fragment;
    }

    public HashSet<String> getFavDevIdSet() {
        return favDevIdSet;
    }

    public HashMap<String, SubareaDeviceAndStateBean> getDeviceMap() {
        return devices;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", -1);
            deviceNum = getArguments().getInt("deviceNum");
            devIdSet = (HashSet<String>)getArguments().getSerializable("devIdSet");
            // Null sets are replaced with empty ones so later code needs no null checks; the same
            // holds when there are no arguments at all.
            if (devIdSet == null) {
                devIdSet = new HashSet<>();
            }

            favDevIdSet = (HashSet<String>)getArguments().getSerializable("favDevIdSet");
            if (favDevIdSet == null) {
                favDevIdSet = new HashSet<>();
            }
        } else {
            type = -1;
            devIdSet = new HashSet<>();
            favDevIdSet = new HashSet<>();
        }
        View view = inflater.inflate(com.norvitec.smartlife.R.layout.fragment_device_manage, container, false);
        ButterKnife.bind(this, view);
        // The presenter receives the type at construction, so the arguments must be read first;
        // for type 4 the mode falls back to the constants' default when its argument is missing.
        if (type != -1) {
            presenter = new DeviceManagePresenter(getActivity(), this, type);
            if (type == 4) {
               presenter.setCheckedIds(devIdSet);
               presenter.setTypeFilter(getArguments().getInt(MultiControlConstants.getModeKey(), MultiControlConstants.getDefaultMode()));
            }
            presenter.attachView(this);
        }
        //初始化刷新监听器
        initRefreshListener();
        //注册事件
        subscribeEvents();

        return view;
    }

    /**
     * 注意onActivityCreated方法在onCreateView方法之后调用，用于View和数据之间的绑定，保证View存在再绑定
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter exists only for a known type, so loading is skipped for -1.
        if (type == -1) {
            showToast("出错咯，请重试~");
        } else {
            presenter.loadSubareas();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showSubareas(List<SubareaBean> subareas) {
        // Clearing first keeps repeated loads, such as pull-to-refresh, from stacking tabs; only
        // type 0 gets a selected 新设备 tab at index 0 ahead of the subarea tabs.
        mTabLayout.removeAllTabs();
        if (type == 0) {
            mTabLayout.addTab(mTabLayout.newTab().setText("新设备"), 0, true);
        }
        for (SubareaBean subarea : subareas) {
            mTabLayout.addTab(mTabLayout.newTab().setText(subarea.getName()));
        }
    }

    @Override
    public void showDevices(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> devices, List<SubareaBean> subareas, boolean hasNonSort) {
        // devices maps a subarea id, with an empty-string key for devices without a subarea, to
        // that subarea's grouped device lists. The first call creates the pages, and mFm records
        // each page by subarea id so the refresh branch and updateDeviceState can find it later.
        if (pagerAdapter == null) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            Map<String, DeviceManagePagerFragment> mFm = new HashMap<>();

            if (hasNonSort) {
                // The unsorted page comes first and gets only its device data, not the checked
                // ids, state map or filter mode that subarea pages receive.
                DeviceManagePagerFragment nonSortFragment = DeviceManagePagerFragment.newInstance(type);
                LinkedHashMap<String, List<SubareaDeviceAndStateBean>> nonSortDevicesMap = devices.get("");
                if (nonSortDevicesMap == null || nonSortDevicesMap.size() == 0) {
                    nonSortFragment.setHasData(false);
                } else {
                    nonSortFragment.setDeviceData(true, nonSortDevicesMap);

                    List<SubareaDeviceAndStateBean> items = new ArrayList<>();
                    for (List<SubareaDeviceAndStateBean> item : nonSortDevicesMap.values()) {
                        items.addAll(item);
                    }
                }
                fragmentList.add(nonSortFragment);
                mFm.put("", nonSortFragment);
                titles.add("新设备");
            }
            for (SubareaBean subarea : subareas) {
                DeviceManagePagerFragment fragment = DeviceManagePagerFragment.newInstance(type);
                fragment.setCheckedIds(favDevIdSet);
                // this.devices is the field map, since the parameter named devices shadows it
                // inside this method.
                fragment.setDeviceStates(this.devices);
                fragment.setFilterMode(deviceNum);

                String key = subarea.getId();
                // Example: a subarea with no entry in devices and one mapped to an empty map both
                // get a page marked as having no data, so every subarea still has a tab.
                if (!devices.containsKey(key)) {
                    fragment.setHasData(false);
                } else if (devices.get(key).size() == 0) {
                    fragment.setHasData(false);
                } else {
                    fragment.setDeviceData(true, devices.get(key));
                }
                fragmentList.add(fragment);
                mFm.put(key, fragment);
                titles.add(subarea.getName());
            }
            pagerAdapter = new DeviceManagePagerAdapter(getChildFragmentManager(), titles, fragmentList);
            pagerAdapter.setFragmentMap(mFm);
            mViewPager.setAdapter(pagerAdapter);
            // With autoRefresh false, the tabs are not rebuilt automatically when the adapter
            // later reports changes.
            mTabLayout.setupWithViewPager(mViewPager, false);
        } else {
            // On refresh, existing pages are updated in place and looked up by subarea id; a
            // subarea (or the unsorted group) added after the first load has no page here and is
            // skipped.
            if (hasNonSort && pagerAdapter.getFragment("") != null) {
                DeviceManagePagerFragment nonSortFragment = pagerAdapter.getFragment("");
                LinkedHashMap<String, List<SubareaDeviceAndStateBean>> nonSortDevicesMap = devices.get("");
                if (nonSortDevicesMap == null || nonSortDevicesMap.size() == 0) {
                    nonSortFragment.setHasData(false);
                } else {
                    nonSortFragment.setDeviceData(true, nonSortDevicesMap);
                }
            }
            for (SubareaBean subarea : subareas) {
                DeviceManagePagerFragment fragment = pagerAdapter.getFragment(subarea.getId());
                if (fragment == null) {
                    continue;
                }
                String key = subarea.getId();
                // Here an empty inner map is passed on as data, whereas the first build marks it
                // as having none.
                if (!devices.containsKey(key)) {
                    fragment.setHasData(false);
                } else {
                    fragment.setDeviceData(true, devices.get(key));
                }
            }
            // One notification after all pages are updated, instead of one per page.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Being sticky, an EventMarker posted before registration is still delivered. Devices are
     * reloaded for the subareas the presenter already holds, and removing the event keeps a later
     * registration from triggering the reload again.
     */
    @Subscribe(sticky = true)
    public void onRequestDevicesEvent(EventMarker event) {
        presenter.loadDevices(presenter.getSubareas());
        EventBus.getDefault().removeStickyEvent(event);
    }

    //注册监听事件
    private void subscribeEvents() {
        //设备状态改变事件
        RxBus.getDefault().toObservable(DeviceStateMap.class).compose(bindToLifecycle()).subscribe(
            this::onDeviceEvent
        );
    }

    private void onDeviceEvent(DeviceStateMap event) throws Exception{
        updateDeviceStates(event.getDevices());
    }

    /**
     * Updates that arrive before the first showDevices, or when there is no presenter, are dropped
     * rather than queued. Errors go to an empty consumer, so an exception in one entry stops the
     * remaining entries and the final refresh without being reported.
     */
    private synchronized void updateDeviceStates(Map<String, DeviceStateBean> msg) {
        if (pagerAdapter == null || presenter == null) {
            return;
        }
        Observable.fromIterable(msg.entrySet())
            .compose(bindToLifecycle())
            .map(this::updateDeviceState)
            .doOnComplete(this::refreshPages)
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    private Boolean updateDeviceState(Map.Entry msg) throws Exception {
        // 首先取设备id和android端的区域对应表
        Map<String, String> devToSubMap = presenter.getDeviceSubareaIds();
        // Devices missing from the presenter's device-to-subarea map, pages not yet created and
        // pages without device data are skipped; the Boolean result only feeds map and is always
        // true.
        if (devToSubMap.containsKey(msg.getKey())) {
            String subId = devToSubMap.get(msg.getKey());
            DeviceStateBean deviceState = (DeviceStateBean) msg.getValue();
            DeviceManagePagerFragment fragment = pagerAdapter.getFragment(subId);
            if (fragment == null) {
                return true;
            }
            if (CollectionUtils2.isEmpty(fragment.getSubareaDevices())) {
                return true;
            }

            // 遍历设备列表，如果ID相同则更新
            Collection<List<SubareaDeviceAndStateBean>> values = fragment.getSubareaDevices().values();

            for (List<SubareaDeviceAndStateBean> value : values) {
                // A device listed in several groups of the page is updated in each of them.
                for (SubareaDeviceAndStateBean bean : value) {
                    String deviceId = bean.getId();
                    if (deviceId != null && deviceId.equals(msg.getKey())) {
                        DeviceStateBean oldDeviceState = bean.getDeviceState();
                        // 比较时间戳，新消息的时间戳较新则更新，否则舍弃
                        if (oldDeviceState.getTimeStampLong() < deviceState.getTimeStampLong()) {
                            // Example: an old timestamp of 100 and a new one of 150 reach this
                            // branch; equal timestamps do not. Type 8000 merges basic values into
                            // the existing state object, and any other type replaces the bean's
                            // state.
                            if (deviceState.getType() == 8000) {
                                oldDeviceState.updateBasicValue(deviceState);
                            } else {
                                bean.setDeviceState(deviceState);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private void refreshPages() throws Exception {
        // Runs once after a whole batch of entries has been applied.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新
     */
    private void refreshDevices() {
        // Pull-to-refresh restarts from loading subareas, the same call onActivityCreated makes.
        presenter.loadSubareas();
    }
    /**
     * 初始化刷新监听器
     */
    public void initRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this::refreshDevices);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }
}
