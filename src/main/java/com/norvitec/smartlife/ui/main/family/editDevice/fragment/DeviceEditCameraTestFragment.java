/*
 * Shows the edited camera's icon and online state and lets the user preview its stream inline.
 * When the device state's params contain a vendor key, onCreateView creates a vendor-specific
 * CameraScreenFragment and gives it the parsed camera parameters. Play adds or shows that child
 * fragment in fl_content, and delete removes it and brings the cover back. Icon choices arrive
 * over EventBus as SelectIconEvent.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentDeviceEditCameraTestBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFactory;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.event.SelectIconEvent;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;

public class DeviceEditCameraTestFragment extends DeviceEditBaseFragment {

    private FragmentDeviceEditCameraTestBinding binding;

    private CameraTestViewModel viewModel;

    private CameraScreenFragment cameraFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_edit_camera_test, container, false);
        viewModel = new CameraTestViewModel();
        binding.setViewModel(viewModel);
        DeviceStateBean deviceStateBean = device.getDeviceState();
        // The params are cast to LinkedHashMap here. Without a vendor key, cameraFragment stays
        // null, and pressing play on an online device then does nothing.
        if (deviceStateBean != null && deviceStateBean.getParams() != null && ((LinkedHashMap) deviceStateBean.getParams()).containsKey("vendor")) {
            String vendor = (String) ((LinkedHashMap) deviceStateBean.getParams()).get("vendor");
            cameraFragment = CameraScreenFactory.createFragment(vendor);
            // parseParams converts the same raw params into the CameraParamBean passed to the new
            // fragment.
            CameraParamBean cameraParamBean = AppUtils.parseParams(deviceStateBean.getParams(), CameraParamBean.class);
            CameraScreenFragment.setCameraParam(cameraFragment, cameraParamBean);
        }

        return binding.getRoot();
    }

    @Subscribe
    public void onSelectIconEvent(SelectIconEvent event) {
        // Delivered because useEventBus returns true; only the bound icon url changes.
        viewModel.iconUrl.set(event.getIcon());
    }

    public class CameraTestViewModel {
        public ObservableInt deviceType = new ObservableInt();
        public ObservableInt onlineState = new ObservableInt();
        public ObservableField<Integer> stateIcon = new ObservableField<>();
        public ObservableField<String> iconUrl = new ObservableField<>();

        public ObservableBoolean showCover = new ObservableBoolean();
        public ObservableBoolean showPlayer = new ObservableBoolean();

        /**
         * Built inside onCreateView, after device has been set, and reads the device state
         * directly; stateIcon becomes 256 when isAlive is 0 and 1 otherwise.
         */
        public CameraTestViewModel() {
            deviceType.set(device.getDevType());
            onlineState.set(device.getDeviceState().getIsAlive());
            iconUrl.set(device.getIcon());

            if (device.getDeviceState().getIsAlive() == 0) {
                stateIcon.set(256);
            } else {
                stateIcon.set(1);
            }

            // The cover is shown and the player hidden until play is pressed.
            showCover.set(true);
            showPlayer.set(false);
        }

        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_camera_delete:
                    showCover.set(true);
                    showPlayer.set(false);
                    // Removing detaches the child, so the next play finds isAdded false and adds
                    // it again.
                    getChildFragmentManager().beginTransaction().remove(cameraFragment).commit();
                    break;
                case R.id.tv_play_icon:
                    // The offline check comes first, so an offline device gets a toast even when a
                    // camera fragment exists.
                    if (device.getDeviceState().getIsAlive() == 0) {
                        ToastUtils.showToast("设备已离线, 请恢复后再试");
                    } else if (cameraFragment != null) {
                        showCover.set(false);
                        showPlayer.set(true);
                        // The child is added on the first play and only shown if it is still
                        // attached.
                        if (!cameraFragment.isAdded()) {
                            getChildFragmentManager().beginTransaction().add(R.id.fl_content, cameraFragment).commit();
                        } else {
                            getChildFragmentManager().beginTransaction().show(cameraFragment).commit();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
