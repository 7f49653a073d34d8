/*
 * Forwards a web page's proxyRequest to the home base service: it checks for a namespace and a
 * params object, then for a logged-in user, and POSTs both to the app-proxy endpoint with the
 * user's session token. The HTTP result is delivered on the UI thread to a closure holding the
 * bridge and event, while each failed check sends an error response straight back.
 */
package com.qualerix.mobile.webview.lib.module

import android.text.TextUtils
import com.qualerix.mobile.lib.base.http.HttpRequest
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter
import com.qualerix.mobile.lib.xbase.env.RKEnvManager
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * ProxyRequest
 */
internal object ProxyRequestHandler : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("BridgeModuleHomeBase proxyRequest is called.")
        // The empty-string default makes a missing namespace fail the isEmpty check below.
        val namespace = event.params.optString("namespace", "")
        val params = event.params.optJSONObject("params")
        // The params check runs first, so a malformed call from a logged-out user gets the
        // invalid-params error, not the session error.
        if (!TextUtils.isEmpty(namespace) && params != null) {
            if (!RKAccountCenter.getInstance().isUserValid()) {
                val eventResponse = event.toResponse()
                        .error("ERROR_INVALID_SESSION", "App is not logined by user")!!
                bridge.nativeToJS(eventResponse.toEventString())
                return
            }

            // The Authorization value is the token prefixed with USER_SESSION and a space.
            HttpRequest.post()
                    .url(RKEnvManager.app().getHomebaseUrl() + "/app-proxy")
                    .header("Content-Type", "application/json")
                    .header("Authorization", "USER_SESSION " + RKAccountCenter.getInstance().getUserToken())
                    .body("namespace", namespace)
                    .body("params", params.toString())
                    .callbackOnUiThread()
                    .build().enqueue(String::class.java, BridgeModuleHomeBaseProxyRequestClosure1x1(bridge, event))
        } else {
            val eventResponse = event.toResponse()
                    .error(event.ERROR_INVALID_PARAMS, "Invalid params: \'params\' not found")!!
            bridge.nativeToJS(eventResponse.toEventString())
        }
    }

}
