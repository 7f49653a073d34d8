/*
 * Recognises the "tts" prefix on text and normalises its letter case.
 */
package com.qualerix.mobile.lib.base.util;

public final class StringUtils {

    private static final String TTS = "tts";

    private StringUtils() {
    }

    /** Whether the text starts with the "tts" prefix, in any letter case. */
    public static boolean isStartsWithTts(String text) {
        // Compares the first three characters ignoring case; null text or text shorter than three
        // characters gives false.
        return text != null && text.regionMatches(true, 0, TTS, 0, TTS.length());
    }

    /** The text with its "tts" prefix in lower case, e.g. "TTShello" gives "ttshello". */
    public static String lowerTts(String text) {
        if (!isStartsWithTts(text)) {
            return text;
        }
        // Only the prefix is rewritten, so "TtsAbc" becomes "ttsAbc".
        return TTS + text.substring(TTS.length());
    }
}
