/*
 * Handles the miHomeAuth bridge call. It maps the event params onto AppAuthInfo, then passes did
 * and callbackURL to the oauth delegate's miHome, with an empty second argument and type
 * TYPE_AUTH_GET_CODE. When JSONHelper.fromJson returns null, an invalid-param reply is sent
 * instead.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.AppAuthInfo

internal class MiHomeAuthAction(private val oauth: BridgeModuleOAuth) : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    private companion object {
        private const val TYPE_AUTH_GET_CODE = 2
    }

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The miHomeAuth auth is called.")

        val authInfo = JSONHelper.fromJson(event.params.toString(), AppAuthInfo::class.java)

        if (authInfo == null) {
            Logger.d("The miHomeAuth params is empty.")
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("The params is empty.")!!.toEventString())
        } else {
            Logger.d("The mijia auth did = ${authInfo.did},callbackURL = ${authInfo.callbackURL}")
            // No reply is sent here; the delegate is handed a
            // BridgeModuleOAuthMiHomeAuthClosure1x1 built from this same bridge and event.
            oauth.delegate
                    .miHome(
                            authInfo.did,
                            "",
                            TYPE_AUTH_GET_CODE,
                            authInfo.callbackURL,
                            BridgeModuleOAuthMiHomeAuthClosure1x1(bridge, event)
                    )
        }
    }
}
