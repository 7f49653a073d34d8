/*
 * Decides from the device's current day of week whether a repeat code applies today.
 */
package com.qualerix.mobile.lib.base.util;

import java.util.Calendar;

public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Whether an alarm of the given repeat code rings again before tomorrow: codes 0..6 are
     * Monday..Sunday, 7 weekdays, 8 every day, 9 weekends, -1 (once) rings at its next time.
     */
    public static boolean isBeforeTomorrow(String repeat) {
        int code;
        try {
            code = Integer.parseInt(repeat);
        } catch (Exception e) {
            // A null or non-numeric code ends here as false.
            return false;
        }
        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday 1 to Saturday 7. Adding 5 mod 7 turns Sunday into (1+5)%7=6,
        // Monday into 0 and Saturday into 5.
        int mondayBased = (dow + 5) % 7; // Monday 0 ... Sunday 6
        if (code >= 0 && code <= 6) {
            return code == mondayBased;
        }
        switch (code) {
            case 7:
                return mondayBased <= 4;
            case 9:
                return mondayBased >= 5;
            case 8:
            case -1:
                return true;
            default:
                // Any other number, such as 10 or -2, gives false.
                return false;
        }
    }
}
