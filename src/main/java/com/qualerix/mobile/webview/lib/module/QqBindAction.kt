/*
 * Forwards the qq bridge call to oauth.delegate.qq. The only argument is a
 * BridgeModuleOAuthQqBindClosure1x1 built from the bridge and event, and the event params are
 * never read.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class QqBindAction(private val oauth: BridgeModuleOAuth) : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The qq auth is called.")

        oauth.delegate.qq(BridgeModuleOAuthQqBindClosure1x1(bridge, event))
    }
}
