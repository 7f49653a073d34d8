/*
 * Converts between millisecond counts, "h:m:s" strings, minute-second text and weekday lists shown
 * as text.
 */
package com.norvitec.smartlife.util;

import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;

import java.util.ArrayList;
import java.util.Locale;

public class TimeUtils {


    /**
     * Sub-second parts are dropped: 3,725,999 ms gives 3725 s and then {1, 2, 5}.
     */
    public static int[] millisToTimeParts(int millis) {
        int hour, minutes, seconds;
        int allSeconds = millis / 1000;

        hour = allSeconds / 3600;
        int remainder = allSeconds % 3600;
        minutes = remainder / 60;
        seconds = remainder % 60;
        return new int[]{hour, minutes, seconds};
    }

    public static int timeStringToMillis(String time) {
        // The string needs at least three colon-separated integers: "01:02:05" gives 3725 s, that
        // is 3,725,000 ms. Fewer parts throw ArrayIndexOutOfBoundsException, and non-numbers throw
        // NumberFormatException.
        String[] timeArr = time.split(":");
        int second = Integer.parseInt(timeArr[0]) * 3600 + Integer.parseInt(timeArr[1]) * 60 + Integer.parseInt(timeArr[2]);
        return second * 1000;
    }

    public static String formatWeekDays(ArrayList<Integer> weekDate) throws StringIndexOutOfBoundsException {
        //全选是每天
        if (weekDate.size() == 7) {
            return "每天";
        }
        StringBuffer weekDaysStr = new StringBuffer();
        String[] zhWeek = App.getContext().getResources().getStringArray(R.array.zh_week);
        for (Integer integer : weekDate) {
            // Each value indexes the zh_week array directly, so it must be a valid index into it.
            weekDaysStr.append(zhWeek[integer]).append("，");
        }
        // substring drops the trailing separator; an empty list makes the length 0, so
        // substring(0, -1) throws the declared exception.
        return App.getContext().getResources().getString(R.string.profile_edit_time, weekDaysStr.toString().substring(0, weekDaysStr.length() - 1));
    }

    public static String formatMinutesSeconds(int second) {
        // Minutes are not capped at 59: 125 gives "02:05", and 3725 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }
}
