/*
 * Reports the SSID of the current Wi-Fi connection to web content, reading it from the WifiEngine
 * singleton. Because this is an object, it needs no module and holds no state between calls.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.wifi.WifiEngine
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal object GetSsidInvoker : Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink getSSID is called.")
        val connectWifiInfo = WifiEngine.getInstance().connectWifiInfo
        // With no connection info, the call ends with a system error carrying the message shown,
        // and no SSID field is sent.
        if (connectWifiInfo == null) {
            bridge.nativeToJS(
                    event.toResponse().errorSystem("Not connect to the Internet")!!
                            .toEventString()
            )
            return
        }
        // The ssid value goes into the reply unchanged under the key SSID.
        bridge.nativeToJS(
                event.toResponse().success(
                        JSONHelper.buildJSON().put("SSID", connectWifiInfo.ssid).build()
                )!!.toEventString()
        )
    }
}
