/*
 * Loads a house's subareas, then the device info for all subareas, and joins them into a map keyed
 * by subarea id in list order for the home view. The subarea list is kept between loads, so the
 * view hears of a new list only when its size, ids or names differ. The room id is read from
 * AppPrefs when a load starts. Results are dropped if it has changed by the time they arrive.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.content.Context;
import android.text.TextUtils;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.AppPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> {

    private String houseId;
    private List<SubareaBean> subareas = new ArrayList();

    public HomePresenter(Context context, BaseFragment fragment, String houseId) {
        super(context, fragment);

        this.houseId = houseId;
    }

    /**
     * Uses the house id given at construction, or the current room id when that id is empty. After
     * each step, takeWhile ends the stream if the house has switched, so a late result never
     * reaches the show methods. Failures come through showToast, which also hides loading and
     * shows the failed state.
     */
    public void loadSubareas(boolean isShowLoadingDialog, LoadType loadType) {
        final String currentHouseId = AppPrefs.getRoomId();
        Observable observable;
        if (TextUtils.isEmpty(houseId)) {
            observable = dataManager.getSubareas(AppPrefs.getRoomId());
        } else {
            observable = dataManager.getSubareas(houseId);
        }
        observable.compose(fragment.applySchedulers())
                .flatMap(s -> updateSubareas((List<SubareaBean>) s))
                .takeWhile(s -> isSameHouse(currentHouseId, (Map) s))
                .map(s1 -> buildSubareaInfoMap((Map) s1))
                .takeWhile(s -> isSameHouse(currentHouseId, (LinkedHashMap) s))
                .subscribe(new ApiObserver<LinkedHashMap<String, SubareasAndDeviceInfoBean>>(fragment, isShowLoadingDialog) {
                    @Override
                    protected void onSuccess(LinkedHashMap<String, SubareasAndDeviceInfoBean> list) {
                        super.onSuccess(list);
                        getView().hideLoading();
                        if (loadType == LoadType.RE_INIT) {
                            getView().refreshSubareas(list, subareas);
                        } else {
                            getView().showSubareas(list, subareas);
                        }
                    }

                    @Override
                    protected void showToast(String message) {
                        super.showToast(message);
                        getView().hideLoading();
                        getView().showLoadFailed();
                    }
                });
    }

    private ObservableSource updateSubareas(List<SubareaBean> s) throws Exception {
        // Compares the lists position by position. A size change, or any id or name difference,
        // replaces the stored list and tells the view once. For example, three subareas with the
        // second renamed give one showSubareaList call. Device info is requested in every case.
        if (subareas.size() == s.size()) {
            for (int i = 0; i < s.size(); i++) {
                SubareaBean subareaBean = s.get(i);
                SubareaBean oldSubarea = subareas.get(i);
                if (!subareaBean.getId().equals(oldSubarea.getId())
                        || !subareaBean.getName().equals(oldSubarea.getName())) {
                    subareas = s;
                    getView().showSubareaList(s);
                    break;
                }
            }
        } else {
            subareas = s;
            getView().showSubareaList(s);
        }

        return dataManager.getSubareasDeviceInfo();
    }

    /**
     * Both overloads ignore the emitted value and only compare the starting room id with the
     * current one.
     */
    private static boolean isSameHouse(String currentHouseId, Map s) throws Exception {
        return currentHouseId.equals(AppPrefs.getRoomId());
    }

    /**
     * Iterates the stored subarea list, so the map follows its order. Each subarea is paired with
     * whatever s1 holds under its id.
     */
    private LinkedHashMap buildSubareaInfoMap(Map s1) throws Exception {
        LinkedHashMap<String, SubareasAndDeviceInfoBean> linkedHashMap = new LinkedHashMap();
        for (SubareaBean subarea : subareas) {
            SubareasDeviceInfoResponse deviceInfoResponse = (SubareasDeviceInfoResponse) (s1.get(subarea.getId()));
            SubareasAndDeviceInfoBean subareasAndDeviceInfoBean = new SubareasAndDeviceInfoBean(subarea, deviceInfoResponse);
            linkedHashMap.put(subarea.getId(), subareasAndDeviceInfoBean);
        }
        return linkedHashMap;
    }

    private static boolean isSameHouse(String currentHouseId, LinkedHashMap s) throws Exception {
        return currentHouseId.equals(AppPrefs.getRoomId());
    }

    /**
     * RE_INIT ends in refreshSubareas. INIT and REFRESH both end in showSubareas.
     */
    public enum LoadType {
        INIT,
        REFRESH,
        RE_INIT;
    }
}
