/*
 * Null-tolerant emptiness checks for maps, following the same rule as the map overloads in
 * CollectionUtils.
 */
package com.qualerix.mobile.lib.base.util;

import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
