/*
 * Turns bytes into uppercase hex, two digits per byte, and splits scan records into AD structures
 * keyed by type, in record order.
 */
package com.norvitec.smartlife.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BLE advertising data: hex text of bytes, and the AD structures of a scan record (type to data).
 */
public class BleUtil {

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xff prints a negative byte as unsigned, so byte -1 gives "FF".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /** Each AD structure is length, type, data; parsing stops at a zero length or a cut record. */
    public static Map<Integer, String> parseScanRecord(byte[] record) {
        Map<Integer, String> result = new LinkedHashMap<>();
        if (record == null) {
            return result;
        }
        int i = 0;
        while (i < record.length) {
            int length = record[i] & 0xff;
            // A structure's bytes run from i+1 to i+length, so i+length must lie inside the array.
            // For example, {2, 1, 6, 0} gives {1: "06"}, and parsing stops at the zero. A repeated
            // type keeps the later data.
            if (length == 0 || i + length >= record.length) {
                break;
            }
            int type = record[i + 1] & 0xff;
            byte[] data = new byte[length - 1];
            System.arraycopy(record, i + 2, data, 0, length - 1);
            result.put(type, toHexString(data));
            i += length + 1;
        }
        return result;
    }
}
