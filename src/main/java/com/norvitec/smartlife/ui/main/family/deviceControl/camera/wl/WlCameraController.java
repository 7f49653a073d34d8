/*
 * Connects a Talletro camera screen to the shared camera view model. startCamera stores the
 * activity, model and params, adds a WlCameraScreenFragment to screen_area, routes the fragment's
 * state changes into updateViewState, and parses the vendor params to set talk and PTZ support.
 * Later user actions (audio, encode mode, invert, screenshot, talk, float view) become static
 * IPCController or IPCMsgController calls and model updates. They read the fields startCamera
 * sets, so it must run first. setEncodeMode also reads the fragment's static device fields.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.bugly.crashreport.CrashReport;
import com.talletro.sdk.android.ipc.rtcv2.IPCController;
import com.talletro.sdk.android.ipc.rtcv2.IPCMsgController;
import com.talletro.sdk.android.ipc.rtcv2.IPCResultCallBack;
import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewListener;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.WlvDeviceFactory;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.PermissionManager;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.floatview.FloatViewManager;
import com.norvitec.smartlife.widget.floatview.WlVideoFloatView;

import kotlin.Unit;

/**
 * Talletro control handle class
 */
public class WlCameraController extends CameraViewListener {
	private CameraViewModel cameraViewModel;
	private BaseActivity activity;
	private CameraParamBean cameraParam;
	private WlParamBean wlParam;

	@Override
	protected void startCamera(BaseActivity activity, CameraParamBean param, CameraViewModel model) {
		/*start Fragment*/
		this.activity = activity;
		cameraViewModel = model;
		cameraParam = param;
		WlCameraScreenFragment screenFragment = new WlCameraScreenFragment();
		CameraScreenFragment.setCameraParam(screenFragment, this.cameraParam);
		ActivityUtil.addFragment(activity.getSupportFragmentManager(), screenFragment, R.id.screen_area);
		screenFragment.setOnStateChangeListener(state -> updateViewState(model, state));

		/*Apply params*/
		try {
			// A parse failure is printed and reported to Bugly, not rethrown, so the fragment
			// stays attached and talk and PTZ flags keep their previous values.
			this.wlParam = AppUtils.parseJsonList(this.cameraParam.getVendorParams(), WlParamBean.class);
			if (this.wlParam != null) {
				applyParams(this.wlParam);
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(e);
		}
	}


	/**
	 * Loading is always cleared and the cover always hidden. State 3 alone means playing and
	 * starts the play timer. States 3 and 5 enable controls and mark the model connected, and 5
	 * alone shows config. Any other value sets all of these to false and stops the timer.
	 */
	private static void updateViewState(CameraViewModel model, int state) {
		model.isLoading.set(false);
		model.isPlaying.set(state == 3);
		model.isControlEnabled.set(state == 3 || state == 5);
		model.connected.set(state == 3 || state == 5);
		model.isConfigShown.set(state == 5);
		if (state == 5) {
			model.isCoverShown.set(false);
		} else {
			model.isCoverShown.set(false);
		}
		if (state == 3) model.playTimer.start();
		else model.playTimer.stop();
	}

	/**
	 * Apply params
	 */
	private void applyParams(WlParamBean bean) {
		// Duplex 1 maps to talk mode 2 and duplex 2 to talk mode 1. Any value outside 0 to 2
		// leaves the talk fields unchanged.
		switch (bean.getDuplex()) {
			case 0:
				cameraViewModel.isTalkSupported.set(false);
				cameraViewModel.talkMode.set(0);
				break;
			case 1:
				cameraViewModel.isTalkSupported.set(true);
				cameraViewModel.talkMode.set(2);
				break;
			case 2:
				cameraViewModel.isTalkSupported.set(true);
				cameraViewModel.talkMode.set(1);
				break;
		}
		// PTZ counts as supported only when both rotation flags are true; one flag alone gives
		// false.
		if (bean.ishRotatable()&&bean.iswRotatable()){
			cameraViewModel.isPtzSupported.set(true);
		}else {
			cameraViewModel.isPtzSupported.set(false);
		}
	}


	@Override
	protected void onClosed() {
	}

	@Override
	protected void onTouch(View view, MotionEvent event) {
	}

	@Override
	protected void onAttached() {

	}

	@Override
	protected void onDetached() {

	}

	/**
	 * The result code is ignored, so the model reads as muted even if stopping failed.
	 */
	private void onAudioStopResult(int result) {
		cameraViewModel.isMuted.set(true);
	}

	@Override
	protected void setAudioPlaying(boolean isPlaying) {
		// A true argument stops playback and false starts it. isMuted changes only when the SDK
		// callback fires.
		if (isPlaying) {
			IPCController.stopPlayAudioAsync(this::onAudioStopResult);
		} else {
			IPCController.playAudioAsync(this::onAudioPlayResult);
		}
	}

	private void onAudioPlayResult(int result) {
		cameraViewModel.isMuted.set(false);
	}


	@Override
	protected void onMuteChanged(boolean mute) {

	}


	@Override
	protected void setEncodeMode(int mode) {
		cameraViewModel.encodeMode.set(mode);
		// Modes 0, 1 and 2 are sent unchanged, and anything else sends 0. For example, mode 4
		// stores 4 in the model but configures encode 0.
		int st = 0;
		switch (mode) {
			case 0:
				st = 0;
				break;
			case 1:
				st = 1;
				break;
			case 2:
				st = 2;
				break;
			default:
				break;
		}
		onControlResult(IPCMsgController.MsgConfigEncode(WlCameraScreenFragment.thirdDevID, WlCameraScreenFragment.sipDomain, st));
	}

	@Override
	protected void setPictureInvert(boolean invert) {
		onControlResult(IPCController.setVideoPictureInvert("", invert));
	}

	@Override
	protected void captureScreenshot() {
		// This only requests a thumbnail frame. Saving it happens in the fragment's
		// IPCVideoFrameMsgEvent handler for FRAME_MAIN_THUNBNAIL.
		onControlResult(IPCController.getRenderFrame("", IPCGetFrameFunctionType.FRAME_MAIN_THUNBNAIL));
	}

	@Override
	protected void requestRecordPermission(boolean isRequest) {
		// The permission flag is set on grant. Starting a recording then calls
		// setAudioPlaying(true), which stops playback, and stopping a recording restarts playback.
		// The rationale says the permission is needed for the intercom.
		PermissionManager.getInstance().requestPermissions(activity,
				"开启该权限才能使用对讲功能",
				new PermissionManager.PermissionCallback() {
					@Override
					protected void onGranted() {
						cameraViewModel.hasRecordPermission.set(true);
						if (isRequest) {
							IPCController.recordAudioAsync(new IPCResultCallBack() {
								@Override
								public void getResult(int i) {
									setAudioPlaying(true);
								}
							});
						}// 对讲
						else {
							IPCController.stopRecordAudioAsync(new IPCResultCallBack() {
								@Override
								public void getResult(int i) {
									setAudioPlaying(false);
								}
							});
						}
					}

					@Override
					protected void onDenied() {
						ToastUtils.showToast("对讲操作失败");
					}
				}, "android.permission.RECORD_AUDIO");
	}

	@Override
	protected void showFloatView() {
		// Clicking the float view reopens the camera screen for this device.
		WlVideoFloatView videoFloatView = new WlVideoFloatView(activity, cameraParam);
		videoFloatView.setOnViewClickListener(this::openCameraActivity);
		FloatViewManager.Companion.getInstance().show(activity, videoFloatView);
	}

	private Unit openCameraActivity() {
		Bundle bundle = new Bundle();
		// Rebuilds the device state bean from the parsed wlParam fields, so a float view opened
		// after a failed parse has no params to pass.
		bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", WlvDeviceFactory.Companion.createWlvDeviceState(wlParam.getDeviceDomain(),
				wlParam.getDuplex(),wlParam.ishRotatable(),wlParam.getSipDomain(),wlParam.getSpassword(),wlParam.getSuid(),
				wlParam.getThirdDevID(),wlParam.iswRotatable()));
		ActivityUtil.startActivity(activity, CameraActivity.class, bundle);
		FloatViewManager.Companion.getInstance().dismiss();
		// Returns Unit-typed null so the method fits the Kotlin click listener type.
		return null;
	}

	/**
	 * //利用返回值进行提示
	 */
	private void onControlResult(int result) {
		// Only -1 counts as failure; any other code, including other negatives, passes silently.
		if (result == -1) {
			ToastUtils.showToast("控制失败");
		}
	}
}
