/*
 * Finishes an AirKiss Wi-Fi config request by logging the returned JSON and sending it to the page
 * as the success payload of the event kept from the original call.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

/**
 * <p>
 * retrieveWifiAirKissConfig回调
 * </p>
 */
internal class RetrieveWifiAirKissConfigCallback(
    private val bridge: RKWebBridge,
    private val event: RKWebBridgeEvent
) :
    LSNCallback {
    override fun onFinish(json: JSONObject) {
        Logger.d("retrieveWifiAirKissConfig: $json")
        val response = event.toResponse().success(json)!!
        bridge.nativeToJS(response.toEventString())
    }
}
