/*
 * Builds a signed cloud request for the music domain and returns it to the page as a success
 * reply. The intent parameter is required, and the optional params object is attached afterwards
 * under businessParams.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.cloudservices.CloudRequestHelper
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal object BuildMusicCloudRequestAction: (RKWebBridge, RKWebBridgeEvent) -> Unit{
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The v2 build body is called.")

        val intent = event.params.optString("intent", "")
        // optString with default "" treats a missing intent as an empty one, so both cases get the
        // invalid-param reply and no request is built.
        if (intent.isEmpty()) {
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("The intent is empty.")!!.toEventString())
        } else {

            val businessParams = event.params.optJSONObject("params")
            val requestData = CloudRequestHelper.Builder()
                    .setIntent(intent)
                    .setDomain("com.qualerix.cas.music")
                    .addCommonParams()
                    .build()
                    .sign()
                    .toJsonStr()

            val cloudRequest = JSONObject(requestData)
            // This key is added after sign() and toJsonStr(), and only when params holds a JSON
            // object; with {"intent":"x","params":"s"}, no businessParams key is added.
            businessParams?.let { cloudRequest.putOpt("businessParams", it) }

            bridge.nativeToJS(event.toResponse().success(cloudRequest)!!.toEventString())
        }
    }
}
