/*
 * Holds one process-wide instance whose listener slot starts as a no-op, so getInitYkanListener
 * never returns null and callers can invoke it directly. setInitYkanListener ignores null and
 * keeps the previous listener.
 */
package com.calvirio.sdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * SDK start-up state: the app id from the manifest and who hears that initialisation finished.
 */
public class YkanSDKManager {

	public interface InitYkanListener {
		void onInitFinish(int status, String message);
	}

	private static final YkanSDKManager INSTANCE = new YkanSDKManager();

	private InitYkanListener initYkanListener = new InitYkanListener() {
		@Override
		public void onInitFinish(int status, String message) {
		}
	};

	public static YkanSDKManager getInstance() {
		return INSTANCE;
	}

	public InitYkanListener getInitYkanListener() {
		return initYkanListener;
	}

	public void setInitYkanListener(InitYkanListener listener) {
		if (listener != null) {
			initYkanListener = listener;
		}
	}

	/** The application meta-data "YKAN_APPID", or "" when the manifest has none. */
	public static String getYKAppID(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle meta = info.metaData;
			Object id = meta == null ? null : meta.get("YKAN_APPID");
			// String.valueOf also covers meta-data that the manifest parsed as a number: an
			// integer 123 becomes "123".
			return id == null ? "" : String.valueOf(id);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
