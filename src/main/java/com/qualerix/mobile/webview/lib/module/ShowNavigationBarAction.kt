/*
 * Makes the title bar visible by passing true to the view delegate's titleBarVisibility. It then
 * replies to JS with the default success response.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file ShowNavigationBarAction
 * @function 动作：显示Bar
 */
internal class ShowNavigationBarAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigationBarHide be called.")
        view.delegate.titleBarVisibility(true)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
