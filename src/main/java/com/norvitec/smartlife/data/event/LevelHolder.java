package com.norvitec.smartlife.data.event;

/**
 * Holds one public int level, which starts at 1 in every new instance.
 */
public class LevelHolder {

    public int level = 1;
}
