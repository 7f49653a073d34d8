/*
 * Two stateless alarm helpers. One tells whether a speaker's alarms go to the cloud, decided only
 * by the compat flag of the device found in RKDeviceCenter. The other maps a numeric repeat code
 * to the repeat-type name. The class cannot be instantiated.
 */
package com.qualerix.mobile.skill.lib.util;

import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;

/**
 * Alarm helpers: which backend a speaker's alarms use, and the repeat codes.
 */
public final class AlarmUtil {

    private static final String[] DAYS = {"D1", "D2", "D3", "D4", "D5", "D6", "D7"};

    private AlarmUtil() {
    }

    /** Whether the speaker keeps its alarms in the cloud (its compat flag); else they go over the channel. */
    public static boolean isSupportCloudAlarm(String deviceId) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // A device that is not found and a device without compat both give false.
        return device != null && device.getCompat() != null && device.getCompat().isCloudAlarm();
    }

    /**
     * The repeat type of a repeat code: "0".."6" give "D1".."D7", "7" WEEKDAY, "8" DAY,
     * "9" WEEKEND, anything else "" (once).
     */
    public static String getRepeatType(String repeatCode) {
        int code;
        try {
            // Null, blank or non-numeric text, such as "x" or "3.5", is caught and treated as
            // once, returning "".
            code = Integer.parseInt(repeatCode);
        } catch (Exception e) {
            return "";
        }
        // Codes 0 to 6 index DAYS directly, so "3" gives index 3, which is "D4". Negative codes
        // and codes of 10 or more fall through to the default case.
        if (code >= 0 && code <= 6) {
            return DAYS[code];
        }
        switch (code) {
            case 7:
                return "WEEKDAY";
            case 8:
                return "DAY";
            case 9:
                return "WEEKEND";
            default:
                return "";
        }
    }
}
