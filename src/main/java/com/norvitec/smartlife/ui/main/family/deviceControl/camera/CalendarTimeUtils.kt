/*
 * Converts hour, minute and second into seconds since midnight, e.g. 1:02:03 gives 3723.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera

import java.util.Calendar

object CalendarTimeUtils {
    @JvmStatic
    fun toSecondsOfDay(c: Calendar) = toSeconds(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], c[Calendar.SECOND])

    @JvmStatic
    fun toSeconds(hour: Int, minute: Int, second: Int) = hour * 3600 + minute * 60 + second
}
