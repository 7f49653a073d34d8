/*
 * Passes the event's lsnobj object to LSNStub.startWifiEspTouchConfig. The reply is left to a
 * StartWifiEspTouchConfigCallback built from this bridge and event.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * 配网
 */
internal object StartWifiEspTouchConfigAction : (RKWebBridge, RKWebBridgeEvent)->Unit{
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("startWifiEspTouchConfig")
        // lsnobj is null when it is absent or is not a JSON object, and the first argument is
        // always null.
        LSNStub.startWifiEspTouchConfig(null, event.params.optJSONObject("lsnobj"), StartWifiEspTouchConfigCallback(bridge, event))
    }
}
