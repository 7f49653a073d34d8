/*
 * Formats each record as project/store, topic, key and content, and writes it to the debug log.
 * The newest MAX_RECORDS records stay in memory, and records() copies them out.
 */
package com.qualerix.mobile.lib.xbase.log

import com.qualerix.mobile.lib.base.util.Logger
import java.util.LinkedList

/**
 * Collects the SDK's log records (project/store/topic/key/content) for upload; keeps the latest
 * records in memory and writes each to the log.
 */
class LogCenter private constructor() {

    var logProject: String = ""
    var logStore: String = ""

    private val records = LinkedList<String>()

    fun upload(topic: String, key: String, content: String?) {
        val record = "$logProject/$logStore [$topic] $key: $content"
        Logger.d("LogCenter ", record)
        synchronized(records) {
            records.add(record)
            // Each add puts at most one record over the limit, so dropping the oldest once keeps
            // the size at MAX_RECORDS. records() copies under the same lock, so callers can
            // iterate the copy freely.
            if (records.size > MAX_RECORDS) records.removeFirst()
        }
    }

    fun records(): List<String> = synchronized(records) { ArrayList(records) }

    companion object {
        private const val MAX_RECORDS = 200

        @JvmStatic
        val instance: LogCenter by lazy { LogCenter() }
    }
}
