/*
 * Holds the load, command and share logic shared by the two technology presenters. A subclass
 * supplies devices(roomId) and, through the constructor, the view callbacks that receive each
 * result. loadDevices reads the current room id, runs the subclass's observable and passes the
 * result to showDevices; loadEnvironment and controlDevice follow the same path for the
 * environment list and for commands. Every call goes through the fragment's applySchedulers and an
 * ApiObserver tied to that fragment.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.util.Consumer;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ShareHelper;

import io.reactivex.Observable;

/**
 * What the two technology pages share: loading the room's devices and the environment, sending
 * device commands and sharing the page. Each page's presenter names its own device load and the
 * view calls that show the results; D is the page's device response.
 */
public abstract class TechPresenter<D> {

    /** Hears that a command was accepted. */
    public interface ControlCallback {
        void onSuccess();
    }

    private final Activity activity;
    private final BaseFragment fragment;
    private final Consumer<D> showDevices;
    /** Ends the device list's loading indicator, whether the load worked or not. */
    private final Runnable hideDeviceProgress;
    private final Consumer<EnvSubareaResponse> showEnvironment;
    /**
     * Shared repository instance; subclasses call it from devices.
     */
    protected final DataRepository dataManager = DataRepository.getInstance();

    TechPresenter(Activity activity, BaseFragment fragment, Consumer<D> showDevices, Runnable hideDeviceProgress,
                  Consumer<EnvSubareaResponse> showEnvironment) {
        this.activity = activity;
        this.fragment = fragment;
        this.showDevices = showDevices;
        this.hideDeviceProgress = hideDeviceProgress;
        this.showEnvironment = showEnvironment;
    }

    /** The devices of a room, as the page's cloud call returns them. */
    protected abstract Observable<D> devices(String roomId);

    public void loadDevices() {
        // The room id is read from AppPrefs on every call, so a room change is picked up by the
        // next load.
        devices(AppPrefs.getRoomId())
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<D>(fragment, false) {
                    @Override
                    protected void onSuccess(D response) {
                        super.onSuccess(response);
                        showDevices.accept(response);
                    }

                    @Override
                    protected void release() {
                        super.release();
                        hideDeviceProgress.run();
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
                        showEnvironment.accept(response);
                    }
                });
    }

    public void controlDevice(String deviceId, String value, String command, ControlCallback callback) {
        // The repository takes command before value, the reverse of this method's parameter order.
        dataManager.controlDeviceWithParams(deviceId, command, value)
                .compose(fragment.applySchedulers())
                .subscribe(new ApiObserver<DeviceControlResponse>(fragment) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                        // A null callback is allowed: the command is still sent, and only the
                        // success notice is skipped.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /** Shares a picture of the page to WeChat: 0 a friend, 1 the moments. */
    public void showDeviceDialog(int sceneType) {
        View root = fragment.getView();
        // A view that is detached or not yet measured is skipped, because Bitmap.createBitmap
        // rejects a zero width or height.
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 page takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the root onto a Canvas over the bitmap copies what the page currently shows;
        // ShareHelper then sends it with the given scene type.
        root.draw(new Canvas(bitmap));
        ShareHelper.getInstance().shareBitmapToWeChat(activity, bitmap, sceneType);
    }
}
