/*
 * Static lookup tables filled once, in the static initialiser. TYPE_NAMES gives the label of the
 * four top-level types and of the help and repair sub type keys. SUB_TYPES lists sub type keys
 * only for help and repair, so containsKey is false for complaint and praise. Both callers that
 * need a label and callers that decide whether a sub type must be picked read these same shared
 * maps.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kinds of house-keeper requests: the request types, their sub types, and the label of every
 * type and sub type key.
 */
public class HouseKeeperConstants {

    public static final String HELP_TYPE = "help";
    public static final String REPAIR_TYPE = "repair";
    public static final String COMPLAINT_TYPE = "complaint";
    public static final String PRAISE_TYPE = "praise";

    /** Label of each type and sub type key. */
    public static final Map<String, String> TYPE_NAMES = new HashMap<>();

    /** Sub type keys of each request type. */
    public static final Map<String, List<String>> SUB_TYPES = new HashMap<>();

    static {
        TYPE_NAMES.put(HELP_TYPE, "求助");
        TYPE_NAMES.put(REPAIR_TYPE, "报修");
        TYPE_NAMES.put(COMPLAINT_TYPE, "投诉");
        TYPE_NAMES.put(PRAISE_TYPE, "表扬");

        TYPE_NAMES.put("help_unlock", "开锁");
        TYPE_NAMES.put("help_carry", "搬运");
        TYPE_NAMES.put("help_other", "其他求助");
        TYPE_NAMES.put("repair_water", "水电");
        TYPE_NAMES.put("repair_door", "门窗");
        TYPE_NAMES.put("repair_device", "设备");
        TYPE_NAMES.put("repair_other", "其他报修");

        // Arrays.asList keeps this order, which is the order the sub types are listed in. The list
        // is fixed-size, so entries cannot be added to or removed from it.
        SUB_TYPES.put(HELP_TYPE, Arrays.asList("help_unlock", "help_carry", "help_other"));
        SUB_TYPES.put(REPAIR_TYPE, Arrays.asList("repair_water", "repair_door", "repair_device", "repair_other"));
    }
}
