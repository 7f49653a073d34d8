/*
 * Forwards the wx bind request to the OAuth delegate and returns at once, sending no response
 * itself.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class OAuthWxBindHandler(private val auth: BridgeModuleOAuth) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {


    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The wx auth is called.")
        // The closure holds the bridge and event so the delegate can answer the page whenever it
        // invokes it.
        auth.delegate.wx(BridgeModuleOAuthWxBindClosure1x1(bridge, event))
    }
}
