/*
 * The single FY lock plug-in manager, built when the class loads; its name fylock keys both the
 * package file and the stored version.
 */
package com.norvitec.common.plugin.fylock;

import com.norvitec.common.plugin.PluginManager;

/**
 * Plug-in manager of the FY lock plug-in (lock search and binding screens of package
 * com.smartlife.plugin.fylock).
 */
public class FyLockPM extends PluginManager {

    private static final FyLockPM INSTANCE = new FyLockPM();

    public static FyLockPM getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getName() {
        return "fylock";
    }
}
