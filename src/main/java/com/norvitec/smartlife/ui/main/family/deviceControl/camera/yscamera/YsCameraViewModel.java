/*
 * Drives a camera control screen backed by the EZOpenSDK: onBind parses the vendor parameters,
 * subscribes to RxBus events and adds a screen fragment that owns the live player. When a
 * PlayStartEvent arrives, the SDK and player are taken from that fragment, and most control
 * actions return early while they are still null. Blocking SDK calls run on the io scheduler, and
 * their Boolean results come back on the main thread to show failure toasts. The observable flags
 * shared with the base class are set both from bus events and from the fragment's state listener,
 * so controlsEnabled is recomputed in several places. A separate floating player can be started
 * for a small window and is released before reuse or when returning to full screen.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraPlaybackActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallRecordActivity;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.floatview.FloatViewManager;
import com.norvitec.smartlife.widget.floatview.YsVideoFloatView;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YsCameraViewModel extends CameraViewModel {
    /**
     * Field initializers run after the base constructor returns, so this sees the activity value
     * the base constructor left in place.
     */
    private RxPermissions rxPermissions = new RxPermissions(activity);
    private YsCameraScreenFragment screenFragment;
    /**
     * Both stay null until onPlayerReady copies them from the screen fragment; the null checks in
     * the control methods depend on this.
     */
    private EZOpenSDK openSdk;
    private EZPlayer player;
    /**
     * Owned by the floating window only; created in showFloatWindow and released through
     * releaseFloatPlayer.
     */
    private EZPlayer floatPlayer;

    private YsParamBean ysParam;
    /**
     * Set only from CoverEvent; together with isPlaying it gates controlsEnabled.
     */
    private boolean soundOn = false;

    public YsCameraViewModel(BaseVMActivity activity) {
        super(activity);
    }

    /**
     * For camera type 9001, capture, flip and talk are switched off; for any other type only
     * playback is switched on. Flags not named here are left untouched.
     */
    private void resetControls() {
        if (cameraType == 9001) {
            captureEnabled.set(false);
            flipEnabled.set(false);
            talkEnabled.set(false);
        }else {
            playbackEnabled.set(true);
        }
    }

    @Override
    public void onBind(ViewDataBinding binding, CameraParamBean param, int deviceType) {
        // Must run first, because resetControls reads cameraType and the parse below reads
        // cameraParam rather than the param argument.
        super.onBind(binding, param, deviceType);

        resetControls();

        callRecordCount.set(param.getTotal());
        ysParam = AppUtils.parseJsonList(cameraParam.getVendorParams(), YsParamBean.class);

        subscribePlayerReady();
        subscribeTalkbackCapability();
        subscribeVoiceTalkEvent();
        subscribeSoundEvent();

        screenFragment = new YsCameraScreenFragment();
        CameraScreenFragment.setCameraParam(screenFragment, param);
        ActivityUtil.addFragment(activity.getSupportFragmentManager(),
                screenFragment, R.id.screen_area);
        // Fragment state changes reach updateScreenState through this listener.
        screenFragment.setOnStateChangeListener(this::updateScreenState);
    }

    /**
     * Maps the fragment state to UI flags. State 3 sets playing, connected and controls and shows
     * the progress view. State 5 sets connected, controls and talking, hides progress, and enables
     * controls from soundOn alone. Any other state clears everything and hides progress.
     */
    private void updateScreenState(int state) {
        talkActive.set(false);
        isPlaying.set(state == 3);
        connected.set(state == 3 || state == 5);
        showControls.set(state == 3 || state == 5);
        isTalking.set(state == 5);
        if (state == 5) {
            controlsEnabled.set(soundOn);
        } else {
            // Reads isPlaying after it was set on entry, so for state 3 with soundOn true the
            // result is true, and for any other state it is false.
            controlsEnabled.set(isPlaying.get() && soundOn);
        }
        if (state == 3) {
            screenProgress.show();
        } else {
            screenProgress.hide();
        }
    }

    private void subscribeTalkbackCapability() {
        RxBus.getDefault().toObservable(TalkSupportEvent.class)
                .compose(activity.transformer())
                .subscribe(this::onTalkbackCapability);
    }

    private void onTalkbackCapability(TalkSupportEvent event) throws Exception {
        talkSupported.set(event.supportTalk);
        ptzSupported.set(event.supportPTZ);
        // A capability that matches none of the three constants leaves talkbackMode at its
        // previous value.
        if (event.talkCapability == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport.getCapability()) {
            talkbackMode.set(0);
        } else if (event.talkCapability == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex.getCapability()) {
            talkbackMode.set(1);
        } else if (event.talkCapability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex.getCapability()) {
            talkbackMode.set(2);
        }
    }

    private void subscribePlayerReady() {
        RxBus.getDefault().toObservable(PlayStartEvent.class)
                .compose(activity.transformer())
                .subscribe(this::onPlayerReady);
    }

    private void onPlayerReady(PlayStartEvent playEvent) throws Exception {
        // From here on openSdk and player are non-null, so the guarded control actions start
        // working.
        openSdk = screenFragment.getSdk();
        player = screenFragment.getPlayer();
        // Applies the current mute flag to the new player, so a screen opened while muted stays
        // silent.
        if (!soundMuted.get()) {
            player.openSound();
        }
    }

    private void subscribeVoiceTalkEvent() {
        RxBus.getDefault().toObservable(CameraStatusEvent.class)
                .compose(activity.transformer())
                .subscribe(this::onVoiceTalkStatus);
    }

    private void onVoiceTalkStatus(CameraStatusEvent statusEvent) throws Exception {
        // Only status 0 marks talk as active; every other value clears it, and the raw value is
        // kept in cameraStatus.
        talkActive.set(statusEvent.value == 0);
        cameraStatus.set(statusEvent.value);
    }

    private void subscribeSoundEvent() {
        RxBus.getDefault().toObservable(CoverEvent.class)
                .compose(activity.transformer())
                .subscribe(this::onSoundChanged);
    }

    private void onSoundChanged(CoverEvent coverEvent) throws Exception {
        soundOn = coverEvent.coverEnabled;
        // Same rule as in updateScreenState outside state 5: controls need both playback and
        // sound.
        controlsEnabled.set(isPlaying.get() && soundOn);
    }

    @Override
    public void toggleSound() {
        super.toggleSound();
        if (player == null) return;

        // Reads soundMuted after the base call and applies it to the player, so the player follows
        // the flag's latest value.
        if (soundMuted.get()) player.closeSound();
        else player.openSound();
    }

    @Override
    public void onVideoLevelChanged(int level) {
        super.onVideoLevelChanged(level);
        if (openSdk == null || player == null) return;

        videoLevel.set(level);
        // Level 1 maps to type 1 and level 2 to type 2; any other level falls through the switch
        // and sends type 0.
        int newType = 0;
        switch (level) {
            case 1:
                newType = 1;
                break;
            case 2:
                newType = 2;
                break;
        }

        // Copied into an effectively final local so the lambda below can capture it.
        int finalNewType = newType;
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(integer -> setVideoLevel(finalNewType, integer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YsCameraViewModel::showVideoLevelError);
    }

    private Boolean setVideoLevel(int newType, Integer integer) throws Exception {
        try {
            // Runs on the io scheduler. On success the live stream is stopped and restarted; an
            // SDK exception is turned into false, which leads to the error toast.
            Boolean result = openSdk.setVideoLevel(ysParam.getSerial(), ysParam.getChannelInt(), newType);
            if (result) {
                player.stopRealPlay();
                player.startRealPlay();
            }
            return result;
        } catch (BaseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void showVideoLevelError(Boolean result) throws Exception {
        if (!result) ToastUtils.showToast("切换清晰度失败");
    }

    @Override
    public void startTalk() {
        super.startTalk();
        if (player == null) return;
        // The grant result is stored in hasRecordPermission and then passed on; the SDK call runs
        // on io and any false result shows a toast.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .doOnNext(hasRecordPermission::set)
                .observeOn(Schedulers.io())
                .map(this::toggleVoiceTalk)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YsCameraViewModel::showTalkError);
    }

    /** 按住说话, 录像 and call: talk starts (true) or stops (false) through startTalk, which flips talkActive. */
    @Override
    public void requestRecordPermission(boolean start) {
        // The flag is set to the opposite of the request before startTalk runs.
        talkActive.set(!start);
        startTalk();
    }

    private Boolean toggleVoiceTalk(Boolean result) throws Exception {
        // Short-circuits on a denied permission, so no SDK call is made and false is returned.
        // Otherwise talkActive decides between starting and stopping voice talk.
        return result && (talkActive.get() ? player.startVoiceTalk() : player.stopVoiceTalk());
    }

    private static void showTalkError(Boolean result) throws Exception {
        if (!result) ToastUtils.showToast("对讲操作失败");
    }

    @Override
    public void onPtzTouch(View view, MotionEvent event) {
        super.onPtzTouch(view, event);
        if (player == null) return;
        // A press sends START and a release sends STOP for the same direction. Other actions, and
        // views other than the four arrow buttons, send nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.btn_left:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;
                    case R.id.btn_right:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;
                    case R.id.btn_up:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;
                    case R.id.btn_down:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    case R.id.btn_left:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                    case R.id.btn_right:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                    case R.id.btn_up:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                    case R.id.btn_down:
                        controlPtz(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                        break;
                }
                break;
        }
    }

    @Override
    public void setTalkActive(boolean active) {
        // Passes the flag straight to the player without calling the base method.
        if (player == null) return;
        player.setVoiceTalkStatus(active);
    }

    @Override
    public void onFlipClick() {
        super.onFlipClick();
        // Requires both the SDK and flipEnabled, which resetControls turns off for type 9001.
        if (openSdk == null || !flipEnabled.get()) return;

        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(this::flipVideo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YsCameraViewModel::showFlipError);
    }

    /**
     * Success means only that the SDK call did not throw; a BaseException becomes false and
     * triggers the toast.
     */
    private Boolean flipVideo(Integer integer) throws Exception {
        try {
            openSdk.controlVideoFlip(ysParam.getSerial(), ysParam.getChannelInt(),
                    EZConstants.EZPTZDisplayCommand.EZPTZDisplayCommandFlip);
            return true;
        } catch (BaseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void showFlipError(Boolean result) throws Exception {
        if (!result) ToastUtils.showToast("翻转画面失败");
    }

    @Override
    public void onCaptureClick() {
        super.onCaptureClick();
        if (player == null || !captureEnabled.get()) return;
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(Schedulers.io())
                .map(this::captureScreen)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YsCameraViewModel::showCaptureResult);
    }

    /**
     * Returns false when permission is denied or the player returns no bitmap; otherwise returns
     * the save result for getCaptureName() plus ".jpg".
     */
    private Boolean captureScreen(Boolean granted) throws Exception {
        if (granted) {
            Bitmap bitmap = player.capturePicture();
            if (bitmap != null) {
                return AppUtils.saveBitmap(getCaptureName() + ".jpg", bitmap);
            }
        }
        return false;
    }

    private static void showCaptureResult(Boolean result) throws Exception {
        if (result) ToastUtils.showToastMessage("截屏成功，请在图库-示例应用相册中查看");
        else ToastUtils.showToast("截屏失败");
    }

    @Override
    public void resetStatus() {
        super.resetStatus();
        // Clears the talk state that this class keeps on top of the base reset, setting
        // cameraStatus back to the same value that marks talk active in onVoiceTalkStatus.
        talkActive.set(false);
        cameraStatus.set(0);
    }

    private void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        if (openSdk == null) return;
        // Runs on the io scheduler and never returns to the main thread; the outcome is only
        // logged.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(n -> sendPtzCommand(command, action, n));
    }

    private void sendPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action, Integer n) throws Exception {
        // Stays false when the SDK throws, so the log line shows false for both failure paths.
        boolean result = false;
        try {
            result = openSdk.controlPTZ(ysParam.getSerial(), ysParam.getChannelInt(), command, action, 1);
        } catch (BaseException e) {
            e.printStackTrace();
        }
        Logger2.error("controlPTZ ptzCtrl result: " + result);
    }

    @Override
    public void toggleTalkState() {
        super.toggleTalkState();
        // The fragment is asked for the opposite of isTalking, and its reply comes back through
        // updateScreenState.
        if (!controlsEnabled.get()) return;

        screenFragment.setTalkState(!isTalking.get());
    }

    @Override
    public void showFloatWindow() {
        if (openSdk == null || ysParam == null) return;
        YsVideoFloatView floatView = new YsVideoFloatView(activity);
        floatView.setOnViewClickListener(this::openFullScreen);
        // Any earlier floating player is stopped and released before a new one is created, so only
        // one is held at a time.
        releaseFloatPlayer();
        floatPlayer = openSdk.createPlayer(ysParam.getSerial(), ysParam.getChannelInt());
        // A verify code is set only when one is present; an empty or null code skips this call.
        if (!TextUtils.isEmpty(ysParam.getValidateCode())) {
            floatPlayer.setPlayVerifyCode(ysParam.getValidateCode());
        }
        floatPlayer.setSurfaceHold(floatView.getSurfaceView().getHolder());
        floatPlayer.startRealPlay();
        floatView.setPlayer(floatPlayer);

        FloatViewManager.Companion.getInstance().add(activity, floatView);
    }

    /**
     * Hands the device data to a full-screen CameraActivity, then tears down the floating player
     * and view. It returns null because the Kotlin click callback expects Unit.
     */
    private Unit openFullScreen() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN",
                com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory.factory.map(ysParam.getSerial(),
                ysParam.getModel(), ysParam.getValidateCode(), ysParam.getAccessToken(),
                ysParam.getChannel(), cameraParam.getDevice_id(), cameraType));
        ActivityUtil.startActivity(activity, CameraActivity.class, bundle);

        releaseFloatPlayer();
        FloatViewManager.Companion.getInstance().remove();
        return null;
    }

    /**
     * Safe to call repeatedly, because clearing the field makes the next call a no-op.
     */
    private void releaseFloatPlayer() {
        if (floatPlayer != null) {
            floatPlayer.stopRealPlay();
            floatPlayer.release();
            floatPlayer = null;
        }
    }

    @Override
    public void openBattery() {
        DoorbellBatteryActivity.Companion.start(activity, ysParam);
    }

    @Override
    public void openCallRecords() {
        // The badge count is cleared before the record screen opens.
        callRecordCount.set(0);
        DoorbellCallRecordActivity.Companion.start(activity, cameraParam.getDevice_id());
    }

    @Override
    public void openPlayback() {
        // Requires a ready player and playbackEnabled, which resetControls sets only for camera
        // types other than 9001.
        if (player == null || !playbackEnabled.get()) return;
        CameraPlaybackActivity.Companion.start(activity, ysParam.getSerial(),
                ysParam.getChannelInt(), ysParam.getValidateCode());
    }
}
