/*
 * Keeps the SDK's call records and drives the Linphone core to place, accept, update, unlock and
 * end calls. Each outgoing call from makeCall and each incoming call passed to handleCall is
 * wrapped in an EVVoipCall and appended to callList. handleCallState later finds that wrapper by
 * reference, drops it once its state is END, and fires its state callback. currentCall is set only
 * by makeCall and is read by the microphone INFO handler. Most operations fetch the core through
 * LinphoneManager.getLc() and do nothing when it is null, while failed preconditions raise
 * EVVoipException.
 */
package com.cynonex.voip.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.cynonex.voip.CynonexVoipManager;

import java.io.File;
import java.util.Vector;

import org.json.JSONObject;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.sdk.LinphoneManager;

public final class EVVoipCallManagerBack {

	/**
	 * 用来保存SDK内所有call对象
	 */
	private Vector<EVVoipCall> callList = new Vector<EVVoipCall>();
	/**
	 * 独立线程
	 */
	private EVCallThread callThread = new EVCallThread();
	/**
	 * Bound to callThread's looper; close() clears its pending messages.
	 */
	private Handler callHandler;
	private static EVVoipCallManagerBack instance;
	/**
	 * 当前正在活动的call对象
	 */
	private EVVoipCall currentCall;

	/**
	 * 假单例模式，防止初始化NULL
	 */
	private EVVoipCallManagerBack() {
		// The thread is started before getLooper() so that the Handler has a looper to bind to.
		callThread.start();
		callHandler = new Handler(callThread.getLooper());
	}

	protected static EVVoipCallManagerBack getInstance() {
		if (instance == null) {
			// Built on first use, which also starts the background thread.
			instance = new EVVoipCallManagerBack();
		}
		return instance;
	}

	protected void close() {
		if (callHandler != null) {
			// Passing null removes every pending callback and message before the looper is quit.
			callHandler.removeCallbacksAndMessages(null);
		}
		if (callThread != null) {
			callThread.quit();
		}
	}

	/**
	 * 开启或关闭通话中的视频
	 */
	protected void enableVideo(LinphoneCall call, boolean enable) {
		if (call == null) {
			return;
		}
		// The change is made on a copy of the current params and applied through updateCall; with
		// no core the copy is discarded and the call is left unchanged.
		LinphoneCallParams param = call.getCurrentParamsCopy();
		param.setVideoEnabled(enable);
		LinphoneCore lc = LinphoneManager.getLc();
		if (lc != null) {
			lc.updateCall(call, param);
		}
	}

	protected boolean isEnableVideo(LinphoneCall call) {
		boolean isVideo = false;
		if (call != null) {
			LinphoneCallParams param = call.getCurrentParamsCopy();
			isVideo = param.getVideoEnabled();
		}
		return isVideo;
	}

	protected EVVoipCall makeCall(String callNumber, EVVoipCallParams callParams) throws EVVoipException {
		if (TextUtils.isEmpty(callNumber)) {
			throw new EVVoipException("callNumber illegal");
		} else if (callParams == null) {
			throw new EVVoipException("EVVoipCallParams is empty");
		} else if (EVVoipAccountManager.currentAccount == null
				|| EVVoipAccount.AccountState.ONLINE != EVVoipAccountManager.currentAccount.getState()) {
			throw new EVVoipException("account is no login");
		}
		boolean isRemoteVideoEnabled = true;
		LinphoneCore lc = LinphoneManager.getLc();
		// A call is placed only when the core exists and holds no calls; otherwise nothing is
		// dialled and the previously stored currentCall, possibly null, is returned.
		if (lc != null && lc.getCallsNb() == 0 && callParams != null && callParams.isValid()) {
			// Without a display view the call is placed with remote video off, so params after
			// setDisplay(null) give an audio-only call.
			if (callParams.getDisplay() == null) {
				isRemoteVideoEnabled = false;
			}
			LinphoneCall call = CynonexVoipManager.newOutgoingCall(callNumber, null,
					isRemoteVideoEnabled, false);
			currentCall = new EVVoipCall(call);
			callList.add(currentCall);
		}
		return currentCall;
	}
	

	protected EVVoipCall handleCall(LinphoneCall call) {
		EVVoipCall evcall = new EVVoipCall(call);
		callList.add(evcall);
		return evcall;
	}

	protected void accept(LinphoneCall call, EVVideoView evVideoView) throws EVVoipException {
		if (call == null) {
			throw new EVVoipException("There are currently no call");
		} else if( !isNewCall() ){
			throw new EVVoipException("At the same time can only be one call");
		}
		LinphoneCore lc = LinphoneManager.getLc();
		if (lc == null) {
			throw new EVVoipException("VoipSDK internal error");
		} else {
			LinphoneCallParams params = lc.createCallParams(call);
			// Video is accepted only when a view is given to render it.
			if (evVideoView == null) {
				params.setVideoEnabled(false);
			} else {
				params.setVideoEnabled(true);
			}
			try {
				// A rejection from the core is only printed, so the caller gets no exception for
				// it.
				LinphoneManager.getLc().acceptCallWithParams(call, params);
			} catch (LinphoneCoreException e) {
				e.printStackTrace();
			}
		}
	}

	protected void handleCallState(LinphoneCall call) {
		if (callList == null || callList.isEmpty()) {
			return;
		}
		for (int i = 0; i < callList.size(); i++) {
			EVVoipCall callTmp = callList.get(i);
			if (callTmp != null) {
				if (callTmp.getCall() == call) {
					EVVoipLog.d("weiju_sdk", "call is same");
					// Once a wrapper reaches END it is removed from callList, but callbackState
					// below still runs so listeners get the final state; removing inside the loop
					// works because the loop breaks right after.
					if (EVVoipCall.CallState.END == callTmp.getCallState()) {
						EVVoipLog.d("weiju_sdk", "移除call");
						callList.remove(i);
					}
					// 置为最新状态
					callTmp.callbackState();
					break;

				} else {
					if (call == null) {
						EVVoipLog.e("weiju_sdk", "call is null");
					}
					EVVoipLog.e("weiju_sdk", "call is no same");
				}
			}
		}
	}

	protected void unlock(LinphoneCall call) throws EVVoipException {
		if (call == null) {
			throw new EVVoipException("There are currently no call");
		}
		LinphoneCore lc = LinphoneManager.getLc();
		if (lc != null) {
			LinphoneAddress remoteAddress = call.getRemoteAddress();
			// The chat target is built from the remote party, so user 101 with domain d gives
			// sip:101@d.
			String sipURI = "sip:" + remoteAddress.getUserName() + "@" + remoteAddress.getDomain();
			LinphoneChatRoom chatRoom = lc.getOrCreateChatRoom(sipURI);
			if (chatRoom != null) {
				// The command is sent only when the network is reachable; with no core, chat room
				// or network the method returns without error.
				if (lc.isNetworkReachable()) {
					JSONObject json = new JSONObject();
					try {
						json.put("cmd", "unlock");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The message body is the JSON text {"cmd":"unlock"}.
					LinphoneChatMessage msg = chatRoom.createLinphoneChatMessage(json.toString());
					// Delivery state changes are ignored, so the send's outcome is not reported.
					chatRoom.sendMessage(msg, new LinphoneChatMessage.StateListener() {
						@Override
						public void onLinphoneChatMessageStateChanged(LinphoneChatMessage message,
								LinphoneChatMessage.State state) {
						}
					});
				}
			}
		}
	}

	protected void hangup(LinphoneCall call) throws EVVoipException {
		if (call == null) {
			throw new EVVoipException("There are currently no call");
		}
		LinphoneCore lc = LinphoneManager.getLc();
		if (lc != null) {
			// callList is not touched here; the wrapper is removed in handleCallState once its
			// state is END.
			lc.terminateCall(call);
		}
	}

	protected EVVoipCall getCurrentCall() {
		return currentCall;
	}

	protected boolean snapshot(LinphoneCall call, File saveLocation) {
		if (call != null) {
			// A snapshot is taken only while video is enabled on the call; otherwise the method
			// returns false.
			if (isEnableVideo(call)) {
				// A missing file gets its parent directories created, and an existing one is
				// deleted first so the snapshot writes a fresh file.
				if (!saveLocation.exists()) {
					saveLocation.getParentFile().mkdirs();
				} else {
					saveLocation.delete();
				}
				call.takeSnapshot(saveLocation.getAbsolutePath());
				// true means the snapshot was requested, not that the file has been written.
				return true;
			}
		}
		return false;
	}
	
	protected boolean isNewCall() {
		LinphoneCore lc = LinphoneManager.getLc();
		// Call counts of 0 or 1 pass; with no core the result is false.
		if (lc != null && lc.getCallsNb() <= 1) {
			return true;
		}
		return false;
	}

	/**
	 * Created at class load on the main looper, for posting work to the UI thread.
	 */
	protected static final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected void handleApplyRemoteMicphone(LinphoneInfoMessage im) {
		// Only INFO bodies of type text/simple2 are handled.
		if (im.getContent().getType().equals("text") && im.getContent().getSubtype().equals("simple2")) {
			String data = im.getContent().getDataAsString();
			EVVoipCall currentCall = getCurrentCall();
			if (data != null && currentCall != null && currentCall.applyRemoteMicrophoneCallback != null) {
				// The empty-holder check must come before the startsWith test, which would also
				// match it; with username 1001, m=1001\r\n means success and m=1002\r\n means
				// failure.
				if (data.equals("m=\r\n")) {
					// microphone released
					currentCall.applyRemoteMicrophoneCallback.onRelease();
				} else if (data.equals(String.format("m=%s\r\n", EVVoipAccountManager.currentAccount.getUsername()))) {
					// microphone granted to the current account
					currentCall.applyRemoteMicrophoneCallback.onSuccess();
				} else if (data.startsWith("m=")) {
					// microphone held by another user
					currentCall.applyRemoteMicrophoneCallback.onFailure();
				}
			}
		}
	}

	private class EVCallThread extends HandlerThread {

		public EVCallThread() {
			super("EVVoipSDK", android.os.Process.THREAD_PRIORITY_BACKGROUND);
		}
	}

}
