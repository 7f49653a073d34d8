/*
 * Loads subareas and devices from the device API and groups them for the device management view.
 * loadSubareas fetches the subarea list, pushes it to the view only when it differs from the
 * cached copy, and then always continues to loadDevices. loadDevices joins devices, their states
 * and the category table into a map of subarea id to category display name to devices; for page
 * type 0 it also adds the devices without a subarea under the empty-string key. Grouping fills
 * state kept on the presenter: the device-to-subarea table and the category names and order used
 * for sorting.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceCategoryResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceManagePresenter extends BasePresenter<DeviceManageContract.DeviceManageView> {

    /**
     * Holds the last subarea list shown; each new response is compared with it, so the view is
     * redrawn only on a change.
     */
    private List<SubareaBean> subareas = new ArrayList<>();

    /**
     * Maps a category code to its position in the category response; groupByCategory sorts groups
     * by this index.
     */
    private Map<String, Integer> categoryOrder = new HashMap<>();

    /**
     * Maps a category code to its display name; the final grouped maps are keyed by these names,
     * not by codes.
     */
    private Map<String, String> categoryNames = new HashMap<>();

    private LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaDevices;
    /**
     * 设备区域对应表
     */
    private Map<String, String> deviceSubareaIds;
    /**
     * Used only when type is 4, where checkedIds is passed to filterUnselected together with
     * typeFilter, so both must be set before loading.
     */
    private HashSet<String> checkedIds;
    private int typeFilter;
    /**
     * 页面类型，决定设备的过滤方式
     */
    private int type;

    /**
     * The type fixes which device endpoint, filter and extra group every later load uses.
     */
    public DeviceManagePresenter(Context context, BaseFragment fragment, int type) {
        super(context, fragment);
        this.type = type;
        deviceSubareaIds = new HashMap<>();
    }

    public void setCheckedIds(HashSet<String> checkedIds) {
        this.checkedIds = checkedIds;
    }

    public void setTypeFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public List<SubareaBean> getSubareas() {
        return subareas;
    }

    public Map<String, String> getDeviceSubareaIds() {
        return deviceSubareaIds;
    }

    /**
     * 加载区域数据
     */
    public void loadSubareas() {
        DeviceApi.getSubareas()
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<List<SubareaBean>>(fragment.getActivity()) {

                    @Override
                    protected void onSuccess(final List<SubareaBean> response) {
                        super.onSuccess(response);

                        boolean isChanged = false;
                        try {
                            // A missing cache or a size difference counts as a change, with no
                            // need to compare items.
                            if (CollectionUtils2.isEmpty(subareas) || subareas.size() != response.size()) {
                                isChanged = true;
                            }
                            if (!isChanged){
                                // Sizes are equal here, so index i is valid in both lists; the
                                // loop stops at the first differing pair.
                                for (int i = 0; i < subareas.size(); i++) {
                                    SubareaBean newBean = response.get(i);
                                    SubareaBean oldBean = subareas.get(i);

                                    // An item counts as changed if either its id or its name
                                    // differs.
                                    isChanged = !(newBean.getId().equals(oldBean.getId()) && newBean.getName().equals(oldBean.getName()));
                                    if (isChanged){
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Any exception while comparing, such as a null id or name, is
                            // reported to the crash reporter and treated as a change, so the view
                            // still gets the new list.
                            isChanged = true;
                            CrashReport.postCatchedException(e);
                        }finally {
                            if (isChanged) {
                                // The cache is refilled in place, so a caller holding the list
                                // from getSubareas sees the new contents.
                                subareas.clear();
                                subareas.addAll(response);

                                getView().showSubareas(response);
                            }
                        }

                        // Devices load after every subarea response, changed or not, using the
                        // fresh list rather than the cache.
                        loadDevices(response);
                    }

                    @Override
                    protected void release() {
                        super.release();
                        getView().hideLoading();
                    }
                });
    }

    /**
     * 加载设备数据
     */
    public void loadDevices(final List<SubareaBean> subareas) {
        // The subarea map is built first; for type 0 it is paired with the no-subarea group before
        // it reaches the view.
        loadSubareaDeviceMap()
                .compose(mapSource -> zipWithSubareaDevices(mapSource))
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>>>(fragment.getActivity()) {

                    @Override
                    protected void onSuccess(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> map) {
                        super.onSuccess(map);
                        // Only page type 0 reports data as available; the subareas passed on are
                        // the list given to this call, not the cache.
                        boolean isDataAvailable = type == 0;
                        getView().showDevices(map, subareas, isDataAvailable);
                    }
                });

    }

    private ObservableSource zipWithSubareaDevices(Observable<LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>>> mapObservable) {
        // zipWith combines the first emission of each source, so the grouped map also waits for
        // the no-subarea devices; other types pass the map through unchanged.
        if (type == 0) {
            return mapObservable.zipWith(
                    loadSubareaDevices(),
                    (subareaDevices, defaultSubareaDevice) -> putDefaultGroup(subareaDevices, defaultSubareaDevice));
        } else {
            return mapObservable;
        }
    }

    private static LinkedHashMap putDefaultGroup(LinkedHashMap source,
                                                 LinkedHashMap defaultSubareaDevice) throws Exception {
        // A LinkedHashMap appends a new key at the end, so this group follows every real subarea;
        // if the empty-string key already exists, its value is replaced and keeps its original
        // place.
        source.put("", defaultSubareaDevice);
        return source;
    }

    private Observable<LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>>> loadSubareaDeviceMap() {
        // Both maps are created here and captured by the lambdas, so the grouping steps write into
        // them instead of building new ones.
        LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaDevices = new LinkedHashMap<>();
        LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> subareaCategoryDevices = new LinkedHashMap<>();

        Observable<List<SubareaDevicesResponse>> observable;
        // Type 5 reads from the selectable-devices endpoint; every other type reads the subarea
        // devices.
        if (type == 5) {
            observable = DeviceApi.getSelectableDevices();
        } else {
            observable = DeviceApi.getSubareaDevices();
        }

        // Devices are filtered, paired with their states and grouped by subarea, then paired with
        // the category table; groupEachSubarea walks the captured map, which is the same object
        // groupDevicesBySubarea returned.
        return observable
                .map(list -> filterByType(list))
                .zipWith(DeviceApi.getSubareaDeviceStates(),
                        (list, states) -> groupDevicesBySubarea(subareaDevices, list, states))
                .zipWith(loadCategoryMap(),
                        (subareaDevices1, categoryMap) -> groupEachSubarea(subareaDevices, subareaCategoryDevices, subareaDevices1, categoryMap));
    }

    private List filterByType(List<SubareaDevicesResponse> list) throws Exception {
        List<SubareaDevicesResponse> newList;
        //过滤掉不需要的设备
        switch (type) {
            case 0:
            case 5:
                newList = SubareaDeviceFilter.filterScene(list);
                break;
            case 1:
                newList = SubareaDeviceFilter.filterDimmable(list);
                break;
            case 2:
                newList = SubareaDeviceFilter.filterSwitch(list);
                break;
            case 3:
                newList = SubareaDeviceFilter.filterSensor(list);
                break;
            case 4:
                newList = SubareaDeviceFilter.filterUnselected(list, checkedIds, typeFilter);
                break;
            default:
                newList = list;
                break;
        }
        return newList;
    }

    /**
     * 按区域分组
     */
    private LinkedHashMap groupDevicesBySubarea(LinkedHashMap subareaDevices,
                                                List<SubareaDevicesResponse> list,
                                                SubareaDeviceStatesResponse states) throws Exception {
        // Hidden devices are dropped; each kept device is paired with the state stored under its
        // id, and subareas keep the order in which their first device appears. Example: devices A
        // in s1, B in s2 and C in s1 give {s1: [A, C], s2: [B]}.
        for (SubareaDevicesResponse subareaDevicesResponse : list) {
            if (subareaDevicesResponse.isHidden()) {
                continue;
            }
            DeviceStateBean stateBean = states.getResult().get(subareaDevicesResponse.getId());
            SubareaDeviceAndStateBean subareaDeviceAndStateBean = new SubareaDeviceAndStateBean(subareaDevicesResponse, stateBean);
            String subareaId = subareaDeviceAndStateBean.getSubarea_id();
            //按区域分组
            if (subareaDevices.containsKey(subareaId)) {
                List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans = (List<SubareaDeviceAndStateBean>) subareaDevices.get(subareaId);
                subareaDeviceAndStateBeans.add(subareaDeviceAndStateBean);
                // Both branches also record the device's subarea, so a device id seen twice keeps
                // the later subarea.
                deviceSubareaIds.put(subareaDeviceAndStateBean.getId(), subareaId);
            } else {
                List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans = new ArrayList<>();
                subareaDeviceAndStateBeans.add(subareaDeviceAndStateBean);
                subareaDevices.put(subareaId, subareaDeviceAndStateBeans);
                deviceSubareaIds.put(subareaDeviceAndStateBean.getId(), subareaId);
            }
        }
        // The same map is kept on the presenter and returned for the next zip step.
        this.subareaDevices = subareaDevices;
        return subareaDevices;
    }

    /**
     * 根据设备类型分组 二级分组
     */
    private LinkedHashMap groupEachSubarea(LinkedHashMap subareaDevices,
                                           LinkedHashMap subareaCategoryDevices,
                                           LinkedHashMap subareaDevices1,
                                           HashMap categoryMap) throws Exception {
        // Each subarea's device list is replaced by its category grouping in a new map, keeping
        // subarea order.
        for (Map.Entry<String, List<SubareaDeviceAndStateBean>> entry : (Set<Map.Entry<String, List<SubareaDeviceAndStateBean>>>) subareaDevices.entrySet()) {
            subareaCategoryDevices.put(entry.getKey(), groupByCategory(entry.getValue(), categoryMap));
        }
        return subareaCategoryDevices;
    }

    /**
     * Builds the group for devices with no subarea: they are scene-filtered, paired with their
     * states, then grouped by category, with a second request for the category table.
     */
    private Observable<LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> loadSubareaDevices() {
        return DeviceApi.getNoSubareaDevices()
                .map(SubareaDeviceFilter::filterScene)
                .zipWith(DeviceApi.getNoSubareaDeviceStates(),
                        (list, states) -> groupDevicesWithoutSubarea(list, states))
                .zipWith(loadCategoryMap(),
                        (list, categoryMap) -> groupDevicesByType(list, categoryMap));
    }

    /**
     * 将无区域的智能设备归为同一区域
     */
    private List groupDevicesWithoutSubarea(List<SubareaDevicesResponse> list, SubareaDeviceStatesResponse states) throws Exception {
        List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans = new ArrayList<>();
        for (SubareaDevicesResponse subareaDevicesResponse : list) {
            if (subareaDevicesResponse.isHidden()) {
                continue;
            }
            // The response object itself is rewritten to the empty subarea id, so the bean built
            // from it and deviceSubareaIds both carry that key.
            subareaDevicesResponse.setSubarea_id("");
            DeviceStateBean stateBean = states.getResult().get(subareaDevicesResponse.getId());
            SubareaDeviceAndStateBean subareaDeviceAndStateBean = new SubareaDeviceAndStateBean(subareaDevicesResponse,
                    stateBean);
            subareaDeviceAndStateBeans.add(subareaDeviceAndStateBean);
            deviceSubareaIds.put(subareaDeviceAndStateBean.getId(), "");
        }

        return subareaDeviceAndStateBeans;
    }

    private LinkedHashMap groupDevicesByType(List list, HashMap map) throws Exception {
        return groupByCategory(list, map);
    }

    private Observable<HashMap<Integer, String>> loadCategoryMap() {
        // Each call starts a fresh type map, but mapCategoryTypes also writes into the shared
        // categoryNames and categoryOrder.
        HashMap<Integer, String> map = new HashMap<>();

        return DeviceApi.getDeviceCategories().map(response -> mapCategoryTypes(map, response));
    }

    private HashMap mapCategoryTypes(HashMap<Integer, String> map, List<DeviceCategoryResponse> response) throws Exception {
        // Example: categories [LIGHT with children 1 and 3, CURTAIN with child 2] give {1: LIGHT,
        // 3: LIGHT, 2: CURTAIN} and the order {LIGHT: 0, CURTAIN: 1}. A device type listed under
        // two categories ends up in the later one.
        for (int i = 0; i < response.size(); i++) {
            DeviceCategoryResponse deviceCategoryResponse = response.get(i);
            for (Integer type : deviceCategoryResponse.getChildren()) {
                map.put(type, deviceCategoryResponse.getCode());
            }

            categoryNames.put(deviceCategoryResponse.getCode(), deviceCategoryResponse.getName());
            categoryOrder.put(deviceCategoryResponse.getCode(), i);
        }
        return map;
    }

    /**
     * Groups one device list by category code, sorts the groups by category position and rekeys
     * them by display name.
     */
    private LinkedHashMap<String, List<SubareaDeviceAndStateBean>> groupByCategory(List<SubareaDeviceAndStateBean> list, HashMap<Integer, String> map) {
        LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaDevices = new LinkedHashMap<>();
        LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaCategoryDevices = new LinkedHashMap<>();
        for (SubareaDeviceAndStateBean device : list) {
            int devType = device.getDevType();
            // Devices whose type is not in the category table are left out of every group.
            if (!map.containsKey(devType)) {
                continue;
            }

            String devCategory = map.get(devType);
            if (subareaDevices.containsKey(devCategory)) {
                List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans = subareaDevices.get(devCategory);
                subareaDeviceAndStateBeans.add(device);
            } else {
                List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans = new ArrayList<>();
                /* 在调光灯页特定区域增加“全部灯光/窗帘”选项*/
                if (type == 1) {
                    if ("LIGHT".equals(devCategory)) {
                        DeviceStateBean defaultState = new DeviceStateBean();
                        defaultState.setIsAlive(1);
                        defaultState.setStatus("1");

                        SubareaDeviceAndStateBean defaultOption = new SubareaDeviceAndStateBean();
                        defaultOption.setDeviceState(defaultState);
                        defaultOption.setName("全部灯光");
                        defaultOption.setDevType(1);
                        defaultOption.setSubarea_id(device.getSubarea_id());
                        defaultOption.setSubarea(device.getSubarea());
                        defaultOption.setIcon("");

                        subareaDeviceAndStateBeans.add(defaultOption);
                    } else if ("CURTAIN".equals(devCategory)) {
                        DeviceStateBean defaultState = new DeviceStateBean();
                        defaultState.setIsAlive(1);
                        defaultState.setStatus("1");

                        SubareaDeviceAndStateBean defaultOption = new SubareaDeviceAndStateBean();
                        defaultOption.setDeviceState(defaultState);
                        defaultOption.setName("全部窗帘");
                        defaultOption.setDevType(2);
                        defaultOption.setSubarea_id(device.getSubarea_id());
                        defaultOption.setSubarea(device.getSubarea());
                        defaultOption.setIcon("");

                        subareaDeviceAndStateBeans.add(defaultOption);
                    }
                }
                subareaDeviceAndStateBeans.add(device);
                subareaDevices.put(devCategory, subareaDeviceAndStateBeans);
            }
        }

        // Example: groups first seen as CURTAIN then LIGHT, with the order {LIGHT: 0, CURTAIN: 1},
        // sort to LIGHT then CURTAIN.
        List<Map.Entry<String, List<SubareaDeviceAndStateBean>>> entries = new ArrayList<>(subareaDevices.entrySet());
        Collections.sort(entries, (entry, t1) -> compareCategory(entry, t1));

        subareaCategoryDevices.clear();
        for (Map.Entry<String, List<SubareaDeviceAndStateBean>> entry : entries) {
            // Two codes with the same display name collapse into one key, with the later list
            // replacing the earlier in the first position; a code missing from categoryNames
            // becomes a null key.
            subareaCategoryDevices.put(categoryNames.get(entry.getKey()), entry.getValue());
        }
        return subareaCategoryDevices;
    }

    private int compareCategory(Map.Entry<String, List<SubareaDeviceAndStateBean>> entry, Map.Entry<String, List<SubareaDeviceAndStateBean>> t1) {
        // Every code here comes from the type map, which is filled in the same loop as
        // categoryOrder, so the lookup finds it; positions are small non-negative indices, so the
        // subtraction cannot overflow.
        return categoryOrder.get(entry.getKey()) - categoryOrder.get(t1.getKey());
    }

}
