/*
 * Log record holding a tag, a message, an importance flag, a thread description and a timestamp
 * taken at construction. The shorter constructors default important to false and the thread to the
 * current one.
 */
package com.norvitec.websocket.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogEntry {

    private String tag;

    private String time;

    private String message;

    private String thread;

    private boolean important;

    public LogEntry(String tag, String message) {
        this(tag, message, false);
    }

    public LogEntry(String tag, String message, boolean important) {
        this(tag, message, important, Thread.currentThread().toString());
    }

    public LogEntry(String tag, String message, boolean important, String thread) {
        this.tag = tag;
        // Formatted when the entry is built, to the millisecond, in the default time zone.
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        this.message = message;
        this.important = important;
        this.thread = thread;
    }

    public String getMessage() {
        return message;
    }
    public String getTime() {
        return time;
    }
    public String getTag() {
        return tag;
    }
    public String getThread() {
        return thread;
    }

    @Override
    public String toString() {
        // Only the tag and message appear: tag A with message b gives "[A]b".
        return "[" + tag + "]" + message;
    }
}
