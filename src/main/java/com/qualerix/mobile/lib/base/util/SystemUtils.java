/*
 * Reads device identity values and supplies random numbers for the SDK.
 */
package com.qualerix.mobile.lib.base.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.qualerix.mobile.lib.BaseLibrary;

import java.util.Random;

public final class SystemUtils {

    private static final Random RANDOM = new Random();

    private SystemUtils() {
    }

    /** The device's id for the services: the Android id (IMEI is not readable for apps). */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        if (BaseLibrary.getInstance().getContext() == null) {
            // Returns an empty string, not null, when BaseLibrary has no context yet or the id is
            // missing, so callers can concatenate the result without checks.
            return "";
        }
        String id = Settings.Secure.getString(BaseLibrary.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The phone's ROM, named by its maker. */
    public static String getRomType() {
        // Lower-cased with the default locale; a missing maker gives an empty string.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    }

    public static int randomInt() {
        // The bound is exclusive, so results run from 0 to Integer.MAX_VALUE - 1 and are never
        // negative. One Random is shared by all callers.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
