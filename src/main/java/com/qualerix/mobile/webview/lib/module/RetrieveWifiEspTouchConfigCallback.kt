/*
 * An LSNCallback that sends the JSON passed to onFinish back to the page as a success reply for
 * the event it was built with.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

/**
 * 查询快联设备
 */
internal class RetrieveWifiEspTouchConfigCallback(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) : LSNCallback{

    override fun onFinish(json: JSONObject?) {
        Logger.d("retrieveWifiEspTouchConfig: $json")
        // json must be non-null, because the !! throws on null and then no reply reaches the page.
        bridge.nativeToJS(event.toResponse().success(json!!)!!.toEventString())
    }
}
