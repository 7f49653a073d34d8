/*
 * An AndroidLogTree whose log override discards every entry it receives.
 */
package com.norvitec.smartlife.logging;

public class SilentLogTree extends AndroidLogTree {
    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        // Do nothing
    }
}
