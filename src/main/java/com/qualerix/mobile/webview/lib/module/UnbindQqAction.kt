/*
 * Forwards the unbind qq bridge call to oauth.unbindThirdAuth with the fixed type "QQ" and passes
 * the bridge and event on. The event params are not read here.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class UnbindQqAction(private val oauth: BridgeModuleOAuth) : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The unbind qq is called.")

        oauth.unbindThirdAuth("QQ", bridge, event)
    }
}
