/*
 * Hosts one device's control panel in a ControlFragment. layoutOf and createViewModel decide, by
 * device type, which data-bound layout is inflated and which view model drives it. Both must list
 * the same types, because onCreate checks only layoutOf before the fragment builds its view model.
 * The device bean and the scene-config flag travel from the intent into the fragment's arguments.
 * On finish the view model is told first, so it can set the result before the activity closes.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DeviceControlViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.MusicServerViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.VolumeControlViewModel;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * The control screen of the devices that have a control panel: it shows the panel of the device's
 * type (below) with its view model. With "deviceSceneConfig" the panel only collects a command,
 * which is returned as the result (BUNDLE_KEY_DEVICE_CMD, BUNDLE_KEY_DEVICE_CMD_EXTRA).
 *
 * <pre>
 * 1008 sound and light alarm  fragment_control_sla            VolumeControlViewModel
 * 4005 dimming light          fragment_control_dimming_light  DimmingLightViewModel
 * 6003 air conditioner (IR)   fragment_control_air_condition  AirConditionViewModel
 * 6202 central AC indoor unit fragment_control_air_condition  AirConditionViewModel
 * 6101 music server           fragment_control_music_server   MusicServerViewModel
 * 6102 dehumidifier           fragment_control_dehumidifier   DehumidifierViewModel
 * 6300 fresh air              fragment_control_fresh_air      FreshAirViewModel
 * 6400 floor heating          fragment_control_floor_heat     FloorHeatViewModel
 * </pre>
 */
public class BaseControlActivity extends BaseCActivity {

    public static final String KEY_DEVICE = "BUNDLE_KEY_DEVICE_STATE_BEAN";
    /**
     * When true, the panel only builds a command instead of controlling the device.
     */
    public static final String KEY_SCENE_CONFIG = "deviceSceneConfig";
    /** Binding variable id of the panels' view model. */
    private static final int VAR_VIEW_MODEL = 24;

    /**
     * Opens the control screen of a device.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * launch goes through startControl and its checks. launchForCommand starts the screen directly
     * in scene-config mode and leaves the null and type checks to onCreate.
     */
    public static class Launcher {
        public void launch(Context context, SubareaDeviceAndStateBean device) {
            startControl(context, device);
        }

        public void launchForCommand(Activity activity, SubareaDeviceAndStateBean device, int requestCode) {
            Intent intent = new Intent(activity, BaseControlActivity.class);
            intent.putExtra(KEY_DEVICE, device);
            intent.putExtra(KEY_SCENE_CONFIG, true);
            // The caller receives the command in onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startControl(Context context, SubareaDeviceAndStateBean device) {
        // A null context or device does nothing, without a message.
        if (context == null || device == null) {
            return;
        }
        // An unsupported type shows a toast instead of opening an empty screen.
        if (layoutOf(device.getDevType()) == 0) {
            ToastUtils.showToast("暂不支持该设备");
            return;
        }
        Intent intent = new Intent(context, BaseControlActivity.class);
        intent.putExtra(KEY_DEVICE, device);
        context.startActivity(intent);
    }

    /**
     * The panel layout of a device type, 0 when the type has no panel.
     */
    public static int layoutOf(int devType) {
        // For example, 6003 and 6202 share the air-conditioner layout; any type not listed returns
        // 0.
        switch (devType) {
            case 1008:
                return R.layout.fragment_control_sla;
            case 4005:
                return R.layout.fragment_control_dimming_light;
            case 6003:
            case 6202:
                return R.layout.fragment_control_air_condition;
            case 6101:
                return R.layout.fragment_control_music_server;
            case 6102:
                return R.layout.fragment_control_dehumidifier;
            case 6300:
                return R.layout.fragment_control_fresh_air;
            case 6400:
                return R.layout.fragment_control_floor_heat;
            default:
                return 0;
        }
    }

    /**
     * Returns null for a type not listed; onCreate keeps such types out by checking layoutOf
     * first. Only the dimming light and air-conditioner view models receive sceneConfig.
     */
    static DeviceControlViewModel createViewModel(BaseActivity activity, BaseFragment fragment, ViewDataBinding binding,
                                                  SubareaDeviceAndStateBean device, boolean sceneConfig) {
        switch (device.getDevType()) {
            case 1008:
                return new VolumeControlViewModel(activity, fragment, binding, device);
            case 4005:
                return new DimmingLightViewModel(activity, fragment, binding, device, sceneConfig);
            case 6003:
            case 6202:
                return new AirConditionViewModel(activity, fragment, binding, device, sceneConfig);
            case 6101:
                return new MusicServerViewModel(activity, fragment, binding, device);
            case 6102:
                return new DehumidifierViewModel(activity, fragment, binding, device);
            case 6300:
                return new FreshAirViewModel(activity, fragment, binding, device);
            case 6400:
                return new FloorHeatViewModel(activity, fragment, binding, device);
            default:
                return null;
        }
    }

    /**
     * Null after an early finish in onCreate; every use checks for that.
     */
    private ControlFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_control);
        SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra(KEY_DEVICE);
        // The same check as startControl, repeated for screens opened by launchForCommand or with
        // a bad intent.
        if (device == null || layoutOf(device.getDevType()) == 0) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        setTitle(device.getName());
        // On first creation the fragment is added with commitNow, so it is in place when onCreate
        // returns. After recreation the fragment manager restores it, and only the reference is
        // picked up.
        if (savedInstanceState == null) {
            fragment = new ControlFragment();
            // All the intent extras, the device and the scene flag included, become the fragment's
            // arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.control_container, fragment)
                    .commitNow();
        } else {
            fragment = (ControlFragment) getSupportFragmentManager().findFragmentById(R.id.control_container);
        }
    }

    public DeviceControlViewModel getViewModel() {
        // Null until the fragment has created its view.
        return fragment != null ? fragment.viewModel : null;
    }

    @Override
    public void finish() {
        // Runs before super.finish, so any result the view model sets is delivered along with it.
        if (fragment != null && fragment.viewModel != null) {
            fragment.viewModel.onFinishWithResult();
        }
        super.finish();
    }

    /**
     * The panel of one device: its data-bound layout and view model.
     */
    public static class ControlFragment extends BaseFragment {

        /**
         * Set in onCreateView; package-visible so the activity can reach it.
         */
        DeviceControlViewModel viewModel;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The device and flag come from the arguments the activity copied from its intent.
            SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) requireArguments().getSerializable(KEY_DEVICE);
            boolean sceneConfig = requireArguments().getBoolean(KEY_SCENE_CONFIG, false);
            // attachToParent is false because the fragment manager adds the returned root itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutOf(device.getDevType()), container, false);
            viewModel = createViewModel((BaseActivity) requireActivity(), this, binding, device, sceneConfig);
            // Sets the view model under the panel layouts' variable id, and applies it at once so
            // the first frame already shows the device's values.
            binding.setVariable(VAR_VIEW_MODEL, viewModel);
            binding.executePendingBindings();
            return binding.getRoot();
        }

        @Override
        public void onDestroyView() {
            if (viewModel != null) {
                // Lets the view model release its resources when the panel's view is destroyed.
                viewModel.onCleared();
            }
            super.onDestroyView();
        }
    }
}
