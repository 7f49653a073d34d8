/*
 * getNow gives today as year-month-day, zero padded and joined by hyphens, in the default time
 * zone, with a new formatter on each call.
 */
package com.norvitec.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date as the linkage conditions store it.
 */
public class DateTimeUtils {

    public static String getNow() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
