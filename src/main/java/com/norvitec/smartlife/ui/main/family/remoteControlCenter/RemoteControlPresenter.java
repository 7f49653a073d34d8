/*
 * Loads the remote-control devices and their states for the remote control center view, and sends
 * reorder and delete requests. loadDevices fetches the device list and hands it to
 * loadDeviceStates, which requests states for the visible devices in bulk, pairs each device with
 * its state through buildDeviceStates and passes the result to showRemoteList. rankRemotes and
 * deleteRemote each send one request and report the outcome to the view as a tip or a row removal.
 * Every request runs through the activity's schedulers and an ApiObserver bound to that activity.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.request.RemoteRankRequest;
import com.norvitec.smartlife.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoteControlPresenter extends BasePresenter<RemoteControlCenterContract.RemoteControlCenterView> {

    public RemoteControlPresenter(BaseActivity activity) {
        super(activity);
    }


    /**
     * Entry point of the load chain; nothing is shown until both the device request and the
     * following state request have succeeded.
     */
    public void loadDevices() {
        DataRepository.getInstance().getSubareaRobotDevices()
                .compose(activity.applySchedulers())
                .subscribe(new ApiObserver<List<SubareaDevicesResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaDevicesResponse> data) {
                        super.onSuccess(data);
                        loadDeviceStates(data);
                    }
                });
    }

    /**
     * Only devices not marked hidden have their ids sent, so hidden devices get no state in the
     * response; with an empty device list the bulk request is still made with an empty id list.
     */
    private void loadDeviceStates(List<SubareaDevicesResponse> devicesList) {
        ArrayList<String> idList = new ArrayList<>();
        for (SubareaDevicesResponse deviceData : devicesList) {
            if (deviceData.isHidden()) {
                continue;
            }
            idList.add(deviceData.getId());
        }
        // The mapping runs inside the stream, so an exception thrown while building the list ends
        // the stream as an error instead of reaching onSuccess.
        DataRepository.getInstance().getBulkDeviceStates(idList)
                .compose(activity.applySchedulers())
                .map(statesData -> buildDeviceStates(devicesList, statesData))
                .subscribe(new ApiObserver<ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>>>(activity) {
                    @Override
                    protected void onSuccess(ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>> beanList) {
                        super.onSuccess(beanList);
                        getView().showRemoteList(beanList);
                    }
                });
    }

    /**
     * Keeps the order of devicesList but only the devices whose id is a key in the state map, so a
     * missing or null response gives an empty list. For example, devices A, B and C with states
     * for A and C only yield [A, C].
     */
    private static ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>> buildDeviceStates(List<SubareaDevicesResponse> devicesList, SubareaDeviceStatesResponse statesData) throws Exception {
        ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>> list = new ArrayList<>();
        for (SubareaDevicesResponse deviceData : devicesList) {
            if (statesData == null || statesData.getResult() == null) {
                continue;
            }
            Map<String, DeviceStateBean> records = statesData.getResult();
            if (records.containsKey(deviceData.getId())) {
                DeviceStateBean state = records.get(deviceData.getId());
                // The raw params of each state are reparsed into IrParamBean and written back onto
                // the same state, so callers receive typed params rather than the raw form.
                SubareaDeviceAndStateBean deviceAndStateBean = new SubareaDeviceAndStateBean<>(deviceData, state);
                //解析设备状态参数
                IrParamBean params = AppUtils.parseJsonList(deviceAndStateBean.getDeviceState().getParams(), IrParamBean.class);
                if (params != null) {
                    //根据设备的厂商值转换厂商参数
                    switch (params.getVendor()) {
                        case "yk":
                            params.setVendorParams((YkParamBean) AppUtils.parseJsonList(params.getVendorParams(), YkParamBean.class));
                            break;
                        default:
                            break;
                    }
                }
                //赋值params，同步设备状态数据
                deviceAndStateBean.getDeviceState().setParams(params);
                list.add(deviceAndStateBean);
            }
        }
        return list;
    }

    /**
     * Sends the remote ids in the order given so the server stores that order; on success a
     * formatted success tip naming the rank function is shown.
     */
    public void rankRemotes(List<String> list) {
        RemoteRankRequest request = new RemoteRankRequest();
        request.setRemoteIds(list);
        //保存排序数据到服务器
        DataRepository.getInstance().rankRemoteDevices(request)
                .compose(activity.applySchedulers())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {

                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showTip(String.format(activity.getString(R.string.tip_function_exec_success), activity.getString(R.string.function_rank)));
                    }

                    // Runs the base toast and then shows a formatted failure tip for ranking as
                    // well.
                    @Override
                    protected void showToast(String tip) {
                        super.showToast(tip);
                        getView().showTip(String.format(activity.getString(R.string.tip_function_exec_failed), activity.getString(R.string.function_rank)));
                    }
                });
    }

    /**
     * Deletes the remote at position in list by its id; the list itself is left unchanged here,
     * and on success the view is told the position so it can remove the row. The position must be
     * valid for list when called.
     */
    public void deleteRemote(List<? extends SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>> list, int position) {
        DataRepository.getInstance().deleteRemoteDevice(list.get(position).getId())
                .compose(activity.applySchedulers())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().onRemoteDeleted(position);
                    }

                    @Override
                    protected void showToast(String tip) {
                        super.showToast(tip);
                        getView().showTip(String.format(activity.getString(R.string.tip_function_exec_failed), activity.getString(R.string.function_delete)));
                    }
                });
    }
}
