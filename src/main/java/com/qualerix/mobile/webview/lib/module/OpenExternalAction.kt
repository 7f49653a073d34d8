/*
 * Opens an outside app from a URL sent by JS. It rejects an absent or empty URL with an
 * invalid-parameter error and otherwise hands the URL to the app delegate before replying with
 * success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file OpenExternalAction
 * @function 动作：打开外部应用
 */
internal class OpenExternalAction(
    private val app: BridgeModuleApp
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigator open external is called.")
        val url = event.params.optString("url", "")
        // The early return keeps openExternal from ever being called with an empty URL.
        if (url.isEmpty()) {
            val result = event.toResponse().errorInvalidateParam("The url is empty.")
            bridge.nativeToJS(result!!.toEventString())
            return
        }
        app.delegate.openExternal(url)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
