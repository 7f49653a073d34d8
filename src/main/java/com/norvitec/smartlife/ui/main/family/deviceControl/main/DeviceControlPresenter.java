/*
 * Sends a named command for one device through DataRepository and, on success, reports back to the
 * view with a message and the returned state map.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Context;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

public class DeviceControlPresenter extends BasePresenter<DeviceControlContract.DeviceControlView> {


    public DeviceControlPresenter(Context context, BaseFragment activity) {
        super(context, activity);
    }

    /**
     * The request goes through the fragment's lifecycle transformer. Only success is overridden,
     * so a failed command adds nothing to the view here. The result's data map reaches the view
     * through showDeviceStates, which the fragment forwards to its adapter.
     */
    public void sendControlCommand(SubareaDeviceAndStateBean stateBean,String order) {
        DataRepository.getInstance().controlDevice(stateBean.getId(), order)
                .compose(activity.lifecycleTransformer())
                .subscribe(new ApiObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                        getView().showMessage("执行成功");
                        getView().showDeviceStates(response.getResult().getData());

                    }
                });
    }


}
