/*
 * convert returns the source itself when it already has the wanted type. Otherwise it writes the
 * source to a Gson JSON tree and reads that tree back as the type, so a map with key "name" fills
 * a bean's name field. Null gives null.
 */
package com.norvitec.common.util;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Converting loosely typed values (maps parsed from JSON) into beans.
 */
public class BaseUtil {

    private static final Gson GSON = new Gson();

    public static <T> T convert(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        if (type.isInstance(source)) {
            return type.cast(source);
        }
        return GSON.fromJson(GSON.toJsonTree(source), type);
    }

    public static <T> T mapToBean(Map<?, ?> map, Class<T> type) {
        return convert(map, type);
    }
}
