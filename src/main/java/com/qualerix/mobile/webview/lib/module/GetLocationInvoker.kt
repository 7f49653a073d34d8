/*
 * Passes a getLocation bridge call straight to the module's helper with a closure built from the
 * bridge and event. There are no params to check, and this class sends no reply.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class GetLocationInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink getLocation is called.")
        module.getBLHelper().getLocation(BridgeModuleBroadLinkGetLocationClosure1x1(bridge, event))
    }
}
