/*
 * Tells the view delegate to hide the error view, passing false with an empty retry URL, then
 * replies to the page with a default success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class ViewErrorHideHandler(private val view: BridgeModuleView) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The error view is hide.")
        view.delegate.errorView(false, "")
        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
