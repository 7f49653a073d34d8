/*
 * Defines three fixed sets of accepted key names, each a HashSet filled by an instance
 * initializer. KeyValidator matches a key by exact, case-sensitive string equality, so "OK" is not
 * accepted where "ok" is.
 */
package com.norvitec.common.util.project;

import java.util.HashSet;
import java.util.Set;

public class RemoteKeys {
    /**
     * KeyValidator checks code 6002 against this set. It is the only set here that holds the digit
     * keys "0" to "9", stored as strings.
     */
    public static final Set<String> remoteKeys = new HashSet<String>() {{
        add("power");
        add("signal");
        add("mute");
        add("ch+");
        add("ch-");
        add("boot");
        add("vol+");
        add("vol-");
        add("back");
        add("menu");
        add("exit");
        add("up");
        add("left");
        add("ok");
        add("right");
        add("down");
        add("1");
        add("2");
        add("3");
        add("4");
        add("5");
        add("6");
        add("7");
        add("8");
        add("9");
        add("0");
    }};

    /**
     * KeyValidator checks code 6001 against this set. It has no digits, so "1" is rejected under
     * 6001 but accepted under 6002.
     */
    public static final Set<String> tvRemoteKeys =  new HashSet<String>(){{
        add("power");
        add("return");
        add("pic+");
        add("pic-");
        add("vol+");
        add("vol-");
        add("up");
        add("left");
        add("ok");
        add("right");
        add("down");
        add("mute");
        add("home");
        add("menu");
        add("signal");
        add("lightness");
    }};

    /**
     * Mixes mode names with the four direction keys that also appear in both remote sets;
     * KeyValidator checks code 6004 against it.
     */
    public static final Set<String> workModes = new HashSet<String>() {{
        add("charge");
        add("auto");
        add("up");
        add("down");
        add("left");
        add("right");
        add("plan");
        add("timer");
        add("fixedpoint");
        add("edgewise");
    }};
}
