/*
 * Shows a camera's live video from EZOpenSDK on a SurfaceView and switches the camera's
 * privacy-cover scene. onCreateView parses ysParam and waits for the surface; each surfaceCreated
 * runs initCamera, which initializes the SDK, builds a player bound to the surface, checks scene
 * status, then loads device info on the io scheduler and posts a TalkSupportEvent. Player results
 * come back as Handler messages to handleMessage, which sets the view state and posts events on
 * RxBus. The player, sdk, ysParam and verifyCodeApplied fields are shared by these paths, and
 * ysParam must be set before any surface callback, SDK call or scene request runs.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.network.util.NetworkUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.camera.CameraSdk;
import com.norvitec.smartlife.databinding.FragmentCameraYsScreenBinding;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.model.SceneStatus;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YsCameraScreenFragment extends CameraScreenFragment implements Handler.Callback {
    @BindView(R.id.camera_screen)
    SurfaceView mScreen;

    private EZOpenSDK sdk;
    private EZPlayer player;
    private YsParamBean ysParam;
    private SurfaceHolder surfaceHolder;
    /**
     * Set when the first verify-code failure triggers a retry and never reset in this class, so
     * each fragment instance retries automatically at most once.
     */
    private boolean verifyCodeApplied;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCameraYsScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_ys_screen, container, false);
        ButterKnife.bind(this, binding.getRoot());
        // The listener is stored in state and handed to the binding, so layout actions reach
        // ControlListener, which routes them back to this fragment.
        binding.setViewModel((ControlListener) (state = new ControlListener(this)));
        // Vendor parameters are parsed once per view, and every SDK and scene call after this
        // reads ysParam.
        ysParam = AppUtils.parseJsonList(param.getVendorParams(), YsParamBean.class);
        surfaceHolder = mScreen.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Each time the surface is created, the holder is replaced and the whole SDK and
                // player setup runs again against the new surface.
                surfaceHolder = holder;
                initCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        return binding.getRoot();
    }

    private void initCamera() {
        // SDK init feeds setupPlayer, then device info is fetched on the io scheduler and the
        // capability event is posted on the main thread. Errors are only logged, and an empty
        // device-info source ends the chain with no event.
        CameraSdk.initSdk(activity)
                .compose(bindToLifecycle())
                .map(this::setupPlayer)
                .observeOn(Schedulers.io())
                .flatMap(this::getDeviceInfoSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YsCameraScreenFragment::postDeviceCapability, e -> Logger2.error("initCamera:" + e));
    }

    private EZOpenSDK setupPlayer(Object o) throws Exception {
        // Only an EZOpenSDK value builds a player; any other value shows the init-failure toast
        // and sets state 2.
        if (o instanceof EZOpenSDK) {
            sdk = (EZOpenSDK) o;
            sdk.setAccessToken(ysParam.getAccessToken());
            // A player left from an earlier surface is stopped and released before the new one is
            // created, so only one player holds the surface.
            if (player != null) {
                player.stopRealPlay();
                player.release();
            }
            player = sdk.createPlayer(ysParam.getSerial(), ysParam.getChannelInt());
            if (player != null) {
                player.setPlayVerifyCode(ysParam.getValidateCode());
                player.setHandler(new Handler(this));
                player.setSurfaceHold(surfaceHolder);
                // On a mobile-data connection the fragment goes to state 1 and does not start
                // play; on any other connection showNoNetwork runs, and its override here starts
                // live play.
                if (NetworkUtil.isMobileConnected(activity)) {
                    updateState(1);
                } else {
                    showNoNetwork();
                }
                // Scene status is checked as soon as the player exists; when the cover scene is
                // on, onSceneChanged stops play and shows state 5.
                loadSceneStatus().compose(bindToLifecycle()).subscribe(this::onSceneChanged);
            }
        } else {
            ToastUtils.showToast(getString(R.string.ys_camera_init_fail));
            updateState(2);
        }
        return sdk;
    }

    private void onSceneChanged(Boolean b) throws Exception {
        if (b) {
            resetLoading();
            updateState(5);
        }
    }

    /**
     * Runs on the io scheduler because of the observeOn before flatMap. An exception or a null
     * result turns into an empty source, so no TalkSupportEvent is posted.
     */
    private ObservableSource<EZDeviceInfo> getDeviceInfoSource(EZOpenSDK sdk) throws Exception {
        try {
            EZDeviceInfo info = sdk.getDeviceInfo(ysParam.getSerial());
            if (info != null) {
                return Observable.just(info);
            }
        } catch (Exception ignored) {

        }
        return Observable.empty();
    }

    private static void postDeviceCapability(EZDeviceInfo info) throws Exception {
        int querySupport = info.isSupportTalk().getCapability();
        // Talk counts as supported for any capability other than the SDK's no-support value, and
        // the raw value is posted as well so listeners can tell kinds of support apart.
        boolean talkSupport = querySupport != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport.getCapability();
        boolean ptzSupport = info.isSupportPTZ();
        RxBus.getInstance().post(new TalkSupportEvent(talkSupport, querySupport, ptzSupport));
    }

    @Override
    public void showNoNetwork() {
        // Besides the base display, this starts live play when a player exists. ControlListener's
        // three start actions, a successful cover-off request and setupPlayer on a non-mobile
        // connection all come through here.
        super.showNoNetwork();
        if (player != null) {
            player.startRealPlay();
        }
    }

    @Override
    public void resetLoading() {
        super.resetLoading();
        // Stops live play after the base reset; it runs before state 5 is shown whenever the cover
        // scene is found or turned on.
        if (player != null) player.stopRealPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // Only stops play and talk; the player itself is released in onDestroyView.
            player.stopRealPlay();
            player.stopVoiceTalk();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.stopVoiceTalk();
            player.release();
        }
    }

    /**
     * This and getSdk return null until setupPlayer has received an EZOpenSDK value.
     */
    public EZPlayer getPlayer() {
        return player;
    }

    public EZOpenSDK getSdk() {
        return sdk;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the fragment is being removed are dropped, and the progress
        // indicator is hidden for every other message, including unknown codes.
        if (isRemoving()) return false;
        hideProgress();
        switch (msg.what) {
            case 103: // play failed
                handlePlayFail(msg.obj);
                break;
            case 102: // play started
                updateState(3);
                RxBus.getInstance().post(new PlayStartEvent());
                break;
            case 113: // talk started
                // Status 0 reports that talk is running; handleTalkFail posts 1 or 2 for failures.
                RxBus.getInstance().post(new CameraStatusEvent(0));
                break;
            case 114: // talk failed
                handleTalkFail(msg.obj);
                break;
            default:
                break;
        }
        return false;
    }

    private void handlePlayFail(Object extra) {
        // A null extra leaves code 0, which takes the generic path: status text "0", a
        // scene-status reload and a crash report.
        int code = 0;
        if (extra != null) {
            ErrorInfo error = (ErrorInfo) extra;
            code = error.errorCode;
            Logger2.error("handlePlayFail:" + error.errorCode);
        }
        player.stopRealPlay();
        // Both codes mean a verify code is needed, so it is set again and play restarts once
        // without reporting a failure; if the stored code is itself rejected, the failure is shown.
        if ((code == 400036 || code == 400035) && !verifyCodeApplied) { // 需要验证码
            verifyCodeApplied = true;
            player.setPlayVerifyCode(ysParam.getValidateCode());
            player.startRealPlay();
        } else {
            setStatusText(String.valueOf(code));
            // These two codes go straight to state 4; every other code asks for the scene status
            // and ends in state 5 or 2 through setTalkState.
            if (code == 395405 || code == 400901) {
                updateState(4);
            } else {
                loadSceneStatus().compose(bindToLifecycle()).subscribe(this::setTalkState);
            }
            CrashReport.postCatchedException(new Throwable("打开摄像头失败 设备:" + (ysParam == null ? "未知" : ysParam.getSerial()) + " 错误码:" + code));
        }
    }

    /**
     * Maps scene status to a view state: an enabled cover scene gives state 5, anything else,
     * including a failed lookup, gives 2.
     */
    void setTalkState(Boolean status) {
        if (status) {// 是否场景状态
            updateState(5);
        } else {
            updateState(2);
        }
    }


    private void handleTalkFail(Object extra) {
        int code = 0;
        if (extra != null) {
            ErrorInfo error = (ErrorInfo) extra;
            code = error.errorCode;
            Logger2.error("handleTalkFail:" + error.errorCode);
        }
        ToastUtils.showToast("开启对讲失败, 错误码:" + code);
        // Any code not listed stays at status 1, including 0 for a missing error; the six listed
        // codes give 2, so for example 362101 posts status 2.
        int talkStatus = 1;
        switch (code) {
            case 361010:
            case 362077:
            case 400904:
                talkStatus = 2;
                break;
            case 362101:
            case 362102:
            case 362103:
                talkStatus = 2;
                break;
        }
        RxBus.getInstance().post(new CameraStatusEvent(talkStatus));
    }

    private Observable<Boolean> loadSceneStatus() {
        // The reply is mapped on the main thread, and errors become false, so subscribers only
        // ever receive true or false. A CoverEvent is posted for each reply that arrives, but not
        // when the request fails.
        return YSApiManager.Companion.getInstance().getApi().getSceneStatus(ysParam.getAccessToken(), ysParam.getSerial())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::isSceneEnabled)
                .onErrorReturn(YsCameraScreenFragment::onSceneError);
    }

    private Boolean isSceneEnabled(BaseResponse<SceneStatus> sceneStatusResponse) throws Exception {
        postCoverEvent(sceneStatusResponse);
        // The scene counts as enabled only when the code is "200" and enable is 1; with any other
        // code, data is never read because && stops early.
        return sceneStatusResponse.getCode().equals("200") && sceneStatusResponse.getData().getEnable() == 1;
    }

    private static Boolean onSceneError(Throwable e) throws Exception {
        return false;
    }

    /**
     * 打开或者关闭隐私遮蔽
     *
     * @param enable true 打开, false 关闭
     */
    void requestCover(boolean enable) {
        // The flag is sent as 1 or 0. When the request succeeds, enabling stops play and shows
        // state 5 and disabling starts play through showNoNetwork; a failure leaves the state as
        // it was.
        YSApiManager.Companion.getInstance().getApi().setSceneSwitch(ysParam.getAccessToken(), ysParam.getSerial(), enable ? 1 : 0, ysParam.getChannelInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::isCoverSuccess)
                .onErrorReturn(YsCameraScreenFragment::onCoverError)
                .subscribe(b -> onCoverResult(enable, b));
    }

    private Boolean isCoverSuccess(BaseResponse<?> response) throws Exception {
        // Any non-200 reply shows an error toast before success is decided from the same code.
        showCoverError(response);
        return response.getCode().equals("200");
    }

    private static Boolean onCoverError(Throwable e) throws Exception {
        return false;
    }

    private void onCoverResult(boolean enable, Boolean coverSuccess) throws Exception {
        if (coverSuccess) {
            if (enable) {
                resetLoading();
                updateState(5);
            } else {
                showNoNetwork();
            }
        }
    }

    private void postCoverEvent(BaseResponse response) {
        // The flag is false only for code "60020"; every other code, success included, sends true.
        RxBus.getInstance().post(new CoverEvent(!"60020".equals(response.getCode())));
    }

    private void showCoverError(BaseResponse response) {
        if (!"200".equals(response.getCode())) {
            // The message suffix picks the toast: an ending of 1310727 or 1310728 shows the
            // loading tip, and any other ending shows the generic failure.
            if (response.getMsg().endsWith("1310727") || response.getMsg().endsWith("1310728")) {
                ToastUtils.showToast(getContext().getString(R.string.tip_camera_cover_load));
            } else {
                ToastUtils.showToast(getContext().getString(R.string.tip_camera_cover_failed));
            }
        }
    }

    /**
     * Routes layout actions back to the fragment; each start action goes through showNoNetwork,
     * which starts live play.
     */
    public static class ControlListener extends CameraViewState {
        private YsCameraScreenFragment fragment;

        public ControlListener(YsCameraScreenFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void startPlayFromCover() {
            fragment.showNoNetwork();
        }

        @Override
        public void startPlayFromTalk() {
            fragment.showNoNetwork();
        }

        @Override
        public void startPlayFromRetry() {
            fragment.showNoNetwork();
        }

        public void toggleCover() {
            // Always passes false, so this action can only turn the cover scene off.
            fragment.requestCover(false);
        }
    }
}
