/*
 * Loads and changes a subarea's data for the family area view. Each call builds one SubareaService
 * request and runs it through the activity's composeTransformer. It then reports back through an
 * ApiObserver, whose onSuccess first calls the base onSuccess and then updates the view. Only
 * loadCtrlProfiles and loadDevices check the area code first. A failed request never reaches
 * onSuccess, so the view gets no update from that call.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import android.text.TextUtils;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;

import java.util.ArrayList;
import java.util.List;

public class FamilyAreaPresenter extends BasePresenter<FamilyAreaContract.FamilyAreaView> {
    public FamilyAreaPresenter(BaseActivity activity) {
        super(activity);
    }

    public void loadCtrlProfiles(String subAreaCode) {
        // TextUtils.isEmpty is true for both null and "", so either gives a message and sends no
        // request.
        if (TextUtils.isEmpty(subAreaCode)) {
            getView().showMessage("区域编号不能为空，请检查!");
            return;
        }
        SubareaService.getCtrlProfiles(subAreaCode)
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<List<SubareaCtrlProfilesResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaCtrlProfilesResponse> data) {
                        super.onSuccess(data);
                        getView().showCtrlProfiles(data);
                    }
                });
    }

    public void loadDevices(String subAreaCode) {
        if (TextUtils.isEmpty(subAreaCode)) {
            getView().showMessage("区域编号不能为空，请检查!");
            return;
        }
        // Device list and device states are fetched for the same code and combined by zipWith. The
        // result appears only after both requests have emitted, and an error in either fails the
        // whole load. Devices are first narrowed by SubareaDeviceFilter.filterControllable. The
        // state result is never filtered, so only the kept devices get a state.
        SubareaService.getDevices(subAreaCode)
                .map(SubareaDeviceFilter::filterControllable)
                .zipWith(SubareaService.getDeviceStates(subAreaCode),
                (subareaDevicesResponses, subareaRadioResponse) -> {
                    List<SubareaDeviceAndStateBean> deviceAndStateBeans = new ArrayList<>();
                    for (SubareaDevicesResponse subareaDevicesResponse : subareaDevicesResponses) {
                        // The device's id is the key for its state, so the output keeps the
                        // filtered device order with one bean per device.
                        DeviceStateBean deviceStateBean = subareaRadioResponse.getResult().get(subareaDevicesResponse.getId());
                        deviceAndStateBeans.add(new SubareaDeviceAndStateBean(subareaDevicesResponse, deviceStateBean));
                    }
                    return deviceAndStateBeans;
                })
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<List<SubareaDeviceAndStateBean>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> data) {
                        super.onSuccess(data);
                        getView().showDevices(data);
                    }
                });
    }

    /**
     * No input check is made here; the view only gets the success message.
     */
    public void updateSubarea(String subareaId, String subareaName) {
        SubareaService.updateSubarea(subareaId, subareaName)
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showMessage("执行成功");
                    }
                });
    }

    public void controlDevice(SubareaDeviceAndStateBean model, String control) {
        SubareaService.controlDevice(model.getId(), control)
                .compose(activity.composeTransformer())
                .subscribe(new ApiObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        super.onSuccess(data);
                        getView().showMessage("执行成功");
                        // The success message is shown before the states. The response data is
                        // passed on as a raw Map, so its entries must actually be DeviceStateBean
                        // values keyed by string.
                        getView().showDeviceStates((java.util.Map) data.getResult().getData());
                    }
                });
    }
}
