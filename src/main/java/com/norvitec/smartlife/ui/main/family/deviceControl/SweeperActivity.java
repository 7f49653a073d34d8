/*
 * Sweeper control screen whose buttons each map to a numeric command code, which is either
 * returned to the calling screen or sent to the device. onCreate reads the device id and a
 * result-only flag from the intent. onClick picks the code, plays a key-press sound and hands the
 * code to sendCommand.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class SweeperActivity extends BaseCActivity {

    private String deviceId;
    private AudioManager audioManager;
    /**
     * Filled from getBooleanExtra, which gives false when the extra is absent, so the unboxing in
     * sendCommand does not meet null once onCreate has run.
     */
    private Boolean resultOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweeper);
        // May be null if the extra is missing; it is used only in the branch that sends to the
        // device.
        deviceId = getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        resultOnly = getIntent().getBooleanExtra("BUNDLE_KEY_DEVICE_CONFIG", false);
    }

    /**
     * 扫地机控制
     *
     * @param view 被点击的view
     */
    @OnClick({R.id.sweeper_area_sweep, R.id.sweeper_side_sweep, R.id.sweeper_auto_charge,
            R.id.sweeper_btn_up, R.id.sweeper_btn_down, R.id.sweeper_btn_left, R.id.sweeper_btn_right,
            R.id.sweeper_auto_sweep})
    void onClick(View view) {
        // Each button id yields a fixed code; for example, a tap on sweeper_area_sweep yields 9,
        // later sent as the string "9".
        int type;
        switch (view.getId()) {
            case R.id.sweeper_area_sweep:
                // 局部清扫
                type = 9;
                break;
            case R.id.sweeper_side_sweep:
                // 沿边清扫
                type = 10;
                break;
            case R.id.sweeper_auto_charge:
                // 自动充电
                type = 1;
                break;
            case R.id.sweeper_auto_sweep:
                // 自动清扫
                type = 2;
                break;
            case R.id.sweeper_btn_up:
                type = 3;
                break;
            case R.id.sweeper_btn_down:
                type = 4;
                break;
            case R.id.sweeper_btn_left:
                type = 5;
                break;
            case R.id.sweeper_btn_right:
                type = 6;
                break;
            // Every id listed in @OnClick has its own case, so 0 is reached only if the method is
            // called with some other view.
            default:
                type = 0;
                break;
        }
        // The sound plays before the command goes out, in both modes.
        audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        sendCommand(type);
    }

    void sendCommand(int type) {
        // In result-only mode nothing is sent; the code goes back to the caller under
        // BUNDLE_KEY_DEVICE_CMD and the screen closes.
        if (resultOnly) {
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD", String.valueOf(type));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise the code is sent for deviceId, and the response is handled by ApiObserver.
            DataRepository.getInstance().controlDevice(deviceId, "" + type)
                    .compose(bindToLifecycle())
                    .subscribe(new ApiObserver<>(this, false));
        }
    }
}
