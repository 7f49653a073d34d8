/*
 * Static helpers that read and write Linphone core settings, mostly as keys in the core's LpConfig
 * sections app, sip and rtp, and some directly on the core. Every method except the two codec
 * debug helpers calls into the core from LinphoneManager.getLc() or EVVoipManager.getLc() without
 * a null check. The codec debug helpers log each codec and also change which codecs are enabled.
 */
package com.cynonex.voip.sdk;

import android.util.Log;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LpConfig;
import org.linphone.core.PayloadType;
import org.linphone.sdk.LinphoneManager;

/**
 * 配置
 */
public class EVVoipConfig {

	private static final String TAG = EVVoipConfig.class.getSimpleName();

	public static String getPreferredVideoSize() {
		return getConfig().getString("video", "size", "qcif");
	}

	public static void setPreferredVideoSize(String preferredVideoSize) {
		LinphoneManager.getLc().setPreferredVideoSizeByName(preferredVideoSize);
		// Unless the preset is custom, both upload and download bandwidth follow the size name;
		// vga gives 660, and an unlisted name keeps the default 512.
		if (!getVideoPreset().equals("custom")) {
			int bandwidth = 512;
			if (preferredVideoSize.equals("720p")) {
				bandwidth = 1152;
			} else if (preferredVideoSize.equals("vga")) {
				bandwidth = 660;
			} else if (preferredVideoSize.equals("qvga")) {
				bandwidth = 380;
			} else if (preferredVideoSize.equals("qcif")) {
				bandwidth = 256;
			}

			LinphoneManager.getLc().setUploadBandwidth(bandwidth);
			LinphoneManager.getLc().setDownloadBandwidth(bandwidth);
		}
	}

	public static boolean isDebugEnabled() {
		return getConfig().getBool("app", "debug", false);
	}

	@SuppressWarnings("deprecation")
	public static void setDebugEnabled(boolean enable) {
		getConfig().setBool("app", "debug", enable);
		// Besides storing the flag, log collection and debug output are switched on the factory at
		// once.
		LinphoneCoreFactory.instance().enableLogCollection(enable);
		LinphoneCoreFactory.instance().setDebugMode(enable, LinphoneManager.class.getSimpleName());
	}

	public static void setBackgroundModeEnabled(boolean enable) {
		getConfig().setBool("app", "background_mode", enable);
	}

	public static boolean shouldAutomaticallyAcceptVideoRequests() {
		return EVVoipManager.getLc().getVideoAutoAcceptPolicy();
	}

	public static boolean isAutoAnswerEnabled() {
		return getConfig().getBool("app", "auto_answer", false);
	}

	public static void enableAutoAnswer(boolean enable) {
		getConfig().setBool("app", "auto_answer", enable);
	}

	public static int getIncTimeout() {
		// Returns 30 when sip/inc_timeout is unset; in_call_timeout below falls back to 180 in the
		// same way.
		return getConfig().getInt("sip", "inc_timeout", 30);
	}

	public static void setIncTimeout(int timeout) {
		getConfig().setInt("sip", "inc_timeout", timeout);
	}

	public static int getInCallTimeout() {
		return getConfig().getInt("sip", "in_call_timeout", 180);
	}

	public static void setInCallTimeout(int timeout) {
		Log.i("DEV_TRACE", "set in_call_timeout: " + timeout);
		getConfig().setInt("sip", "in_call_timeout", timeout);
	}

	public static int getNortpTimeout() {
		// Reads the value from the core itself, whereas setNortpTimeout only writes
		// rtp/nortp_timeout to config.
		return LinphoneManager.getLc().getNortpTimeout();
	}

	public static void setNortpTimeout(int timeout) {
		getConfig().setInt("rtp", "nortp_timeout", timeout);
	}

	public static boolean isChatUseCallDialogsEnabled() {
		return getConfig().getBool("sip", "chat_call_use_dialogs", false);
	}

	public static void setChatUseCallDialogsEnabled(boolean use) {
		getConfig().setBool("sip", "chat_call_use_dialogs", use);
	}

	public static void setSipPort(int port) {
		// UDP and TCP share one port and TLS is set to -1; the changed transports are then written
		// back to the core.
		LinphoneCore.Transports t = LinphoneManager.getLc().getSignalingTransportPorts();
		t.udp = port;
		t.tcp = port;
		t.tls = -1;
		LinphoneManager.getLc().setSignalingTransportPorts(t);
	}

	private static String getVideoPreset() {
		String preset = LinphoneManager.getLc().getVideoPreset();
		// A null preset counts as default, so setPreferredVideoSize can compare the result without
		// a null check.
		if (preset == null) {
			preset = "default";
		}
		return preset;
	}

	private static LpConfig getConfig() {
		return LinphoneManager.getLc().getConfig();
	}

	/**
	 * Besides logging, this leaves speex as the only enabled audio codec and disables every other
	 * one; a failure on one codec is logged by class name and the loop goes on.
	 */
	public static void debugAudioCodecs(LinphoneCore lc) {
		if (lc == null)
			return;
		Log.i(TAG, "======== getAudioCodecs ========");
		for (final PayloadType pt : lc.getAudioCodecs()) {
			Log.i(TAG, pt.getMime() + " " + pt.getRate());
			try {
				if ("speex".equals(pt.getMime())) {
					lc.enablePayloadType(pt, true);
				} else {
					lc.enablePayloadType(pt, false);
				}
			} catch (LinphoneCoreException e) {
				Log.e(TAG, e.getClass().getName());
			}
		}

		Log.i(TAG, "================================");
	}

	/**
	 * Follows the same pattern for video: VP8 and H264 stay enabled and every other codec is
	 * disabled.
	 */
	public static void debugVideoCodecs(LinphoneCore lc) {
		if (lc == null)
			return;
		Log.i(TAG, "======== getVideoCodecs ========");
		for (final PayloadType pt : lc.getVideoCodecs()) {
			Log.i(TAG, pt.getMime() + " " + pt.getRate());

			try {
				if ("VP8".equals(pt.getMime()) || "H264".equals(pt.getMime())) {
					lc.enablePayloadType(pt, true);
				} else {
					lc.enablePayloadType(pt, false);
				}
			} catch (LinphoneCoreException e) {
				Log.e(TAG, e.getClass().getName());
			}
		}

		Log.i(TAG, "================================");
	}

	public static void setDeviceRotation(int rotation) {
		LinphoneManager.getLc().setDeviceRotation(rotation);
	}

	public static void setPreferredFramerate(float f) {
		LinphoneManager.getLc().setPreferredFramerate(f);
	}

	public static PayloadType[] getAudioCodecs() {
		return LinphoneManager.getLc().getAudioCodecs();
	}

	public static PayloadType[] getVideoCodecs() {
		return LinphoneManager.getLc().getVideoCodecs();
	}

	/**
	 * Passes any LinphoneCoreException from the core straight to the caller.
	 */
	public static void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
		LinphoneManager.getLc().enablePayloadType(pt, enable);
	}
}
