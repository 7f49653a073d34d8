/*
 * Drives a TV remote screen where a numeric grid and sixteen fixed buttons each turn a tap into an
 * integer command, play a click sound and pass the command to sendCommand. sendCommand either
 * returns the command to the calling screen as a result, when the intent asked for configuration,
 * or sends it to the device through DataRepository. The device id and the configuration flag are
 * read from the launching intent in onCreate and are shared by every send.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 电视遥控器
 */
public class TVActivity extends BaseCActivity {

    @BindView(R.id.tv_numbers)
    GridView mNumbers;

    private String deviceId;
    /**
     * Boxed Boolean that is unboxed in sendCommand, so it must be set in onCreate before any
     * click.
     */
    private Boolean deviceConfig;
    private AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        // Runs before the intent extras are read, so the empty deviceId it sets is replaced on the
        // following lines by the intent value, or by null if that extra is absent.
        subscribeHouseChanges();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        deviceId = getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
        deviceConfig = getIntent().getBooleanExtra("BUNDLE_KEY_DEVICE_CONFIG", false);

    }

    private void subscribeHouseChanges() {
        deviceId = "";
        mNumbers.setAdapter(new TvNumberAdapter(this));
        mNumbers.setOnItemClickListener(this::onNumberItemClick);
    }

    /**
     * Grid positions map to commands from 17 upward: position 0 sends 17 and position 9 sends 26.
     */
    private void onNumberItemClick(AdapterView adapterView, View v, int i, long l) {
        //声音反馈
        audioManager.playSoundEffect(5);
        //位置加17作为命令值
        sendCommand(i + 17);
    }

    @OnClick({R.id.tv_switch, R.id.signal_source, R.id.tv_mute,
            R.id.channel_up, R.id.channel_down, R.id.volume_up,
            R.id.volume_down, R.id.tv_return, R.id.tv_exit,
            R.id.btn_up, R.id.btn_down, R.id.btn_left,
            R.id.btn_right, R.id.tv_ok, R.id.tv_home,
            R.id.tv_menu})
    void onClick(View v) {
        // Stays 0 only for an id that has no case below; every id in the annotation has one. The
        // values do not follow screen order (down is 14 and OK is 12), so change a command in its
        // case, not by reordering ids.
        int deviceCommand = 0;

        switch (v.getId()) {
            case R.id.tv_switch:
                deviceCommand = 1;//开关机
                break;
            case R.id.signal_source:
                deviceCommand = 2;//信号源
                break;
            case R.id.tv_mute:
                deviceCommand = 3;//静音
                break;
            case R.id.channel_up:
                deviceCommand = 4;//频道+
                break;
            case R.id.tv_return:
                deviceCommand = 5;//返回
                break;
            case R.id.volume_up:
                deviceCommand = 6;//音量+
                break;
            case R.id.channel_down:
                deviceCommand = 7;//频道-
                break;
            case R.id.tv_exit:
                deviceCommand = 8;//退出
                break;
            case R.id.volume_down:
                deviceCommand = 9;//音量-
                break;
            case R.id.btn_up:
                deviceCommand = 10;//上
                break;
            case R.id.btn_left:
                deviceCommand = 11;//左
                break;
            case R.id.btn_down:
                deviceCommand = 14;//下
                break;
            case R.id.btn_right:
                deviceCommand = 13;//右
                break;
            case R.id.tv_ok:
                deviceCommand = 12;//确定
                break;
            case R.id.tv_menu:
                deviceCommand = 16;//菜单
                break;
            case R.id.tv_home:
                deviceCommand = 15;//首页
                break;
        }
        //声音反馈
        audioManager.playSoundEffect(5);
        sendCommand(deviceCommand);
    }


    /**
     * In configuration mode the number goes back as a string under BUNDLE_KEY_DEVICE_CMD and the
     * screen closes. Otherwise it is sent as a decimal string, for example 26 becomes "26", and
     * the request is tied to the activity lifecycle.
     */
    void sendCommand(int deviceCommand) {
        if (deviceConfig) {
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_DEVICE_CMD", String.valueOf(deviceCommand));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DataRepository.getInstance().controlDevice(deviceId, deviceCommand + "")
                    .compose(bindToLifecycle())
                    .subscribe(new ApiObserver(this, false));
        }

    }
}
