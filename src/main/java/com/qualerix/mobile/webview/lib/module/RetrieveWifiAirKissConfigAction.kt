/*
 * Starts an AirKiss Wi-Fi config read through LSNStub and replies to the page later through
 * RetrieveWifiAirKissConfigCallback, which holds the bridge and event.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * <p>
 * 读取配置
 * </p>
 */
internal object RetrieveWifiAirKissConfigAction : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("retrieveWifiAirKissConfig")
        // optJSONObject returns null when lsnobj is missing or is not an object, and that null
        // goes straight to LSNStub.
        LSNStub.retrieveWifiAirKissConfig(
            null,
            event.params.optJSONObject("lsnobj"),
            RetrieveWifiAirKissConfigCallback(bridge, event)
        )
    }
}
