/*
 * An LSNCallback that sends the JSON given to onFinish back through its stored bridge as a success
 * reply for its stored event.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal class StartWifiAirKissConfigCallback(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent):LSNCallback {

    override fun onFinish(json: JSONObject?) {
        Logger.d("startWifiAirKissConfig: $json")
        // json must not be null, because the !! throws on null and nativeToJS is then never
        // reached.
        bridge.nativeToJS(event.toResponse().success(json!!)!!.toEventString())
    }
}
