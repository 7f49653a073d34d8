/*
 * Static wrappers over android.util.Log at the debug, info, error and verbose levels.
 * String.valueOf turns a null message into "null" before it reaches Log.
 */
package com.calvirio.sdk.utils;

import android.util.Log;

public class Logger {

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	/** Quiet trace: verbose level. */
	public static void q(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}
}
