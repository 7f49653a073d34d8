/*
 * Passes the event's lsnobj object to LSNStub.retrieveWifiEspTouchConfig. The reply is left to a
 * RetrieveWifiEspTouchConfigReplyCallback.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal object RetrieveWifiEspTouchConfigAction2: (RKWebBridge, RKWebBridgeEvent) -> Unit{
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("stopWifiEspTouchConfig")
        // optJSONObject gives null when lsnobj is absent or is not an object, and the first
        // argument here is always null.
        LSNStub.retrieveWifiEspTouchConfig(null, event.params.optJSONObject("lsnobj"), RetrieveWifiEspTouchConfigReplyCallback(bridge, event))
    }
}
