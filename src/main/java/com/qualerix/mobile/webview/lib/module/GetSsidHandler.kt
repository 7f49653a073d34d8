/*
 * Answers the getSSID bridge call by handing the lsnobj object from the params to LSNStub, with a
 * callback that holds the bridge and event for the reply.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * 获取 SSID
 */
internal object GetSsidHandler : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("getSSID")
        LSNStub.getSSID(null, event.params.optJSONObject("lsnobj"), GetSsidCallback(bridge, event));
    }
}
