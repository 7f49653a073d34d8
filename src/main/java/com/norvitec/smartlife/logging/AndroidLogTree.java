/*
 * Prints dispatched entries to logcat under the tag SmartLife when the priority has the 0x10 bit
 * set, using the low four bits as the Android level. For example, a priority of 19 (0x13) prints
 * at level 3.
 */
package com.norvitec.smartlife.logging;

import android.util.Log;

import com.norvitec.common.log.LogDispatcher;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class AndroidLogTree extends LogDispatcher.Tree {

    @Override
    protected void log(int priority, String resolveClassName, String message, Throwable throwable) {
        if ((priority & 0x10) == 0x10) {
            String messageString = (throwable != null) ? (message + ":" + stackTraceToString(throwable)) : message;
            android.util.Log.println(priority & 0xf, "SmartLife", messageString);
        }
    }

    protected String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // If any exception in the cause chain is an UnknownHostException, the whole trace is
        // dropped and the message is printed followed by a bare colon.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
