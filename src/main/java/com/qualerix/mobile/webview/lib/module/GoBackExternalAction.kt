/*
 * Forwards a JS request to return to an outside module or page to the app delegate, then always
 * replies with the default success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file GoBackExternalAction
 * @function 动作：返回到外部应用和页面
 */
internal class GoBackExternalAction(
    private val app: BridgeModuleApp
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigator goBack external is called.")
        // A missing module or page arrives as an empty string rather than null, and goBack is
        // still called with it.
        val module = event.params.optString("module", "")
        val page = event.params.optString("page", "")
        app.delegate.goBack(module, page)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
