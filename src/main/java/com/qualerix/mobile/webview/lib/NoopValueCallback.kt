package com.qualerix.mobile.webview.lib

import android.webkit.ValueCallback

/**
 * A ValueCallback that does nothing when its callback is executed.
 */
internal class NoopValueCallback<T> : ValueCallback<T> {
    private fun reset() {}
    override fun onReceiveValue(value: T) {}

    companion object {
        /**
         * One shared instance serves every type argument, which works only because onReceiveValue
         * ignores its value.
         */
        @JvmField
        val instance: NoopValueCallback<*> = NoopValueCallback<Any?>()
    }
}
