/*
 * Looks up command names, command codes or a single command's name for a device class code. It
 * picks a status map from DeviceStatusMaps and runs one of three private helpers on that map
 * through reflection. Each public method resolves this class and its helper Method once and caches
 * them in static fields. On any exception it prints the stack trace and falls back to an empty
 * array or an empty string.
 */
package com.norvitec.common.util.project;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * 根据设备状态获取指令名.
 *
 */

public class ConditionStatusUtils {
    /**
     * These are filled on first use and then reused by all three public methods; nothing here
     * resets them.
     */
    private static Class mSceneUtilsClz;
    private static Method mGetCmdNamesMethod;
    private static Method mGetCmdCodesMethod;
    private static Method mGetCmdNameMethod;
    /**
     * This names the class itself, loaded with Class.forName so getDeclaredMethod can reach the
     * private helpers below.
     */
    private static String CLASS_NAME = "com.norvitec.common.util.project.ConditionStatusUtils";

    public static String[] getDevCmdNames(int sc) {
        // The empty array is forwarded as objects[0] and becomes the toArray target in
        // innerGetCmdNames, so the result is typed String[].
        String[] cmdNames = new String[0];
        try {
            if (mSceneUtilsClz == null) {
                mSceneUtilsClz = Class.forName(CLASS_NAME);
            }
            if (mGetCmdNamesMethod == null) {
                // The (LinkedHashMap, Object[]) signature matches the helper because its Object...
                // parameter compiles to Object[].
                mGetCmdNamesMethod = mSceneUtilsClz.getDeclaredMethod("innerGetCmdNames", LinkedHashMap.class, Object[].class);
            }
            cmdNames = (String[]) getDevCmdInfo(sc, mGetCmdNamesMethod, cmdNames, "name");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty array, never a partly built value.
            cmdNames = new String[0];
        }
        return cmdNames;
    }

    public static String[] getDevCmdCodes(int sc) {
        String[] cmdNames = new String[0];
        try {
            if (mSceneUtilsClz == null) {
                mSceneUtilsClz = Class.forName(CLASS_NAME);
            }
            if (mGetCmdCodesMethod == null) {
                mGetCmdCodesMethod = mSceneUtilsClz.getDeclaredMethod("innerGetCmdCodes", LinkedHashMap.class, Object[].class);
            }
            // Same path as getDevCmdNames, but it returns keys, so index i here pairs with index i
            // of the names for the same sc.
            cmdNames = (String[]) getDevCmdInfo(sc, mGetCmdCodesMethod, cmdNames, "code");
        } catch (Exception e) {
            e.printStackTrace();
            cmdNames = new String[0];
        }
        return cmdNames;
    }

    public static String getDevCmdName(int sc, String code) {
        String cmdName = "";
        try {
            if (mSceneUtilsClz == null) {
                mSceneUtilsClz = Class.forName(CLASS_NAME);
            }
            if (mGetCmdNameMethod == null) {
                mGetCmdNameMethod = mSceneUtilsClz.getDeclaredMethod("innerGetCmdName", LinkedHashMap.class, Object[].class);
            }
            // The code travels as objects[0]. For a class with no map, such as 1000, getDevCmdInfo
            // returns a String[], the String cast throws, and "" is returned. A code that is not
            // in the map yields null.
            cmdName = (String) getDevCmdInfo(sc, mGetCmdNameMethod, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cmdName;
    }

    // Invokes the given inner method with the status map that belongs to the device class code sc.
    private static Object getDevCmdInfo(int sc, Method method, Object... objects) throws InvocationTargetException, IllegalAccessException {
        Object value;
        String[] empyArr = new String[0];
        // Class codes that share the empty array, and any unlisted code, skip reflection entirely.
        // Otherwise invoke receives (map, objects), so the helper gets the caller's varargs array
        // as its second argument. For example, getDevCmdNames passes [String[0], "name"], and the
        // helper reads objects[0] as the empty String[].
        switch (sc) {
            case 1000:
            case 1002:
            case 1003:
            case 1004:
            case 1006:
            case 1008:
                value = empyArr;
                break;
            case 1001:
                value = method.invoke(null, DeviceStatusMaps.powerStatus, objects);
                break;
            case 1005:
            case 1009:
                value = method.invoke(null, DeviceStatusMaps.onOffStatus, objects);
                break;
            case 2000:
            case 2001:
                value = empyArr;
                break;
            case 3001:
                value = method.invoke(null, DeviceStatusMaps.lockStatus, objects);
                break;
            case 3002:
                value = method.invoke(null, DeviceStatusMaps.switchStatus, objects);
                break;
            case 3003:
                value = method.invoke(null, DeviceStatusMaps.outletStatus, objects);
                break;
            case 3004:
                value = method.invoke(null, DeviceStatusMaps.tripleStatus, objects);
                break;
            case 3005:
                value = method.invoke(null, DeviceStatusMaps.pauseStatus, objects);
                break;
            case 3006:
                value = method.invoke(null, DeviceStatusMaps.lampStatus, objects);
                break;
            case 3007:
                value = method.invoke(null, DeviceStatusMaps.musicPlayStatus, objects);
                break;
            case 4000:
                value = method.invoke(null, DeviceStatusMaps.fanStatus, objects);
                break;
            case 4001:
                value = method.invoke(null, DeviceStatusMaps.colorLampStatus, objects);
                break;
            case 4004:
                value = method.invoke(null, DeviceStatusMaps.deviceClass4004Status, objects);
                break;
            case 4005:
                value = method.invoke(null, DeviceStatusMaps.deviceClass4005Status, objects);
                break;
            case 6001:
            case 6002:
            case 6003:
            case 6004:
                value = empyArr;
                break;
            case 6100:
                value = method.invoke(null, DeviceStatusMaps.reverseSwitchStatus, objects);
                break;
            case 6101:
                value = method.invoke(null, DeviceStatusMaps.reverseLockStatus, objects);
                break;
            case 6102:
                value = method.invoke(null, DeviceStatusMaps.relayStatus, objects);
                break;
            case 6300:
                value = method.invoke(null, DeviceStatusMaps.reverseOutletStatus, objects);
                break;
            case 6400:
                value = method.invoke(null, DeviceStatusMaps.musicColorLampStatus, objects);
                break;
            case 7000:
                value = method.invoke(null, DeviceStatusMaps.playbackStatus, objects);
                break;
            default:
                value = empyArr;
        }

        return value;
    }

    private static String[] innerGetCmdNames(LinkedHashMap<String, String> map, Object... objects) {
        String[] emptyArr = (String[]) objects[0];
        // LinkedHashMap values come out in insertion order, and toArray on a zero-length array
        // allocates a new String[] of the map's size, so a two-entry map gives two labels.
        String[] labels = map.values().toArray(emptyArr);
        return labels;
    }

    private static String[] innerGetCmdCodes(LinkedHashMap<String, String> map, Object... objects) {
        String[] emptyArr = (String[]) objects[0];
        // Keys follow the same insertion order as the values in innerGetCmdNames.
        String[] codes = map.keySet().toArray(emptyArr);
        return codes;
    }

    private static String innerGetCmdName(LinkedHashMap<String, String> map, Object... objects) {
        String code = (String) objects[0];
        // Returns null when the code is not a key.
        return map.get(code);
    }
}
