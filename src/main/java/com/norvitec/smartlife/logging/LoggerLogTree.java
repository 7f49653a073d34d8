/*
 * Forwards entries whose priority has the 0x20 bit set to the orhanobut Logger, passing the low
 * four bits as the level. init tags that logger SmartLife and sets LogLevel.NONE.
 */
package com.norvitec.smartlife.logging;

import com.norvitec.common.log.LogDispatcher;

public class LoggerLogTree extends LogDispatcher.Tree {

    @Override
    protected void init() {
        com.orhanobut.logger.Logger.init("SmartLife").logLevel(com.orhanobut.logger.LogLevel.NONE);
    }

    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        if ((priority & 0x20) == 0x20) {
            com.orhanobut.logger.Logger.log(priority & 0xf, resolveClassName, message, throwable);
        }
    }
}
