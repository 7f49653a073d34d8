/*
 * Passes the event's lsnobj object to LSNStub.stopWifiAirKissConfig. The reply is left to a
 * StopWifiAirKissConfigCallback that holds this bridge and event.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal object StopWifiAirKissConfigAction : (RKWebBridge, RKWebBridgeEvent) -> Unit{
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("stopWifiAirKissConfig")
        // optJSONObject yields null for a missing or non-object lsnobj, and the first argument is
        // always null.
        LSNStub.stopWifiAirKissConfig(null, event.params.optJSONObject("lsnobj"), StopWifiAirKissConfigCallback(bridge, event))
    }
}
