/*
 * Makes random identifiers as 32 lower-case hex characters, which is the UUID without its dashes.
 */
package com.qualerix.mobile.lib.base.util;

import java.util.UUID;

public final class UUIDUtils {

    private UUIDUtils() {
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
