/*
 * An LSNCallback that turns the JSON given to onFinish into a success reply for its stored event
 * and sends it to the page.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal class StartWifiEspTouchConfigCallback(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent):LSNCallback{
    override fun onFinish(json: JSONObject?) {
        Logger.d("startWifiEspTouchConfig: $json")
        // A null json makes the !! throw, so no reply is sent for this event.
        bridge.nativeToJS(event.toResponse().success(json!!)!!.toEventString())
    }
}
