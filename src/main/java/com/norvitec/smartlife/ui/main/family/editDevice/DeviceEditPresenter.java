/*
 * Sends device edit and delete requests through DataRepository and reports the outcome to the
 * DeviceEditView. Each method builds an observable and ties it to the activity lifecycle with
 * bindLifecycle, so the subscription ends with the screen. It then subscribes an ApiObserver whose
 * onSuccess shows a toast and calls onEditSuccess or onDeleteSuccess; errors are left to
 * ApiObserver. The edit variants differ only in what goes into the request: nothing extra, a
 * params map, a voice scope, or a linked device id.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceVoiceScopeBean;
import com.norvitec.common.model.request.DeviceEditRequest;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

import java.util.Collections;
import java.util.Map;

public class DeviceEditPresenter extends BasePresenter<DeviceEditContract.DeviceEditView> {

    public DeviceEditPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Delegates with an empty map, so a plain edit sends the same request shape as
     * editDeviceWithParams with no extra parameters.
     */
    public void editDevice(String id, String name, String icon, String subarea_id, int dev_type) {
        editDeviceWithParams(id, name, icon, subarea_id, dev_type, Collections.emptyMap());
    }

    public void editDeviceWithParams(String id, String name, String icon, String subarea_id, int dev_type, Map<String, String> params) {
        // The id selects the device in the repository call, while the other fields travel in the
        // DeviceEditRequest body.
        DataRepository.getInstance().editDevice(id, new DeviceEditRequest(name, icon, subarea_id, dev_type, params))
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        // ApiObserver's base success handling runs before the toast and the view
                        // callback.
                        super.onSuccess(data);
                        getView().showToast("执行成功");
                        getView().onEditSuccess();
                    }
                });
    }

    public void editDeviceWithScope(String id, String name, String icon, String subarea_id, int dev_type, Map<String, String> params, DeviceVoiceScopeBean voiceScope) {
        // Unlike the other edits, the repository builds the request itself from the separate
        // fields and the voice scope.
        DataRepository.getInstance().editDeviceWithScope(id, name, icon, subarea_id, dev_type, params, voiceScope)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showToast("执行成功");
                        getView().onEditSuccess();
                    }
                });
    }

    public void editLinkedDevice(String id, String name, String icon, String subarea_id, int dev_type, String linked_device_id) {
        // Uses the four-argument constructor, so no params map is set; only the linked device id
        // is added before sending.
        DeviceEditRequest request = new DeviceEditRequest(name, icon, subarea_id, dev_type);
        request.setLinked_device_id(linked_device_id);
        DataRepository.getInstance().editDevice(id, request)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showToast("执行成功");
                        getView().onEditSuccess();
                    }
                });
    }

    public void deleteDevice(String deviceId) {
        // Removes the device on the server; on success the view gets a delete toast and
        // onDeleteSuccess instead of onEditSuccess.
        DataRepository.getInstance().deleteRemoteDevice(deviceId)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        getView().showToast("删除成功");
                        getView().onDeleteSuccess();
                    }
                });
    }
}
