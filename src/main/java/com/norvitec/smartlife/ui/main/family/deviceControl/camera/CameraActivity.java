/*
 * Opens the live view of a camera, either from a device passed in the intent or from a device id
 * whose state is fetched from the cloud, and hands that state to start(). start() reads the vendor
 * from the state's parameters and asks CameraViewModelFactory for the matching view model. It then
 * converts the parameters into a CameraParamBean and binds both to the layout. Every failure (no
 * extra, unknown device, no vendor, no view model) shows a toast and finishes the activity.
 * onStart, onResume and onStop are forwarded to the view model once it exists.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityCameraBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The live view of a camera (device type 9000, NVR 9001): opened with its device
 * (BUNDLE_KEY_DEVICE_STATE_BEAN) or, from the monitor centre, with its id (BUNDLE_KEY_DEVICE_ID,
 * BUNDLE_KEY_HAS_DEVICE_DATA false), whose state is then read from the cloud. The view model of
 * the camera's vendor (CameraViewModelFactory) drives the picture and the controls.
 */
public class CameraActivity extends BaseVMActivity {

    private ActivityCameraBinding binding;
    private CameraViewModel viewModel;
    /**
     * Set only when the device came in the intent; in the id path it stays null and only the
     * fetched state is used.
     */
    private SubareaDeviceAndStateBean device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        // A passed device wins over any id: its state is used at once, with no network call.
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        if (device != null) {
            start(device.getDeviceState());
            return;
        }
        String deviceId = getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
        // Without either extra the screen cannot know its camera, so it closes.
        if (deviceId == null) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        // The lookup result is a map keyed by device id, so the camera's state is taken from it
        // with the same id. The callback runs on the main thread because start() touches the
        // binding.
        DataRepository.getInstance().getDeviceStatesOfSubarea(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubareaDeviceStatesResponse>(this) {
                    @Override
                    protected void onSuccess(SubareaDeviceStatesResponse response) {
                        super.onSuccess(response);
                        // A null result map and a map without this id are treated alike: the
                        // camera is reported missing and the screen closes.
                        DeviceStateBean state = response.getResult() != null ? response.getResult().get(deviceId) : null;
                        if (state == null) {
                            ToastUtils.showToast("摄像头不存在");
                            finish();
                            return;
                        }
                        start(state);
                    }
                });
    }

    /**
     * The vendor of a camera state: the "vendor" of its parameters.
     */
    static String vendorOf(DeviceStateBean state) {
        // Parameters that are not a map, null included, yield no vendor, which start() turns into
        // the wrong-type exit.
        if (state == null || !(state.getParams() instanceof Map)) {
            return null;
        }
        Object vendor = ((Map<?, ?>) state.getParams()).get("vendor");
        // A non-string vendor value is read through toString().
        return vendor != null ? vendor.toString() : null;
    }

    private void start(DeviceStateBean state) {
        String vendor = vendorOf(state);
        // A missing vendor skips the factory; either way, a null view model ends the screen below.
        viewModel = vendor != null ? CameraViewModelFactory.create(this, vendor) : null;
        if (viewModel == null) {
            ToastUtils.showToast("错误的摄像头类型");
            finish();
            return;
        }
        Gson gson = new Gson();
        // The params map is written back to JSON and parsed as CameraParamBean, so its keys must
        // match the bean's field names; Gson drops keys the bean does not have.
        CameraParamBean param = gson.fromJson(gson.toJson(state.getParams()), CameraParamBean.class);
        binding.setViewModel(viewModel);
        viewModel.onBind(binding, param, state.getType());
        // the binding gives the playback button no call of its own: it opens the camera's playback
        binding.executePendingBindings();
        binding.btnReplay.setOnClickListener(v -> viewModel.openPlayback());
    }

    public CameraViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // viewModel stays null until start() runs, which in the id path happens only after the
        // cloud answers, and it stays null for an unusable vendor; these guards cover both cases.
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onStop() {
        // The view model is stopped before the activity's own onStop, the reverse of onStart,
        // where it starts after super.
        if (viewModel != null) {
            viewModel.onStop();
        }
        super.onStop();
    }
}
