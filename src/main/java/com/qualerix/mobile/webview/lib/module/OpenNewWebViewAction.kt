/*
 * Opens a URL in a new WebView with an optional title, through the app delegate. Only the URL is
 * required: when it is missing or empty, JS gets an invalid-parameter error and nothing opens.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file OpenNewWebViewAction
 * @function 动作：打开新的WebView
 */
internal class OpenNewWebViewAction(
    private val app: BridgeModuleApp
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigator open New Webview is called.")
        // An omitted title is passed on as an empty string; only the URL is validated.
        val title = event.params.optString("title", "")
        val url = event.params.optString("url", "")
        if (url.isEmpty()) {
            val result = event.toResponse().errorInvalidateParam("The url is empty.")
            bridge.nativeToJS(result!!.toEventString())
            return
        }
        app.delegate.openNewWebView(title, url)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
