/*
 * Pairs an infrared adapter in two stages. First it runs a chain of repository calls: the Wi-Fi
 * configuration returns a device id, the id is converted to a MAC, the MAC is bound, a device
 * object is fetched, and that device is subscribed. When that chain succeeds, addIrDevice
 * registers the adapter with the server under vendor "yk". The steps pass their values along in
 * one-element arrays. The requesting flag drops repeated submits until the first chain's observer
 * releases. Results reach the screen only while it is still attached.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import com.norvitec.smartlife.data.DataRepository;
import com.device.util.DeviceIdConverter;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.norvitec.common.http.error.ApiError;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkParamBean;

import io.reactivex.ObservableSource;

/**
 * Description :添加红外转发器
 */

public class AddIrAdapterPresenter extends BasePresenter<AddIrAdapterContract.AddIrAdapterView> {

    /**
     * true from the start of a submit until the chain's observer runs release. Any submit made
     * during that time is ignored.
     */
    public boolean requesting = false;

    public AddIrAdapterPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * 提交wifi配置到服务器, 期间客户端会分多步请求.
     *
     * @param wifiSSID     wifi名字
     * @param wifiPassword wifi密码
     */
    public void submitWifiConfig(String wifiSSID, String wifiPassword) {
        if (requesting) {
            return;
        }

        requesting = true;

        // 共享数据, flatmap链中, 下一个步骤依赖多个前置步骤返回的数据.
        String[] mac = {""};
        // These are one-element arrays because a lambda can only capture effectively final locals.
        // prepareConfigStep writes index 0, and requestConfigStep and onWifiSubmitted read it
        // later.
        String[] uId = {""};
        String[] rawDeviceId = {""};

        // 第一步拿deviceId
        DataRepository.getInstance().configDeviceWifi(wifiSSID, wifiPassword)
                .compose(activity.bindLifecycle())
                .flatMap(deviceId -> prepareConfigStep(mac, uId, rawDeviceId, deviceId))
                .flatMap(response -> {
                    // Runs only after the bind request emits, so the arrays are filled by the time
                    // this step reads them.
                    return requestConfigStep(mac, uId, rawDeviceId, response);
                }).flatMap(device -> bindGizDevice(device))
                .subscribe(new ResponseObserver(activity, false) {
                    @Override
                    protected void onSuccess(Object result) {
                        // The last step emits a String, which is what makes this cast hold.
                        onWifiSubmitted((String) result);
                    }

                    /**
                     * wifi提交后
                     */
                    protected void onWifiSubmitted(String result) {
                        super.onSuccess(result);
                        // The second stage starts only after the first chain succeeds. It passes
                        // the raw device id, the MAC as user, and the uId, which equals the MAC,
                        // as password.
                        addIrDevice(rawDeviceId[0], mac[0], uId[0]);
                    }

                    @Override
                    protected void showErrorMessage(String message, Throwable e) {
                        super.showErrorMessage(message, e);

                        if (isViewAttached()) {
                            // A failure at any step of the first chain reaches the screen here,
                            // and addIrDevice is not called.
                            getView().onDeviceAddFailed(message);
                        }


                    }

                    @Override
                    protected void release() {
                        super.release();
                        // Reopens submitWifiConfig for a later attempt.
                        requesting = false;
                    }
                });
    }

    private ObservableSource<EmptyResponse> prepareConfigStep(String[] mac, String[] uId, String[] rawDeviceId,
                                               String deviceId) throws Exception {
        // deviceId 转mac地址
        mac[0] = DeviceIdConverter.toMac(deviceId);
        // The user id is set to the MAC itself, so user and password in addIrDevice carry the same
        // value.
        uId[0] = mac[0];
        rawDeviceId[0] = deviceId;
        // The returned observable lets the chain continue only after this bind call emits.
        return DataRepository.getInstance().bindIrDevice(mac[0], uId[0]);
    }

    private ObservableSource<GizWifiDevice> requestConfigStep(String[] mac, String[] uId, String[] rawDeviceId,
                                               EmptyResponse response) throws Exception {
        // Needs all three shared values, which is why the earlier step writes them into the
        // arrays.
        return DataRepository.getInstance().getGizDevice(mac[0], uId[0], rawDeviceId[0]);
    }

    private ObservableSource<String> bindGizDevice(GizWifiDevice device) throws Exception {
        // The String this emits becomes the result passed to onSuccess above.
        return DataRepository.getInstance().subscribeGizDevice(device);
    }


    /**
     * 通知服务器添加小苹果设备
     *
     * @param thirdDevId 新设备的第三方设备id
     */
    public void addIrDevice(String thirdDevId, String user, String password) {

        YkParamBean ykVendorParams = new YkParamBean();
        ykVendorParams.setDeviceId(thirdDevId);
        // 添加转发器 user = mac  password = uid
        ykVendorParams.setUser(user);
        // The request's user and password fields are filled with the MAC and the uId, as the
        // comment above states.
        ykVendorParams.setPassword(password);

        IrParamBean irParamBean = new IrParamBean();
        irParamBean.setVendor("yk");
        irParamBean.setVendorParams(ykVendorParams);

        AddSubareaDeviceRequest.DevData.Params<IrParamBean> params
                = new AddSubareaDeviceRequest.DevData.Params<>();
        // The subtype, product id and third-party id are sent exactly as given here, with the
        // vendor parameters nested inside.
        params.setSubType(3000);
        params.setProductID("yk");
        params.setThirdDevID(thirdDevId);
        params.setParams(irParamBean);
        // The two leading strings are passed through unchanged. The request goes out only when
        // this call is made, after the Wi-Fi chain has finished.
        DataRepository.getInstance().addSubareaDevice("e1", "小苹果", null, params)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<SubareaDevicesResponse>(activity, false) {

                    @Override
                    protected void onSuccess(SubareaDevicesResponse response) {
                        super.onSuccess(response);
                        if (isViewAttached()) {
                            getView().onDeviceAddSuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(String message, Throwable t) {
                        super.onFailure(message, t);
                        if (isViewAttached()) {
                            // 该类异常也按添加成功处理
                            if (t instanceof ApiError.ServerException) {
                                // The null response makes the screen put a null device id into the
                                // success page's extra.
                                AddIrAdapterPresenter.this.getView().onDeviceAddSuccess(null);
                            } else {
                                getView().onDeviceAddFailed(message);
                            }
                        }
                    }
                });


    }
}
