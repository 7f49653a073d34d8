/*
 * Forwards a parameterless touch-move from the page to the phone delegate and acknowledges it with
 * a default success response once the delegate returns.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class PhoneTouchMoveHandler(private val phone: BridgeModulePhone) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The touch.Move is called.")
        phone.delegate.touchMove()
        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
