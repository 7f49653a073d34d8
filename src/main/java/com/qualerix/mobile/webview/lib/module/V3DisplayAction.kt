/*
 * Validates a v3 media request from the page and routes it to display, control or open on
 * BridgeModuleMedia by matching the target string. The checks run in the order appId, intent, then
 * app bean lookup, and the first failure sends an invalid-param reply and returns.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.media.RKMediaManager
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal class V3DisplayAction(private val media: BridgeModuleMedia) : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The v3 display is called.")

        val appId: String = event.params.optString("appId", "")
        if (appId.isEmpty()) {
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("The appId is empty.")!!.toEventString())
            return
        }
        val intent: String = event.params.optString("intent", "")
        if (intent.isEmpty()) {
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("The intent is empty.")!!.toEventString())
            return
        }

        // A missing params object becomes an empty one, so dataType falls back to "" for the
        // lookup.
        val params: JSONObject = event.params.optJSONObject("params") ?: JSONObject()

        // This lookup runs before target is read, so an appId with no data fails even for the open
        // target, which does not use appBean.
        val appBean = RKMediaManager.getAppBeanByType(appId, params.optString("dataType", ""))
        if (appBean == null) {
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("Can't find the appId's data. appId: $appId")!!.toEventString())
            return
        }

        val target: String = event.params.optString("target")

        // A target that matches none of the three values, including a missing target read as "",
        // sends no reply at all.
        when {
            target == media.v3TargetDisplay -> {
                media.v3Display(intent, appBean, params, bridge, event)
            }
            target == media.v3TargetControl -> {
                media.v3Control(intent, appBean, params, bridge, event)
            }
            target == media.v3TargetOpen -> {
                media.v3Open(appId, params, bridge, event)
            }
        }

    }
}
