/*
 * Hides the title bar by passing false to the view delegate's titleBarVisibility. It then always
 * replies to JS with the default success response.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file HideNavigationBarAction
 * @function 动作：隐藏Bar的显示
 */
internal class HideNavigationBarAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigationBarHide be called.")
        view.delegate.titleBarVisibility(false)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
