/*
 * Shows a Talletro camera's video in a GL surface and runs the SDK connection sequence.
 * onCreateView parses vendor params into public static fields, which WlCameraController also
 * reads, then adds the GL view. When its surface is created, WlScreenListener calls showNoNetwork.
 * That chain runs optional RTC init, account registration, render binding, parameter config and
 * makeCall, advancing only on success codes. Call-state and video-frame results arrive as EventBus
 * events on the main thread and map onto the base screen states through updateCallState. onStop
 * stops audio, closes video and detaches the renderer.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talletro.sdk.android.ipc.rtcv2.IPCController;
import com.talletro.sdk.android.ipc.rtcv2.IPCMsgController;
import com.talletro.sdk.android.ipc.rtcv2.IPCResultCallBack;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCCallStateMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.IPCVideoFrameMsgEvent;
import com.talletro.sdk.android.ipc.rtcv2.message.messagestate.MsgCallState;
import com.talletro.webrtc.ViEAndroidGLES20;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentCameraWlScreenBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Talletro fragment for camera view
 */
public class WlCameraScreenFragment extends CameraScreenFragment {
	@BindView(R.id.camera_screen)
	FrameLayout mScreen;

	/**
	 * These statics are shared by every instance. A successful parse overwrites them, and a failed
	 * one leaves the previous device's values in place.
	 */
	public static String suid="";
	public static String spassword="";
	public static String deviceDomain="";
	public static  String sipDomain="";
	public static String thirdDevID="";
	private ViEAndroidGLES20 glView;

	/**
	 * Posts the next connection steps onto the main thread from the SDK callbacks.
	 */
	private Handler handler=new Handler(Looper.getMainLooper());

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentCameraWlScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_wl_screen, container, false);
		ButterKnife.bind(this, binding.getRoot());
		state = new WlScreenListener(this);
		binding.setViewModel(((WlScreenListener) state));
		WlParamBean wlParamBean = AppUtils.parseJsonList(param.getVendorParams(), WlParamBean.class);
		if (wlParamBean!=null){
			suid = wlParamBean.getSuid();
			spassword = wlParamBean.getSpassword();
			deviceDomain = wlParamBean.getDeviceDomain();
			sipDomain  = wlParamBean.getSipDomain();
			thirdDevID = wlParamBean.getThirdDevID();
		}
		initVideoView();
		return binding.getRoot();
	}

	private void initVideoView() {
		// The GL view is placed on top in z-order so video draws above the fragment's other views.
		glView = new ViEAndroidGLES20(getActivity());
		glView.setZOrderOnTop(true);
		glView.setZOrderMediaOverlay(true);
		mScreen.addView(glView);
		glView.setKeepScreenOn(true);
		// the call starts once the picture's surface is there to be drawn on
		glView.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				((WlScreenListener) state).onSurfaceReady();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
	}

	private void initRtc(){
		// RTC is initialised first only when RtcNetChanged returns 2; otherwise registration runs
		// at once.
		if (IPCController.RtcNetChanged() == 2) {
			IPCController.initRTCAsync(this::onRtcInitResult);
		} else {
			registerAccount();
		}
	}

	private void onRtcInitResult(int intRet) {
		// Only 0 continues the chain. Any other code stops it without leaving the loading state.
		if (intRet == 0) {
			handler.postDelayed(this::registerAccount,0);
		}
	}

	private void registerAccount(){
		IPCController.registerAccountAsync(this::onRegisterResult,suid,spassword,sipDomain);
	}

	private void onRegisterResult(int result) {
		if (result == 0) {
			handler.postDelayed(this::startCallFlow,0);
		}
	}

	private  void startCallFlow(){
			prepareCall();
	}

	private void prepareCall() {
		// Shows loading before the render binding, and the call is posted after it, so the surface
		// is bound before makeCall.
		updateCallState(0);
		setRender();
		handler.post(this::makeCall);

	}

	private void makeCall() {
		configCameraParams();
		IPCController.makeCallAsync(this::onCallResult, thirdDevID, deviceDomain);
	}
	/**
	 * Counts re-registrations after result 4. Only reaching the limit resets it.
	 */
	private int retryCount=0;
	private void onCallResult(int result) {
		Activity activity = getActivity();
		// Result 0 does nothing here, and any code other than 0 or 4 shows failure. Result 4
		// re-registers while fewer than 5 retries are used. For example, six 4s in a row give five
		// retries, then failure and a reset to 0.
		if (result != 0&&result!=4) {
			if (activity != null) activity.runOnUiThread(this::showCallFailed);
		}else if (result==4&&retryCount<5){
			retryCount++;
			registerAccount();
		}else if (result==4&&retryCount==5){
			if (activity != null) activity.runOnUiThread(this::showRetryFailed);
			retryCount=0;
		}
	}

	private void showCallFailed() {
		updateCallState(1);
	}

	private void showRetryFailed() {
		updateCallState(1);
	}


	//设置渲染
	private void setRender(){
		IPCController.setRender("",glView);
	}

	//设置画质参数
	private void configCameraParams() {
		IPCMsgController.MsgConfigCSC(thirdDevID, deviceDomain, 50, 50, 50, 50);
		IPCMsgController.MsgQueryDeviceDescriptionInfo(thirdDevID, deviceDomain);
	}

	private void playAudio(){
		IPCController.playAudioAsync(null);
	}

	/**
	 * Call states 0 to 3 map to screen states 0, 2, 3 and 4, and only 0 shows loading. Other
	 * values are ignored.
	 */
	private void updateCallState(int state) {
		if (state == 0) {
			cameraActivity.showLoading();
			updateState(0);
		} else if (state == 1) {
			cameraActivity.hideLoading();
			updateState(2);
		} else if (state == 2) {
			cameraActivity.hideLoading();
			updateState(3);
		} else if (state == 3){
			cameraActivity.hideLoading();
			updateState(4);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(IPCCallStateMsgEvent callEvent) {
		// Incoming video marks the screen as playing and clears the placeholder background. An
		// established call starts audio, and termination shows failure.
		MsgCallState state = MsgCallState.getMsgCallState(callEvent.getCallState());
		switch (state) {
			case STATE_VIDEO_INCOMING:
				updateCallState(2);
				glView.setBackground(null);
				break;
			case STATE_ESTABLISHED:
				playAudio();
				break;
			case STATE_TERMINATED:
				updateCallState(1);
				break;
			default:
				break;
		}
	}

	@Override
	protected boolean isTitleBarHidden() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(IPCVideoFrameMsgEvent frameMsgEvent) {
		switch (frameMsgEvent.getType()) {
			case FRAME_MAIN_THUNBNAIL:
				Bitmap videoBitmap1 = frameMsgEvent.getmVideoBitmap();
				// A null frame means the capture failed; otherwise the bitmap is saved as a jpg at
				// the shared screenshot path.
				if (videoBitmap1 == null) {
					showMessage("截屏失败");
					return;
				} else {
					boolean b = AppUtils.saveBitmap(CameraViewModel.getScreenshotPath()+".jpg", videoBitmap1);
					if (b) ToastUtils.showToastMessage("截屏成功，请在图库-星河相册中查看");
					else showMessage("截屏失败");
					break;

				}

			default:
				break;
		}
	}

	@Override
	public void showNoNetwork() {
		super.showNoNetwork();
		// This is the entry point for the whole connection chain, and audio playback is requested
		// before the call completes.
		initRtc();
		playAudio();
	}

	@Override
	public void resetLoading() {
		super.resetLoading();
		// Closes all video so a later retry starts from no open stream.
		IPCController.closeAllVideoAsync(null);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Audio and video are shut down before the renderer is detached from the GL view.
		IPCController.stopPlayAndRecordAudioAsync(null);
		IPCController.closeAllVideoAsync(new IPCResultCallBack() {
			@Override
			public void getResult(int i) {

			}
		});
		IPCController.setRender("",null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Exposed to the layout as its view model (its retry view runs onRetry); the video surface's
	 * readiness runs onSurfaceReady; each restarts the connection flow.
	 */
	public static class WlScreenListener extends CameraViewState {
		private WlCameraScreenFragment fragment;

		public WlScreenListener(WlCameraScreenFragment fragment) {
			super(fragment);
			this.fragment = fragment;
		}

		public void onSurfaceReady() {
			fragment.showNoNetwork();
		}

		public void onRetry() {
			fragment.showNoNetwork();
		}

		/**
		 * All three entry points share one path, so surface creation and each retry repeat RTC
		 * setup and registration.
		 */
		public void onRestart() {
			fragment.showNoNetwork();
		}

	}
}
