/*
 * Hands the unbind request to the OAuth module's unbindThirdAuth with the "XMLY" tag, passing
 * bridge and event so that method builds and sends the page's response.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class OAuthXmlyUnbindHandler(private val auth: BridgeModuleOAuth) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {


    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The unbind xmly is called.")
        auth.unbindThirdAuth("XMLY", bridge, event)
    }
}
