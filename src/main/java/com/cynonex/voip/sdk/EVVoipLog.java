/*
 * Wraps android.util.Log behind a constant ENABLE switch; while it is true, each method forwards
 * its tag and message unchanged.
 */
package com.cynonex.voip.sdk;

import android.util.Log;

/**
 * 定义日志
 */
public class EVVoipLog {

	/**
	 * Setting this to false silences every level at once.
	 */
	private static final boolean ENABLE = true;

	public static void i(String tag, String data) {
		if (ENABLE) {
			Log.i(tag, data);
		}
	}

	public static void e(String tag, String data) {
		if (ENABLE) {
			Log.e(tag, data);
		}
	}

	public static void e(String tag, String data, Throwable e) {
		if (ENABLE) {
			Log.e(tag, data, e);
		}
	}

	public static void d(String tag, String data) {
		if (ENABLE) {
			Log.d(tag, data);
		}
	}

	public static void v(String tag, String data) {
		if (ENABLE) {
			Log.v(tag, data);
		}
	}
}
