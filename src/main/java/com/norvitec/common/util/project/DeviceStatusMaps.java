/*
 * Holds fixed lookup tables that turn a device status code, given as a string such as "0", "1" or
 * "2", into a Chinese display label. Each table is a LinkedHashMap filled by an instance
 * initializer, so iterating it returns codes in the order they were put. Every table is its own
 * instance except deviceClass4004Status, which is the colorLampStatus object itself. A code
 * missing from a table, such as "0" in musicPlayStatus, gives null from get.
 */
package com.norvitec.common.util.project;

import java.util.LinkedHashMap;

public class DeviceStatusMaps {
    /**
     * Double-brace initialisation creates an anonymous LinkedHashMap subclass whose instance block
     * runs the puts, so the map is already filled when the static field is assigned.
     */
    public static final LinkedHashMap<String, String> onOffStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> powerStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> switchStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> lockStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    /**
     * Adds "2" for the paused label on top of the two on/off entries; pauseStatus and lampStatus
     * hold the same three entries.
     */
    public static final LinkedHashMap<String, String> tripleStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
        put("2", "暂停状态");
    }};
    public static final LinkedHashMap<String, String> outletStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> pauseStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
        put("2", "暂停状态");
    }};
    /**
     * Codes start at "1", so a lookup of "0" returns null here.
     */
    public static final LinkedHashMap<String, String> musicPlayStatus = new LinkedHashMap<String, String>() {{
        put("1", "音乐播放状态");
        put("2", "音乐暂停状态");
    }};
    public static final LinkedHashMap<String, String> lampStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
        put("2", "暂停状态");
    }};
    /**
     * Both labels name the colour lamp. deviceClass4004Status below points to this same instance,
     * so a change made through either field is seen through both.
     */
    public static final LinkedHashMap<String, String> colorLampStatus = new LinkedHashMap<String, String>() {{
        put("0", "炫彩灯关闭状态");
        put("1", "炫彩灯打开状态");
    }};
    /** Colour lights (class 4004): off and on, as the colour lamp. */
    public static final LinkedHashMap<String, String> deviceClass4004Status = colorLampStatus;
    /** Dimming lights (class 4005): off and on. */
    public static final LinkedHashMap<String, String> deviceClass4005Status = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> valveStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> fanStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    public static final LinkedHashMap<String, String> relayStatus = new LinkedHashMap<String, String>() {{
        put("0", "关闭状态");
        put("1", "打开状态");
    }};
    /**
     * Here "0" means paused and "1" means playing, unlike tripleStatus, where "0" is off and
     * paused is "2".
     */
    public static final LinkedHashMap<String, String> playbackStatus = new LinkedHashMap<String, String>() {{
        put("0", "暂停状态");
        put("1", "播放状态");
    }};
    /**
     * The music labels keep keys "1" and "2" as in musicPlayStatus, while the colour lamp labels
     * move from "0"/"1" in colorLampStatus to "3"/"4", so both sets of labels share one map
     * without key clashes.
     */
    public static final LinkedHashMap<String, String> musicColorLampStatus = new LinkedHashMap<String, String>() {{
        put("1", "音乐播放状态");
        put("2", "音乐暂停状态");
        put("3", "炫彩灯关闭状态");
        put("4", "炫彩灯打开状态");
    }};

    // Same entries as the on/off maps, inserted with "1" first
    public static final LinkedHashMap<String, String> reverseOnOffStatus = new LinkedHashMap<String, String>() {{
        // Iterating a reverse map yields the open entry first: keySet() gives [1, 0] where
        // onOffStatus gives [0, 1]. A get returns the same label for each key in both maps.
        put("1", "打开状态");
        put("0", "关闭状态");
    }};
    public static final LinkedHashMap<String, String> reverseSwitchStatus = new LinkedHashMap<String, String>() {{
        put("1", "打开状态");
        put("0", "关闭状态");
    }};
    public static final LinkedHashMap<String, String> reverseLockStatus = new LinkedHashMap<String, String>() {{
        put("1", "打开状态");
        put("0", "关闭状态");
    }};
    public static final LinkedHashMap<String, String> reverseOutletStatus = new LinkedHashMap<String, String>() {{
        put("1", "打开状态");
        put("0", "关闭状态");
    }};

}
