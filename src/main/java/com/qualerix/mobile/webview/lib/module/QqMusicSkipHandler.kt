/*
 * Handles the custom qqMusicSkip bridge call: validates key and count, forwards them to the module
 * delegate, then answers with a default success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * Custom qqMusicSkip
 */
internal class QqMusicSkipHandler(private val custom: BridgeModuleCustom)
    : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The qq music skip is called.")
        val key = event.params.optString("key")
        // optInt yields 0 for a missing or unparseable count, so a call with only a key is
        // rejected below just like count 0 or -1.
        val count = event.params.optInt("count")
        // 参数校验
        if (key.isEmpty() || count <= 0) {
            val errorEvent = event.toResponse().errorInvalidateParam()!!
            bridge.nativeToJS(errorEvent.toEventString())
            return
        }
        custom.delegate.qqMusicSkip(key, count)
        // Success is sent as soon as qqMusicSkip returns; nothing from the delegate is passed
        // back.
        val successEvent = event.toResponse().successDefault()!!
        bridge.nativeToJS(successEvent.toEventString())
    }
}
