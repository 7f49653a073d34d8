/*
 * Holds fixed sets of device type ids and lists of remote key names;
 * DeviceTypeConfig.getCommandKeys hands out the key lists by device type id.
 */
package com.norvitec.common.util.project;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteKeyConfig {
    /**
     * LinkedHashSet keeps insertion order, so iteration yields 2, 7, 5, 12.
     */
    public static final Set<Integer> supportedDeviceTypeIds = new LinkedHashSet<Integer>() {
        {
            add(2);
            add(7);
            add(5);
            add(12);
        }
    };
    public static final Set<Integer> tvTypeIds = new LinkedHashSet<Integer>() {
        {
            add(2);
        }
    };

    /**
     * These are public mutable lists, each built in an anonymous subclass initializer, and every
     * caller shares the same instance.
     */
    public static final ArrayList<String> tvKeys = new ArrayList<String>(){{
        add("power");
        add("vol+");
        add("ch+");
    }};
    public static final ArrayList<String> onKeys = new ArrayList<String>(){{add("on");}};
    public static final ArrayList<String> powerKeys = new ArrayList<String>(){{add("power");}};
    public static final ArrayList<String> powerAndResetKeys = new ArrayList<String>(){{
        add("power");
        add("power_r");
    }};
}
