/*
 * Controls a colour lamp. The switch sends open and close directly, while the colour panel and the
 * brightness bar go through FlowerColorLightCtlViewModel, whose callback maps its "color" and
 * "bright" commands to the device's command names. Every command is followed by a fresh state read
 * for the device. That state is pushed back into the view model and widgets by applyState, so the
 * screen shows what the cloud reports rather than what was tapped. The device bean from the intent
 * is updated in place with each new state.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.FlowerColorLightValueBean;
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl.FlowerColorLightCtlViewModel;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.ColorPanelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The colour lamp (device type 4004): on/off, its colour picked on the colour panel and its
 * brightness. Commands: open, close, adjust_color (#RRGGBB), adjust_light (0 to 100).
 */
public class ColorLampActivity extends BaseCActivity {

    /**
     * Comes from the intent; its state is replaced after each successful command.
     */
    private SubareaDeviceAndStateBean device;
    private FlowerColorLightCtlViewModel viewModel;
    private SwitchCompat powerSwitch;
    private SeekBar brightBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_lamp);
        // Without a device bean there is nothing to control, so the screen closes at once.
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        if (device == null) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        setTitle(device.getName());
        // Renames the view model's commands to device commands; any other name is sent unchanged,
        // with its value wrapped in a CommonValueBean.
        viewModel = new FlowerColorLightCtlViewModel((command, value) -> {
            switch (command) {
                case "color":
                    send("adjust_color", new CommonValueBean(value));
                    break;
                case "bright":
                    send("adjust_light", new CommonValueBean(value));
                    break;
                default:
                    send(command, new CommonValueBean(value));
            }
        });
        powerSwitch = findViewById(R.id.switch_power);
        brightBar = findViewById(R.id.seek_bright);
        ColorPanelView colorPanel = findViewById(R.id.color_panel);
        brightBar.setMax(100);
        // A picked colour goes to the view model, which calls back with "color" and so sends
        // adjust_color.
        colorPanel.setOnColorSelectedListener(viewModel::setColor);
        brightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Brightness is sent only when the drag ends, so one drag sends one adjust_light
            // instead of one per step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.setBright(seekBar.getProgress());
            }
        });
        // Fills in the widgets from the state the intent carried before any command is sent.
        applyState(device.getDeviceState());
        powerSwitch.setOnCheckedChangeListener(this::onPowerChanged);
    }

    public FlowerColorLightCtlViewModel getViewModel() {
        return viewModel;
    }

    private void onPowerChanged(CompoundButton button, boolean on) {
        send(on ? "open" : "close", null);
    }

    /**
     * A null state leaves the view model and widgets as they are.
     */
    private void applyState(DeviceStateBean state) {
        if (state == null) {
            return;
        }
        Object value = state.getValue();
        // The state value has no fixed type, so it is written to JSON and read back as a
        // FlowerColorLightValueBean. A missing value gives an empty bean.
        FlowerColorLightValueBean bean = value == null ? new FlowerColorLightValueBean()
                : new Gson().fromJson(new Gson().toJson(value), FlowerColorLightValueBean.class);
        // When the value carries no on/off state, the device status stands in for it.
        if (bean.getState() == null) {
            bean.setState(state.getStatus());
        }
        viewModel.apply(bean);
        // The listener is detached while the switch is set, so that showing the reported state
        // does not send open or close back to the device.
        powerSwitch.setOnCheckedChangeListener(null);
        powerSwitch.setChecked(viewModel.enabled.get());
        powerSwitch.setOnCheckedChangeListener(this::onPowerChanged);
        // Setting the bar from code sends nothing, because only onStopTrackingTouch sends.
        brightBar.setProgress(viewModel.bright.get());
    }

    /**
     * Sends the command, then chains a state read of this device with concatMap, so only the
     * refreshed state reaches the observer. If either request fails, onSuccess is never reached
     * and the widgets keep their values.
     */
    private void send(String command, Object params) {
        DataRepository.getInstance().controlDeviceWithParams(device.getId(), command, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(response -> DataRepository.getInstance().getDeviceStatesOfSubarea(device.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ApiObserver<SubareaDeviceStatesResponse>(this, false) {
                    @Override
                    protected void onSuccess(SubareaDeviceStatesResponse response) {
                        super.onSuccess(response);
                        // The result maps device ids to states; a missing result or entry leaves
                        // the screen unchanged.
                        DeviceStateBean state = response.getResult() != null ? response.getResult().get(device.getId()) : null;
                        if (state != null) {
                            device.setDeviceState(state);
                            applyState(state);
                        }
                    }
                });
    }
}
