/*
 * Fetches a subarea's control profiles and its devices with their states through the data manager,
 * and asks the data manager to run a control profile. Each request runs on the fragment's
 * schedulers and reports through an ApiObserver bound to that fragment. The attached device view
 * is called only from onSuccess, so failures are handled by ApiObserver itself.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.content.Context;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;

import java.util.ArrayList;
import java.util.List;

public class DevicePresenter extends BasePresenter<DeviceContract.DeviceView> {


    public DevicePresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void executeCtrlProfile(String profileId, String taskId) {
        dataManager.runCtrlProfile(profileId, taskId).compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<EmptyResponse>(fragment) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        // The empty response carries nothing to show, so the view gets a fixed
                        // confirmation text.
                        getView().showMessage("执行成功");
                    }
                });
    }

    public void loadCtrlProfiles(String subareaId) {
        dataManager.getSubareaCtrlProfiles(subareaId).compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<List<SubareaCtrlProfilesResponse>>(fragment) {
                    @Override
                    protected void onSuccess(List<SubareaCtrlProfilesResponse> ctrlProfileList) {
                        super.onSuccess(ctrlProfileList);
                        getView().showCtrlProfiles(ctrlProfileList);
                    }
                });
    }

    /**
     * SubareaDeviceFilter first narrows the device list to controllable devices. zipWith then
     * pairs that list with the subarea's device-state response, so the merged list exists only
     * once both calls have emitted.
     */
    public void loadDevices(String subareaId) {
        dataManager.getSubareaDevices(subareaId)
                .map(devices -> SubareaDeviceFilter.filterControllable(devices))
                .zipWith(dataManager.getSubareaDeviceStates(subareaId),
                        (deviceList, deviceStatesResponse)
                                -> mergeDeviceStates(deviceList, deviceStatesResponse))
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<List<SubareaDeviceAndStateBean>>(fragment) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> subareaDeviceAndStateBeans) {
                        super.onSuccess(subareaDeviceAndStateBeans);
                        getView().showDevices(subareaDeviceAndStateBeans);
                    }
                });
    }

    /**
     * Builds one bean per non-hidden device, keeping the filtered list's order. The list arrives
     * untyped from the zip step. For example, three devices with one hidden give two beans.
     */
    private static List<SubareaDeviceAndStateBean> mergeDeviceStates(List s, SubareaDeviceStatesResponse subareaDeviceStatesResponse) throws Exception {
        List<SubareaDeviceAndStateBean> deviceAndStateBeans = new ArrayList<>();
        for (SubareaDevicesResponse device : (List<SubareaDevicesResponse>) s) {
            if (device.isHidden()) {
                continue;
            }

            // The device's state is looked up by its id in the response's result.
            DeviceStateBean deviceStateBean = subareaDeviceStatesResponse.getResult().get(device.getId());
            SubareaDeviceAndStateBean deviceAndStateBean = new SubareaDeviceAndStateBean(device, deviceStateBean);
            deviceAndStateBeans.add(deviceAndStateBean);
        }

        return deviceAndStateBeans;
    }
}
