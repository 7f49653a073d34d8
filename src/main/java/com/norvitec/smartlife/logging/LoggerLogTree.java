package com.norvitec.smartlife.logging;

import com.norvitec.common.log.LogDispatcher;

/**
 * Forwards entries whose priority has bit 0x20 to the com.h.a logger.
 */
public class LoggerLogTree extends LogDispatcher.Tree {

    @Override
    protected void init() {
        com.h.a.e_2.a("SmartLife").a(com.h.a.d_2.NONE);
    }

    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        if ((priority & 0x20) == 0x20) {
            // The low four bits carry the Android priority passed on.
            com.h.a.e_2.a(priority & 0xf, resolveClassName, message, throwable);
        }
    }
}
