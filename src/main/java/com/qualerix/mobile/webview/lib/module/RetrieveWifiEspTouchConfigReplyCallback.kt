/*
 * An LSNCallback that wraps the JSON given to onFinish in a success reply for its stored event and
 * sends it through its stored bridge.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal class RetrieveWifiEspTouchConfigReplyCallback(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :LSNCallback{
    override fun onFinish(json: JSONObject?) {
        Logger.d("stopWifiEspTouchConfig: $json")
        // A null json makes the !! throw before nativeToJS runs, so onFinish needs a non-null
        // result.
        bridge.nativeToJS(event.toResponse().success(json!!)!!.toEventString())

    }

}
