/*
 * Loads and controls one dream flower through the cloud API. load() lists all subarea devices and
 * finds the flower's area and the sensor devices in it. loadStates() then fetches the states of
 * those sensors and the flower in one request. The flower's state fills lightOn, brightness and
 * radioInfo, and each sensor state becomes a FlowerSensorInfoBean merged into sensors, after which
 * onSensorsChanged tells the screen. Every control command reloads everything on success, so the
 * fields show the device's reported state, not the tap.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.DreamOfFlowerValueBean;
import com.norvitec.common.model.bean.device.FlowerSensorValueBean;
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerRadioInfoBean;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerSensorInfoBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The dream flower screen: its radio (play/pause, previous, next), its light (on/off and
 * brightness) and the readings of its sensors (noise, dust, VOC, CO2 sub-devices, types 5000 to
 * 5003, in the flower's area). Each state part keeps the newest report only.
 */
public class DreamFlowerViewModel {

    private final BaseActivity activity;
    private final String deviceId;

    public final ObservableField<FlowerRadioInfoBean> radioInfo = new ObservableField<>();
    public final ObservableBoolean lightOn = new ObservableBoolean();
    public final ObservableInt brightness = new ObservableInt();
    /**
     * Kept in first-seen order and never cleared; applySensor updates an entry with the same id in
     * place, so a reload adds no duplicate rows.
     */
    public final List<FlowerSensorInfoBean> sensors = new ArrayList<>();

    /**
     * Found by load() and kept as last found, so a later load in which the flower is missing
     * reuses the old area.
     */
    private String subareaId;
    private Runnable onSensorsChanged;

    public DreamFlowerViewModel(BaseActivity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    public void setOnSensorsChanged(Runnable onSensorsChanged) {
        this.onSensorsChanged = onSensorsChanged;
    }

    /**
     * Returns the pause icon while the state is "play" (any case) and the play icon otherwise,
     * matching what togglePlayPause would send on a tap.
     */
    public int getMusicIconRes(String state) {
        return "play".equalsIgnoreCase(state) ? R.drawable.ic_flower_music_pause : R.drawable.ic_flower_music_play;
    }

    /**
     * Reads the flower and its sensors from the cloud.
     */
    public void load() {
        DataRepository.getInstance().getSubareaDevicesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<SubareaDevicesResponse>>(activity, false) {
                    @Override
                    protected void onSuccess(List<SubareaDevicesResponse> devices) {
                        super.onSuccess(devices);
                        List<String> ids = new ArrayList<>();
                        List<SubareaDevicesResponse> sensorDevices = new ArrayList<>();
                        // Two passes, because the area must be known before sensors can be matched
                        // to it, whatever order the devices come in.
                        for (SubareaDevicesResponse device : devices) {
                            if (deviceId != null && deviceId.equals(device.getId())) {
                                subareaId = device.getSubarea_id();
                            }
                        }
                        for (SubareaDevicesResponse device : devices) {
                            if (device.getType() >= 5000 && device.getType() <= 5003
                                    && subareaId != null && subareaId.equals(device.getSubarea_id())) {
                                sensorDevices.add(device);
                                ids.add(device.getId());
                            }
                        }
                        // The flower's own id is added last, so one bulk request returns both its
                        // state and the sensors' states.
                        ids.add(deviceId);
                        loadStates(ids, sensorDevices);
                    }
                });
    }

    private void loadStates(List<String> ids, List<SubareaDevicesResponse> sensorDevices) {
        DataRepository.getInstance().getBulkDeviceStates(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubareaDeviceStatesResponse>(activity, false) {
                    @Override
                    protected void onSuccess(SubareaDeviceStatesResponse response) {
                        super.onSuccess(response);
                        Map<String, DeviceStateBean> states = response.getResult();
                        // A response without a result map changes nothing and does not notify the
                        // screen.
                        if (states == null) {
                            return;
                        }
                        applyFlowerState(states.get(deviceId));
                        for (SubareaDevicesResponse device : sensorDevices) {
                            DeviceStateBean state = states.get(device.getId());
                            if (state != null) {
                                // A sensor whose state has no value is skipped.
                                FlowerSensorValueBean value = convert(state.getValue(), FlowerSensorValueBean.class);
                                if (value != null) {
                                    applySensor(new FlowerSensorInfoBean(device.getId(), device.getType(), state.getTimeStampLong(), value));
                                }
                            }
                        }
                        // Runs even when no sensor changed, so the list is redrawn after every
                        // load that has a result map.
                        if (onSensorsChanged != null) {
                            onSensorsChanged.run();
                        }
                    }
                });
    }

    void applyFlowerState(DeviceStateBean state) {
        if (state == null) {
            return;
        }
        // The light is on only when status is exactly "1"; this is set before the value check, so
        // it updates even when the state carries no value.
        lightOn.set("1".equals(state.getStatus()));
        DreamOfFlowerValueBean value = convert(state.getValue(), DreamOfFlowerValueBean.class);
        if (value == null) {
            return;
        }
        FlowerRadioInfoBean radio = new FlowerRadioInfoBean(value.getRadio_name(), value.getRadio_state(), null, state.getTimeStampLong());
        // isNewer keeps an older report from replacing a newer radio state: with 1000 held, a
        // report stamped 900 is dropped, and one stamped 1000 or later replaces it.
        if (isNewer(radioInfo.get(), radio)) {
            radioInfo.set(radio);
        }
        if (state.getValue() instanceof Map) {
            // Brightness is read from the raw value map, not the bean; a value such as 55.0 is
            // parsed as a double and truncated to 55.
            Object bright = ((Map<?, ?>) state.getValue()).get("brightness");
            if (bright != null) {
                brightness.set((int) Double.parseDouble(bright.toString()));
            }
        }
    }

    void applySensor(FlowerSensorInfoBean bean) {
        for (FlowerSensorInfoBean sensor : sensors) {
            // Sensors match by id: a stale report for a known sensor is dropped, and an unknown id
            // is appended.
            if (sensor.getId().equals(bean.getId())) {
                if (isNewer(sensor, bean)) {
                    sensor.update(bean);
                }
                return;
            }
        }
        sensors.add(bean);
    }

    /**
     * A state value arrives as parsed JSON (maps and lists); this reads it as the given bean.
     */
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // A string is taken as JSON text; anything else, such as a map, is written to JSON first
        // and then read back as the bean.
        return gson.fromJson(value instanceof String ? (String) value : gson.toJson(value), type);
    }

    static boolean isNewer(TimestampedState old, TimestampedState update) {
        // With no held state the update is always accepted; equal timestamps are accepted too, so
        // a repeated report replaces the held one.
        return old == null || update.getTimeStamp() >= old.getTimeStamp();
    }

    private void control(String command, Object params) {
        DataRepository.getInstance().controlDeviceWithParams(deviceId, command, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                        // A successful command triggers a full reload instead of changing fields
                        // locally.
                        load();
                    }
                });
    }

    public void togglePlayPause() {
        FlowerRadioInfoBean radio = radioInfo.get();
        // Sends pause while the radio reports play, and play otherwise, including before any radio
        // state has loaded.
        control(radio != null && "play".equalsIgnoreCase(radio.getState()) ? "pause" : "play", null);
    }

    public void playNext() {
        control("next", null);
    }

    public void playPrevious() {
        control("prev", null);
    }

    public void switchLight(boolean on) {
        if (on != lightOn.get()) {
            control(on ? "open" : "close", null);
        }
    }

    public void adjustBrightness(int value) {
        // The slider position goes as a string value, e.g. 40 becomes "40".
        control("adjust_brightness", new CommonValueBean(String.valueOf(value)));
    }
}
