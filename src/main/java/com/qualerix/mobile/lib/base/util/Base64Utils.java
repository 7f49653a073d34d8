/*
 * Converts text to and from Base64 over its UTF-8 bytes, without line breaks, so decode(encode(s))
 * gives back s for any string.
 */
package com.qualerix.mobile.lib.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
