/*
 * Hides the loading indicator through the view delegate when JS asks for it. It then answers with
 * the default success, since this call takes no parameters and has no failure path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file HideLoadingAction
 * @function 动作：JS隐藏Loading
 */
internal class HideLoadingAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The loading hide is called.")
        view.delegate.hideLoading()
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
