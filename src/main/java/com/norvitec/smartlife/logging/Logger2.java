/*
 * Static front end to LogDispatcher. init plants the five trees, and each helper ORs a
 * tree-selection level with an Android priority before dispatching, so the bits that are set
 * decide which of the shown trees act.
 */
package com.norvitec.smartlife.logging;

import com.norvitec.common.log.LogDispatcher;

public class Logger2 {

    public static void init() {
        LogDispatcher.plant(new AndroidLogTree(), new LoggerLogTree(), new SlsLogTree(), new BuglyLogTree(), new SilentLogTree());
    }

    // The low bits carry the Android priority (3 = DEBUG), the higher bits select the trees
    public static void logAtLevel(int level, String msgFormat, Object... args) {
        // For example, info gives 16|3 = 19 (0x13), which matches AndroidLogTree's 0x10 test. warn
        // gives 35 (0x23), which matches LoggerLogTree's 0x20 test. error gives 259 (0x103), which
        // sets neither bit, and none of these helpers sets Bugly's 0x80 bit.
        LogDispatcher.log(level | 3, msgFormat, args);
    }

    // Same as logAtLevel, but with the Android priority 6 (ERROR)
    public static void logAtLevelFlagged(int level, String msgFormat, Object... args) {
        // debug therefore yields 16|6 = 22, which still carries the 0x10 bit.
        LogDispatcher.log(level | 6, msgFormat, args);
    }

    // Shortcuts
    public static void info(String msgFormat, Object... args) {
        logAtLevel(16, msgFormat, args);
    }

    public static void warn(String msgFormat, Object... args) {
        logAtLevel(32, msgFormat, args);
    }

    public static void error(String msgFormat, Object... args) {
        logAtLevel(256, msgFormat, args);
    }

    public static void debug(String msgFormat, Object... args) {
        logAtLevelFlagged(16, msgFormat, args);
    }

    public static void verbose(String msgFormat, Object... args) {
        logAtLevelFlagged(256, msgFormat, args);
    }

    public static void logThrowableAtLevel(int level, Throwable ex) {
        // logException passes 16|3 = 19, the same bits as info.
        LogDispatcher.log(level | 3, ex);
    }

    public static void logException(Throwable ex) {
        logThrowableAtLevel(16, ex);
    }
}
