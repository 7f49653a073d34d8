package com.norvitec.smartlife.ui.main.technology;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.Tech2BDeviceResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ShareHelper;

/**
 * The technology overview (2B devices): loads the house's devices and its environment history,
 * sends device commands and shares the page.
 */
public class Tech2BPresenter {

    /** Hears that a command was accepted. */
    public interface Tech2BControlCallback {
        void onSuccess();
    }

    private final Activity activity;
    private final BaseFragment fragment;
    private final TechnologyTocContract.TechnologyDataView view;
    private final DataRepository dataManager = DataRepository.getInstance();

    public <F extends BaseFragment & TechnologyTocContract.TechnologyDataView> Tech2BPresenter(Activity activity, F view) {
        this.activity = activity;
        this.fragment = view;
        this.view = view;
    }

    public void loadDevices() {
        dataManager.getTech2BDevice(AppPrefs.getRoomId())
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<Tech2BDeviceResponse>(fragment, false) {
                    @Override
                    protected void onSuccess(Tech2BDeviceResponse response) {
                        super.onSuccess(response);
                        view.showTech2BDevice(response);
                    }

                    @Override
                    protected void release() {
                        super.release();
                        view.hideProgress();
                    }
                });
    }

    public void loadEnvironment() {
        dataManager.getEnvDeviceList()
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<EnvSubareaResponse>(fragment) {
                    @Override
                    protected void onSuccess(EnvSubareaResponse response) {
                        super.onSuccess(response);
                        view.showEnvSubarea(response);
                    }
                });
    }

    /** Sets a device's target temperature. */
    public void setTemperature(String deviceId, float temperature) {
        controlDevice(deviceId, String.valueOf(temperature), "setTemp", null);
    }

    public void controlDevice(String deviceId, String value, String command, Tech2BControlCallback callback) {
        dataManager.controlDeviceWithParams(deviceId, command, value)
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<DeviceControlResponse>(fragment) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /** Shares a picture of the page to WeChat: 0 a friend, 1 the moments. */
    public void showDeviceDialog(int sceneType) {
        View root = fragment.getView();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        ShareHelper.getInstance().shareBitmapToWeChat(activity, bitmap, sceneType);
    }
}
