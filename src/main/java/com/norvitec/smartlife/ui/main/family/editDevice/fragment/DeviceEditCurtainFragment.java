/*
 * Shows open, stop and close buttons for the edited curtain and keeps them in step with its state.
 * State arrives from two sources: DeviceStateMap events from RxBus, subscribed for the fragment's
 * lifecycle, and the state map returned after a control command. Both go through
 * updateDeviceState, which accepts only newer timestamps, stores the state in the shared device,
 * redraws the buttons and posts a DeviceEvent on EventBus.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import com.norvitec.smartlife.data.DataRepository;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class DeviceEditCurtainFragment extends DeviceEditBaseFragment {

    @BindView(R.id.tv_curtain_open)
    View mOpenView;

    @BindView(R.id.tv_curtain_stop)
    View mStopView;

    @BindView(R.id.tv_curtain_close)
    View mCloseView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_curtain, container, false);
        ButterKnife.bind(this, view);
        // Draws the device's initial state before subscribing to updates.
        updateCurtainButtons(device);

        RxBus.getInstance().toObservable(DeviceStateMap.class)
                .compose(bindLifecycle())
                .subscribe(this::onDeviceStateEvent);
        return view;
    }

    private void onDeviceStateEvent(DeviceStateMap event) throws Exception {
        updateDeviceState(event.getDevices());
    }

    /**
     * Synchronized because both bus events and command responses reach it, and it must compare and
     * replace the device state in one step.
     */
    private synchronized void updateDeviceState(Map<String, DeviceStateBean> deviceStateMap) {
        try {
            // Maps that lack this device's id are ignored.
            if (deviceStateMap.containsKey(device.getId())) {
                DeviceStateBean oldState = device.getDeviceState();
                DeviceStateBean newState = deviceStateMap.get(device.getId());
                // Equal timestamps are ignored too, so a repeated state is not redrawn or
                // reposted. For example, an old 1000 and a new 1000 is skipped, while a new 1001
                // is applied.
                if (oldState.getTimeStampLong() < newState.getTimeStampLong()) { // 只处理比当前状态更新的数据
                    device.setDeviceState(newState);
                    updateCurtainButtons(device);
                    EventBus.getDefault().post(new DeviceEvent(device));
                }
            }

        }catch (Exception e) {
            // Any exception, such as from a null old state, is reported to CrashReport and
            // swallowed, so one bad update does not stop later ones.
            CrashReport.postCatchedException(e);
        }
    }

    private void updateCurtainButtons(SubareaDeviceAndStateBean device) {
        // When the AppUtils.toStringThrows check is true or isAlive is 0, all three buttons get
        // disabled drawables and no listeners are set here; listeners from an earlier online
        // redraw stay attached.
        if (AppUtils.toStringThrows(device.getDeviceState()) || device.getDeviceState().getIsAlive() == 0) {
            mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_new_disable);
            mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_new_disable);
            mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_new_disable);
        } else {
            // The status string is parsed with Integer.valueOf: 1 highlights open, 0 close and 2
            // stop, and any other number keeps the previous drawables.
            switch (Integer.valueOf(device.getDeviceState().getStatus())) {
                case 1:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_checked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_unchecked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_unchecked);
                    break;
                case 0:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_unchecked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_unchecked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_checked);
                    break;
                case 2:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_unchecked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_checked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_unchecked);
                    break;
            }
            // Reassigned on each online redraw, each call replacing the previous listener.
            mOpenView.setOnClickListener(this::onOpenClicked);
            mStopView.setOnClickListener(this::onStopClicked);
            mCloseView.setOnClickListener(this::onCloseClicked);
        }
    }

    private void onOpenClicked(View view) {
        sendControlCommand("open");
    }

    private void onStopClicked(View view) {
        sendControlCommand("stop");
    }

    private void onCloseClicked(View view) {
        sendControlCommand("close");
    }

    private void sendControlCommand(String command) {
        // Liveness is checked again at click time because listeners can remain from an earlier
        // online state.
        if (device.getDeviceState().getIsAlive() == 0) {
            ToastUtils.showToast("设备已离线, 请恢复后再试");
        } else {
            DataRepository.getInstance().controlDevice(device.getId(), command)
                    .compose(bindLifecycle())
                    .subscribe(new ApiObserver<DeviceControlResponse>(getActivity()) {
                        @Override
                        protected void onSuccess(DeviceControlResponse data) {
                            super.onSuccess(data);
                            // Uses the common widget ToastUtils with the activity, not the app
                            // ToastUtils used for the offline message.
                            com.norvitec.common.widget.toast.ToastUtils.showToast(DeviceEditCurtainFragment.this.getActivity(), "执行成功");
                            // The returned state map goes through the same timestamp check as bus
                            // events, so a response older than the current state does not
                            // overwrite it.
                            Map<String, DeviceStateBean> map = data.getResult().getData();
                            updateDeviceState(map);
                        }
                    });
        }
    }

}
