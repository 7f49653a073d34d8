/*
 * Shows the bridge loading indicator through the view delegate at the request of JS. It then
 * always replies with the default success, since no parameters are read.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file ShowLoadingAction
 * @function 动作：JS显示Loading
 */
internal class ShowLoadingAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The loading show is called.")
        view.delegate.showBridgeLoading()
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
