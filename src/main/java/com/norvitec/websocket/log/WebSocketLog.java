/*
 * Posts each message as a sticky EventBus LogEntry, so late subscribers still get the latest one,
 * and writes it to logcat.
 */
package com.norvitec.websocket.log;

import android.util.Log;

import com.norvitec.websocket.model.LogEntry;

import org.greenrobot.eventbus.EventBus;

public class WebSocketLog {
    public static void log(String tag, String log) {
        LogEntry entry = new LogEntry(tag, log);

        EventBus.getDefault().postSticky(entry);
        Log.d("wlog", entry.toString());
    }
}
