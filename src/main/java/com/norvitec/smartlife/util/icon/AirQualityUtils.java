/*
 * Sorts an air-quality reading into one of three levels using two thresholds, then turns that
 * level into a drawable, a label or a color resource. The three public getters all call
 * getAirQualityLevel and differ only in what they map the level to.
 */
package com.norvitec.smartlife.util.icon;

import androidx.annotation.DrawableRes;

import com.norvitec.smartlife.R;

public class AirQualityUtils {

    //0优, 1良, 2差
    @DrawableRes
    public static int getAirQualityIcon(float low, float middle, float data) {
        // Any level other than 1 or 2 falls through to the excellent icon. The same holds for the
        // color mapping below.
        switch (getAirQualityLevel(low, middle, data)) {
            case 1:
                return R.drawable.ic_air_good;
            case 2:
                return R.drawable.ic_air_bad;
            case 0:
            default:
                return R.drawable.ic_air_excellent;
        }
    }

    //0优, 1良, 2差
    public static String getAirQualityText(float low, float middle, float data) {
        switch (getAirQualityLevel(low, middle, data)) {
            case 0:
                return "优";
            case 1:
                return "良";
            case 2:
                return "差";
            default:
                return "";
        }
    }

    public static int getAirQualityColor(float low, float middle, float data) {
        switch (getAirQualityLevel(low, middle, data)) {
            case 1:
                return R.color.color_environment_good;
            case 2:
                return R.color.color_environment_bad;
            case 0:
            default:
                return R.color.color_environment_excellent;
        }
    }

    /**
     * The thresholds are inclusive upper bounds. With low=35 and middle=75, a reading of 35 gives
     * 0, 50 gives 1, 75 gives 1 and 80 gives 2. A NaN reading fails both comparisons and gives 2.
     */
    public static int getAirQualityLevel(float low, float middle, float data) {
        if (data <= low) {
            return 0;
        } else if (low < data && data <= middle) {
            return 1;
        } else {
            return 2;
        }
    }

}
