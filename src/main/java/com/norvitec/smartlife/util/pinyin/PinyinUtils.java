/*
 * Turns a string into lowercase pinyin without tones. It trims the input and keeps every character
 * outside U+4E00–U+9FA5 as it is. For example, "李明" becomes "liming".
 */
package com.norvitec.smartlife.util.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    public static String toPinyin(final String s) {
        final HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v in the output.
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        final char[] charArray = s.trim().toCharArray();
        String string = "";
        try {
            for (final char c : charArray) {
                // Each character is tested on its own against the basic CJK range. Characters
                // outside it are appended unchanged.
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    // Index 0 takes the first reading, so a character with several readings always
                    // gets the first one.
                    string += PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat)[0];
                } else {
                    string += Character.toString(c);
                }
            }
        }
        catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            // Only an invalid format combination raises this exception. The string built up to
            // that point is still returned.
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        return string;
    }

}
