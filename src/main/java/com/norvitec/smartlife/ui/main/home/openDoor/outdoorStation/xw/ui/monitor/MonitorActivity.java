/*
 * Runs a video intercom call with an outdoor station and lets the user open the door during it.
 * onCreate reads the call type, monitor, SIP number and apartment id from the intent and the
 * thumbnail URL from the shared voip settings. It then builds the data-bound view model and starts
 * a background call thread before asking for camera and microphone permissions. Whether permission
 * is granted or denied, initCallSession then either places an outgoing call on that thread or
 * takes over the incoming call held by DoorVoipManager. SDK call-state callbacks drive the screen:
 * connecting turns on media, and ending shows the reason and finishes.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cynonex.voip.sdk.EVVideoView;
import com.cynonex.voip.sdk.EVVoipAccount;
import com.cynonex.voip.sdk.EVVoipCall;
import com.cynonex.voip.sdk.EVVoipCallParams;
import com.cynonex.voip.sdk.EVVoipException;
import com.cynonex.voip.sdk.EVVoipManager;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityMonitorBinding;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.AppToast;
import com.norvitec.smartlife.util.PermissionManager;

public class MonitorActivity extends BaseCActivity {

    private ActivityMonitorBinding binding;
    private MonitorViewModel viewModel;
    private int callType;
    /**
     * Shared by the main thread, the call thread and the hang-up thread. It is set when a call is
     * placed or adopted and reset after a hang-up.
     */
    public EVVoipCall call;
    private EVVideoView videoView;
    private MonitorInfo monitorInfo;
    private String sipNumber;
    private String apartmentId;
    private Handler mainHandler;
    /**
     * A dedicated looper thread for SDK work such as placing a call. workHandler posts onto it,
     * and mainHandler posts results back to the UI.
     */
    private CallThread callThread;
    private Handler workHandler;

    @Override
    protected boolean isDefaultFeatureEnabled() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        // Keeps the screen on for as long as this window is attached, so the display does not time
        // out during a call.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the extra is absent. Only 0 selects the incoming-call setup below.
        callType = getIntent().getIntExtra("type", 1);
        monitorInfo = (MonitorInfo) getIntent().getSerializableExtra("monitor");
        sipNumber = getIntent().getStringExtra("sip_number");
        apartmentId = getIntent().getStringExtra("apartment_id");
        // The list screen stores this URL in the shared settings just before it opens this
        // activity.
        String url = DoorVoipManager.getSettings().getThumbUrl();
        viewModel = new MonitorViewModel(callType, url);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor);
        binding.setViewModel(viewModel);
        if (callType == 0) {
            setupForIncomingCall();
        }
        // EVVideoView is a platform fragment in the layout, so it is found through
        // getFragmentManager and not by view id.
        videoView = (EVVideoView) getFragmentManager().findFragmentById(R.id.view_display);
        mainHandler = new Handler(Looper.getMainLooper());
        callThread = new CallThread();
        // start must come before getLooper. HandlerThread.getLooper returns null for a thread that
        // is not alive, and otherwise waits until the looper is ready.
        callThread.start();
        workHandler = new Handler(callThread.getLooper());
        PermissionManager.getInstance().requestPermissions(MonitorActivity.this, "开启此权限才能使用视频对讲服务", new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                initCallSession();
            }

            @Override
            public void onDenied() {
                ToastUtils.show(MonitorActivity.this, "获取视频对讲权限失败");
                // A denial still sets up the call session, so the call goes ahead without camera
                // or microphone access.
                initCallSession();
            }

            @Override
            protected void onSettingsOpened() {
                super.onSettingsOpened();
                // Opening the system settings closes this screen instead of starting a call.
                MonitorActivity.this.finish();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    protected void onDestroy() {
        Log.d("weiju_sdk", "onDestroy");
        // hangupCall runs on its own thread, so quitting callThread does not stop it. Its reset of
        // call goes through a new main-looper Handler, so clearing mainHandler below does not drop
        // it.
        hangupCall();
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        if (callThread != null) {
            callThread.quit();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Bound into activity_monitor. As an inner class, it reads the activity's call, monitorInfo,
     * apartmentId and binding directly.
     */
    public class MonitorViewModel {
        public ObservableBoolean answerable = new ObservableBoolean(true);
        public int callType;
        public String thumbUrl;

        public MonitorViewModel(int callType, String thumbUrl) {
            this.callType = callType;
            this.thumbUrl = thumbUrl;
            this.state = callType;
            this.iconName = thumbUrl;
        }

        /**
         * Asks the server to open the door for the station in the current call. For an outgoing
         * call, the community id and device code come from monitorInfo; for an incoming call, they
         * come from the remote account's payload. Nothing is sent when there is no call, when the
         * id is 0 or when the code is empty. The outcome replaces the tvSecond text.
         */
        public void openDoor() {
            if (call != null) {
                EVVoipAccount remoteAccount = call.getRemoteAccount();
                if (EVVoipCall.CallDirection.OUTGOING == call.getDirection()) {
                    String deviceCode = monitorInfo.getDevice_code();
                    int cid = monitorInfo.getCommunity_id();
                    if (cid != 0 && !TextUtils.isEmpty(deviceCode)) {
                        Log.i("MonitorActivity", "cid:" + cid + " code:" + deviceCode);
                        // compose(bindToLifecycle()) ties this subscription to the activity's
                        // lifecycle.
                        dataManager.startFaceWave(getApplication(),cid, deviceCode,apartmentId)
                                .compose(bindToLifecycle())
                                .subscribe(new ResponseObserver<EmptyResponse>(MonitorActivity.this) {
                                    @Override
                                    protected void onSuccess(EmptyResponse entity) {
                                        super.onSuccess(entity);
                                        binding.tvSecond.setText("单元门开启成功");
                                    }

                                    @Override
                                    protected void handleError(String msg, Throwable e, int code) {
                                        super.handleError(msg, e, code);
                                        Log.e("MonitorActivity", "错误码 " + code + " 具体信息:" + msg);
                                        binding.tvSecond.setText("单元门开启失败");
                                    }
                                });
                    }
                } else if (EVVoipCall.CallDirection.INCOMING == call.getDirection()) {
                    String deviceCode = remoteAccount.getPayLoad().getDeviceCode();
                    int cid = remoteAccount.getPayLoad().getCid();
                    // The incoming path sends the payload's group where the outgoing path sends
                    // the apartment id.
                    String group = remoteAccount.getPayLoad().getGroup();
                    if (cid != 0 && !TextUtils.isEmpty(deviceCode)) {
                        Log.i("MonitorActivity", "cid:" + cid + " code:" + deviceCode + " group:" + group);
                        dataManager.stopFaceWave(getApplicationContext(),cid, deviceCode,group)
                                .compose(bindToLifecycle())
                                .subscribe(new ResponseObserver<EmptyResponse>(MonitorActivity.this) {
                                    @Override
                                    protected void onSuccess(EmptyResponse entity) {
                                        super.onSuccess(entity);
                                        binding.tvSecond.setText("单元门开启成功");
                                    }

                                    @Override
                                    protected void handleError(String msg, Throwable e, int code) {
                                        super.handleError(msg, e, code);
                                        Log.e("MonitorActivity", "错误码 " + code + " 具体信息:" + msg);
                                        binding.tvSecond.setText("单元门开启失败");
                                    }
                                });
                    }
                }
            }
        }

        public void accept() {
            // answerable is cleared before accepting, and enabled is the same object, so the
            // answer control turns off even when accept throws.
            answerable.set(false);
            if (call != null) {
                try {
                    // Hands over videoView as the surface for the remote video. A failure is only
                    // printed.
                    call.accept(videoView);
                } catch (EVVoipException e) {
                    e.printStackTrace();
                }
            }
        }

        public void close() {
            finish();
        }

        /** The layout's names: the call type as state, the thumbnail as icon, answerable as enabled. */
        public int state;
        public String iconName;
        /**
         * Refers to the same ObservableBoolean as answerable. Instance initializers run in textual
         * order, so answerable already exists here, and a change through either name shows in
         * both.
         */
        public ObservableBoolean enabled = answerable;

        /**
         * The three click handlers map the layout's buttons, in order, to open door, answer and
         * close.
         */
        public void onFirstClick() {
            openDoor();
        }

        public void onSecondClick() {
            accept();
        }

        public void onThirdClick() {
            close();
        }
    }

    /** An incoming call waits to be answered. */
    private void setupForIncomingCall() {
        viewModel.answerable.set(true);
    }

    /**
     * A non-empty sipNumber (the monitor list passes one) means this screen places the call
     * itself. Otherwise it adopts DoorVoipManager.currentCall, which must be non-null here because
     * its remote account is read right away.
     */
    private void initCallSession() {
        if (!TextUtils.isEmpty(sipNumber)) {
            setTitle(monitorInfo.getName());
            // Posted to workHandler so the SDK dial runs off the main thread.
            workHandler.post(() -> MonitorActivity.this.placeCall());
        } else {
            call = DoorVoipManager.currentCall;
            bindCallStateCallback();
            bindApplyMicrophoneCallback();
            setTitle(call.getRemoteAccount().getDisplayName());
            EVVoipCall.CallDirection direction = EVVoipCall.CallDirection.INCOMING;
            call.getDirection();
        }
    }

    /**
     * Runs on callThread. The display is set in the params before dialling, and both callbacks are
     * bound as soon as the call object exists. A failed dial closes the screen.
     */
    private void placeCall() {
        EVVoipCallParams param = new EVVoipCallParams();
        param.setDisplay(videoView);
        try {
            call = EVVoipManager.call(sipNumber, param);
            bindCallStateCallback();
            bindApplyMicrophoneCallback();
            mainHandler.post(() -> onCallStarted());
        } catch (EVVoipException e) {
            e.printStackTrace();
            finish();
        }
    }

    private void onCallStarted() {
        if (call != null) {
            EVVoipCall.CallDirection direction = EVVoipCall.CallDirection.OUTGOING;
            call.getDirection();
        }
    }

    /**
     * Hangs up on a fresh thread and then nulls call on the main thread. When call is already
     * null, it does nothing.
     */
    private void hangupCall() {
        new Thread() {
            @Override
            public void run() {
                try {
                    if (call != null) {
                        call.hangup();
                        new Handler(Looper.getMainLooper()).post(() -> resetCall());
                    }
                } catch (EVVoipException e) {
                    e.printStackTrace();
                }
            }

            private void resetCall() {
                call = null;
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (call != null) {
            try {
                // Any exception from resuming, not only EVVoipException, shows a toast and closes
                // the screen.
                call.resumeIfPaused();
            } catch (Exception e) {
                ToastUtils.show(this, "通话异常, 请重试");
                finish();
            }
        }
    }

    /**
     * Runs on the main thread through mainHandler. Video and speaker are always on, and the local
     * microphone is on only for an incoming call. ivIcon and tvFirst are hidden once connected.
     */
    private void onCallConnected() {
        call.enableVideo(true);
        if (EVVoipCall.CallDirection.INCOMING == call.getDirection()) {
            call.enableMicrophone(true);
        } else {
            call.enableMicrophone(false);
        }
        call.enableSpeaker(true);
        binding.ivIcon.setVisibility(View.GONE);
        binding.tvFirst.setVisibility(View.GONE);
    }

    /**
     * Receives every state change bound in bindCallStateCallback. For CONNECTED, the UI work is
     * posted to mainHandler instead of running in place. For END, a null or NONE reason counts as
     * a normal hang-up and each other reason shows its own message. UNKNOW is further split by its
     * numeric code into two specific messages or a generic one that includes the code. Every END
     * finishes the activity.
     */
    private void onCallStateChanged(EVVoipCall.CallState callState, EVVoipCall.EndReason reason) {
        if (EVVoipCall.CallState.INCOMING == callState || EVVoipCall.CallState.OUTGOING == callState) {
            // nothing to do while the call is ringing
        } else if (EVVoipCall.CallState.CONNECTED == callState) {
            mainHandler.post(() -> binding.tvSecond.setText("进入通话状态"));
            // call is checked when the callback fires, and onCallConnected reads it again when it
            // runs.
            if (call != null) {
                mainHandler.post(() -> MonitorActivity.this.onCallConnected());
            }
        } else if (EVVoipCall.CallState.END == callState) {
            if (reason != null && EVVoipCall.EndReason.NONE != reason) {
                if (EVVoipCall.EndReason.BUSY == reason) {
                    Logger2.debug("对方忙");
                    ToastUtils.show(this, "对方忙");
                } else if (EVVoipCall.EndReason.NOTFOUND == reason) {
                    Logger2.debug("对方不在线");
                    ToastUtils.show(this, "对方不在线");
                } else if (EVVoipCall.EndReason.TIMEOUT == reason) {
                    Logger2.debug("呼叫超时");
                    ToastUtils.show(this, "呼叫超时");
                } else if (EVVoipCall.EndReason.REJECTED == reason) {
                    Logger2.debug("挂断电话");
                    ToastUtils.show(this, "挂断电话");
                } else if (EVVoipCall.EndReason.UNKNOW == reason) {
                    Logger2.debug("未知错误:" + reason.getCode());
                    switch (reason.getCode()) {
                        case 3002:
                            ToastUtils.show(this, "用户已过期, 请重新登录 错误码:3002");
                            break;
                        case 3005:
                            ToastUtils.show(this, "呼叫已结束");
                            break;
                        default:
                            ToastUtils.show(this, "未知错误 错误码:" + reason.getCode());
                            break;
                    }
                }
            } else {
                Logger2.info("通话结束");
                AppToast.show("通话结束");
            }
            finish();
        }
    }

    /**
     * Each outcome of a microphone request (success, failure, release, timeout) shows its own
     * short toast.
     */
    private void bindApplyMicrophoneCallback() {
        if (call != null) {
            call.setApplyRemoteMicrophoneCallback(new EVVoipCall.ApplyRemoteMicrophoneCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(MonitorActivity.this, "抢麦成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure() {
                    Toast.makeText(MonitorActivity.this, "抢麦失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRelease() {
                    Toast.makeText(MonitorActivity.this, "释放成功", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onTimeout() {
                    Toast.makeText(MonitorActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void bindCallStateCallback() {
        if (call != null) {
            // Bound both for placed calls and for adopted incoming calls, so either path reaches
            // onCallStateChanged.
            call.setCallStateCallback((callState, endReason) -> MonitorActivity.this.onCallStateChanged(callState, endReason));
        }
    }

    /**
     * A named looper thread at background priority that carries blocking SDK work such as
     * placeCall.
     */
    private class CallThread extends HandlerThread {
        public CallThread() {
            super("EVVoipSDK", Process.THREAD_PRIORITY_BACKGROUND);
        }
    }
}
