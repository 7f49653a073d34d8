/*
 * Shows play/pause, previous and next buttons for a music server and sends the matching control
 * commands. onCreateView draws the controls from the inherited device's state and subscribes to
 * DeviceStateMap events on RxBus for the fragment's lifecycle. Both those events and the reply to
 * a command go through updateDeviceState. It accepts only a state with a newer timestamp, then
 * redraws the controls and posts a DeviceEvent on EventBus.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import com.norvitec.smartlife.data.DataRepository;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceEvent;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备管理-设备编辑页面.
 * 音乐服务器设备的fragment.
 */
public class DeviceEditMusicServerFragment extends DeviceEditBaseFragment {
    @BindView(R.id.iv_music_server_previous)
    ImageView mPreviousIv;

    @BindView(R.id.iv_music_server_play_or_pause)
    ImageView mPlayOrPauseIv;

    @BindView(R.id.iv_music_server_next)
    ImageView mNextIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_music_server, container, false);
        ButterKnife.bind(this, v);

        // The controls are drawn from the state the device already holds, before any event
        // arrives.
        updatePlayControls(device);

        RxBus.getDefault()
                .toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceStateEvent);

        return v;
    }

    private void onDeviceStateEvent(DeviceStateMap map) throws Exception {
        updateDeviceState(map.getDevices());
    }

    /**
     * synchronized lets the RxBus handler and the command reply apply states one at a time, so the
     * timestamp check and the state swap are not interleaved.
     */
    private synchronized void updateDeviceState(Map<String, DeviceStateBean> stateMap) {

        try {
            if (stateMap.containsKey(device.getId())) {
                DeviceStateBean deviceState = device.getDeviceState();
                DeviceStateBean targetDeivceState = stateMap.get(device.getId());
                long deviceStateTimeStampLong = deviceState.getTimeStampLong();
                long targetDeivceStateTimeStampLong = targetDeivceState.getTimeStampLong();

                // Only a strictly newer state is applied. With a current timestamp of 1000, an
                // incoming 1200 replaces it, while an incoming 1000 or 900 is dropped.
                if (deviceStateTimeStampLong < targetDeivceStateTimeStampLong) {
                    device.setDeviceState(targetDeivceState);

                    updatePlayControls(device);

                    // 通知设备页面更新该设备状态
                    EventBus.getDefault().post(new DeviceEvent(device));
                }
            }
        } catch (Exception e) {
            // Any exception in the update is reported through CrashReport and not rethrown, so it
            // reaches neither the RxBus subscriber nor the ApiObserver.
            CrashReport.postCatchedException(e);
        }
    }

    private void updatePlayControls(SubareaDeviceAndStateBean bean) {
        // When AppUtils.toStringThrows is true for the state, or the device is offline (isAlive
        // 0), the buttons keep whatever images and listeners they had.
        if (AppUtils.toStringThrows(bean.getDeviceState())
                || bean.getDeviceState().getIsAlive() == 0) {
            return;
        }

        // Status "0" shows the play icon, and a tap sends "play". Status "1" shows the pause icon,
        // and a tap sends "pause". Any other status leaves the button as it was.
        switch (bean.getDeviceState().getStatus()) {
            case "0":
                // 播放
                mPlayOrPauseIv.setImageResource(R.drawable.ic_music_server_play);
                mPlayOrPauseIv.setOnClickListener(this::onPlayClick);
                break;
            case "1":
                // 暂停
                mPlayOrPauseIv.setImageResource(R.drawable.ic_music_server_pause);
                mPlayOrPauseIv.setOnClickListener(this::onPauseClick);
                break;
            default:
                break;
        }

        Map ability = bean.getDeviceState().getAbility();
        // Each skip button is enabled only when the ability map holds its key with the value true.
        // A null map, a missing key or false all give the disabled icon and no listener.
        boolean hasPrevious = ability != null && ability.containsKey("prev") && (Boolean) ability.get("prev");
        boolean hasNext = ability != null && ability.containsKey("next") && (Boolean) ability.get("next");

        if (hasPrevious) {
            mPreviousIv.setImageResource(R.drawable.ic_music_server_previous);
            mPreviousIv.setOnClickListener(this::onPrevClick);
        } else {
            mPreviousIv.setImageResource(R.drawable.ic_music_server_previous_disabled);
            mPreviousIv.setOnClickListener(null);
        }

        if (hasNext) {
            mNextIv.setImageResource(R.drawable.ic_music_server_next);
            mNextIv.setOnClickListener(this::onNextClick);
        } else {
            mNextIv.setImageResource(R.drawable.ic_music_server_next_disabled);
            mNextIv.setOnClickListener(null);
        }
    }

    private void onPauseClick(View view) {
        sendControlCommand("pause");
    }

    private void onPlayClick(View view) {
        sendControlCommand("play");
    }

    private void onPrevClick(View view) {
        sendControlCommand("prev");
    }

    private void onNextClick(View view) {
        sendControlCommand("next");
    }

    /**
     * Each button handler passes its command word here. The offline check is repeated at tap time,
     * because updatePlayControls keeps earlier listeners in place when the device goes offline.
     */
    private void sendControlCommand(String instructs) {
        // 如果设备离线状态, 就不发送命令
        if (device.getDeviceState().getIsAlive() == 0) {
            // This is the imported com.norvitec.smartlife.util.ToastUtils; the success toast below
            // names the other ToastUtils by its full package.
            ToastUtils.showToast("设备已离线, 请恢复后再试");
            return;
        }
        DataRepository.getInstance().controlDevice(device.getId(), instructs)
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<DeviceControlResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        super.onSuccess(data);
                        com.norvitec.common.widget.toast.ToastUtils.show(
                                DeviceEditMusicServerFragment.this.getActivity(), "执行成功");
                        // 用网关返回的状态更新设备
                        Map<String, DeviceStateBean> stateMap = data.getResult().getData();
                        // The returned states pass the same timestamp check, so a reply older than
                        // an RxBus event already applied does not roll the controls back.
                        updateDeviceState(stateMap);
                    }
                });
    }
}
