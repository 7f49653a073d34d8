/*
 * Bridge handler that asks the app delegate to close, then answers the calling page with a default
 * success response.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class AppNavigatorCloseHandler(private val app: BridgeModuleApp) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigator close is called.")
        app.delegate.close()
        // The reply is built only after close() returns, so an exception thrown by close() means
        // no response reaches the page.
        event.toResponse().successDefault()!!.apply {
            bridge.nativeToJS(this.toEventString())
        }
    }
}
