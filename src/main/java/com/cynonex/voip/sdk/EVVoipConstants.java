/*
 * Holds string keys for phone actions and call extras, and copies raw resources into the app's
 * files directory so the ringing and calling sounds live at fixed file paths.
 */
package com.cynonex.voip.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EVVoipConstants {

	public static final String PHONE_ACTION_RING = "PHONE_ACTION_RING";
	public static final String PHONE_ACTION_STRE = "PHONE_ACTION_STRE";
	public static final String PHONE_ACTION_GONE = "PHONE_ACTION_GONE";
	public static final String PHONE_ACTION_CONN = "PHONE_ACTION_CONN";

	public static final String OPENDOOR = "opendoor";
	public static final String CALLER = "caller";
	public static final String CALLIP = "callip";
	public static final String NICKNAME = "NICKNAME";
	public static final String USERNAME = "USERNAME";
	public static final String CYNONEX = "cynonex";
	public static final boolean unlockWithChat = true;

	public static String getRinging(Context context) {
		// The path is fixed under getFilesDir(), so the setter and the getter refer to the same
		// file.
		return context.getFilesDir().getAbsolutePath() + "/ringing.mkv";
	}

	public static String getCalling(Context context) {
		return context.getFilesDir().getAbsolutePath() + "/calling.wav";
	}

	/**
	 * IO failures are only printed, and the target file may then be missing.
	 */
	public static void setRingingResource(Context context, int raw) {
		try {
			copyIfNotExist(context, raw, getRinging(context));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setCallingResource(Context context, int raw) {
		try {
			copyIfNotExist(context, raw, getCalling(context));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	private static void copyIfNotExist(Context context, int resourceId, String target) throws IOException {
		File file = new File(target);
		// An existing file is kept, so a later call with a different resource does not replace it.
		if (!file.exists()) {
			FileOutputStream out = new FileOutputStream(file);
			InputStream in = context.getResources().openRawResource(resourceId);
			// Data is copied in chunks of up to 8048 bytes until read returns -1.
			byte[] buff = new byte[8048];
			int read = 0;
			while ((read = in.read(buff)) != -1) {
				out.write(buff, 0, read);
			}
			out.flush();
			out.close();
			in.close();
		}
	}
}
