/*
 * Drives a curtain with three mode buttons and a percentage bar, sending each choice as a command
 * and then reading the device's state back. applyState turns that state into a bar position and a
 * checked button. While it runs, the applyingState flag makes the radio group listener ignore the
 * checks it causes, so showing a state never sends a command. positionOf is static and depends on
 * the state alone.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityMoveAdjustableCurtainBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The curtain screen of a curtain with a travel (types 3003, 3005, 3007): open, stop and close,
 * and the opening in percent set with the seek bar when the drag ends ("adjust_position"). The
 * screen follows the state the cloud reports after each command.
 */
public class MoveAdjustableCurtainActivity extends BaseCActivity {

    private SubareaDeviceAndStateBean device;
    private ActivityMoveAdjustableCurtainBinding binding;
    private RadioGroup radioGroup;
    private SeekBar seekBar;
    private TextView progressText;
    /**
     * True only inside applyState; tells the radio group listener that a check came from code, not
     * from the user.
     */
    private boolean applyingState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_adjustable_curtain);
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        if (device == null) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        setTitle(device.getName());
        radioGroup = binding.radioGroup;
        seekBar = binding.seekBar;
        progressText = binding.tvProgress;
        // Matches the 0 to 100 range that positionOf clamps to.
        seekBar.setMax(100);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (applyingState) {
                return;
            }
            // An id that matches none of the three buttons sends nothing.
            if (checkedId == binding.rbOpen.getId()) {
                send("open", null);
            } else if (checkedId == binding.rbStop.getId()) {
                send("stop", null);
            } else if (checkedId == binding.rbClose.getId()) {
                send("close", null);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The label follows the bar both while dragging and when the bar is set from code;
                // only the end of a drag sends.
                progressText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Params are a one-entry map with the percent as a string, e.g. {"value": "40"}.
                send("adjust_position", Collections.singletonMap("value", String.valueOf(bar.getProgress())));
            }
        });
        applyState(device.getDeviceState());
    }

    /**
     * The opening in percent of a curtain state: its "position" value, or 100 / 0 for an open /
     * closed curtain that reports none.
     */
    static int positionOf(DeviceStateBean state) {
        // No state counts as fully closed.
        if (state == null) {
            return 0;
        }
        // Only a map value is searched for "position"; a value of any other shape falls back to
        // the status.
        if (state.getValue() instanceof Map) {
            Object position = ((Map<?, ?>) state.getValue()).get("position");
            if (position != null) {
                // Parsed through its string form, so numbers and numeric strings both work, then
                // truncated and clamped: 42.7 gives 42, 130 gives 100, -5 gives 0. A non-numeric
                // position throws NumberFormatException.
                return Math.max(0, Math.min(100, (int) Double.parseDouble(position.toString())));
            }
        }
        // Status "open" or "1" means fully open (100); any other status, null included, means
        // closed (0).
        return "open".equals(state.getStatus()) || "1".equals(state.getStatus()) ? 100 : 0;
    }

    private void applyState(DeviceStateBean state) {
        // Set before any widget changes, because setChecked runs the group listener synchronously.
        applyingState = true;
        int position = positionOf(state);
        seekBar.setProgress(position);
        // Set here as well because setProgress with an unchanged value does not call
        // onProgressChanged, and the label would keep its old text.
        progressText.setText(position + "%");
        // A null state moves the bar to 0 but leaves the checked button as it was.
        if (state != null) {
            String status = state.getStatus();
            if ("open".equals(status) || "1".equals(status)) {
                binding.rbOpen.setChecked(true);
            } else if ("stop".equals(status) || "2".equals(status)) {
                binding.rbStop.setChecked(true);
            } else {
                binding.rbClose.setChecked(true);
            }
        }
        // Cleared only after every check has been made, so no listener call in between sends a
        // command.
        applyingState = false;
    }

    /**
     * Same chain as the colour lamp: the command, then a state read of this device, with only the
     * refreshed state applied.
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
                        // The result maps device ids to states; a missing entry leaves the screen
                        // as it was.
                        DeviceStateBean state = response.getResult() != null ? response.getResult().get(device.getId()) : null;
                        if (state != null) {
                            device.setDeviceState(state);
                            applyState(state);
                        }
                    }
                });
    }
}
