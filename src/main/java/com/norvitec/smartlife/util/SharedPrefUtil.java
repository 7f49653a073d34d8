/*
 * Thin wrappers over SpUtils that always target the single preferences file FILE through the
 * application context, so callers pass only a key.
 */
package com.norvitec.smartlife.util;

import com.common.prefs.SpUtils;
import com.norvitec.smartlife.App;

/**
 * The app's own preferences file; a value's type follows the default given when reading.
 */
public class SharedPrefUtil {

    /**
     * Package-private so other classes in this package can address the same file.
     */
    static final String FILE = "smartlife_prefs";

    public static void put(String key, Object value) {
        SpUtils.put(App.getContext(), FILE, key, value);
    }

    /**
     * The result is an Object the caller must cast to the type of the default it passed.
     */
    public static Object get(String key, Object defaultValue) {
        return SpUtils.get(App.getContext(), FILE, key, defaultValue);
    }

    public static void remove(String key) {
        SpUtils.remove(App.getContext(), FILE, key);
    }
}
