/*
 * Looks up device icon drawables in two ways. One is by a string key in a fixed local map. The
 * other is by an integer type code, through the inherited getIconIds.
 */
package com.norvitec.smartlife.util.icon;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.norvitec.common.util.project.DeviceIcons;
import com.norvitec.smartlife.R;

import java.util.HashMap;
import java.util.Map;

public class DeviceIconUtils extends DeviceIcons {

    /**
     * Maps fixed string keys to their normal-state drawables. It is filled once when the class
     * loads.
     */
    private static final Map<String, Integer> iconResources = new HashMap<String, Integer>() {
        {
            put("air_conditioner", R.drawable.ic_air_conditioner_normal);
            put("air_purifier", R.drawable.ic_air_purifier_normal);
            put("humidifier", R.drawable.ic_humidifier_normal);
            put("mask", R.drawable.ic_mask_normal);
            put("sport", R.drawable.ic_sport_normal);
            put("window", R.drawable.ic_window_normal);
            put("fresh_air", R.drawable.ic_fresh_air_normal);

        }
    };

    @DrawableRes
    @Nullable
    public static int getIconRes(final String key) {
        // Checking containsKey first means the lookup never unboxes a missing entry. Any key not
        // in the map, including null, gets the launcher mipmap instead.
        if (iconResources.containsKey(key)) {
            return iconResources.get(key);
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * The normal-state icon of a device type code (the first of its icons).
     */
    @DrawableRes
    public static int getIconRes(int type) {
        return getIconIds(type)[0];
    }
}
