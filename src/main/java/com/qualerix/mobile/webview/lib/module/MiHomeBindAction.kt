/*
 * Handles the miHomeBind bridge call in the same way as the auth call. It passes bindKey as the
 * second argument and TYPE_BIND as the type.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.AppAuthInfo

internal class MiHomeBindAction(private val oauth: BridgeModuleOAuth) : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    private companion object {
        private const val TYPE_BIND = 6
    }

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The miHomeBind bind is called.")

        // When fromJson returns null, the invalid-param reply is sent and the delegate is never
        // called.
        val bindInfo = JSONHelper.fromJson(event.params.toString(), AppAuthInfo::class.java)
        if (bindInfo == null) {
            Logger.d("The miHomeBind params is empty.")
            bridge.nativeToJS(event.toResponse().errorInvalidateParam("The params is empty.")!!.toEventString())
        } else {
            Logger.d("The mijia bind did = ${bindInfo.did} ,bindKey = ${bindInfo.bindKey} ,callbackURL = ${bindInfo.callbackURL}")
            // The outcome goes to a BridgeModuleOAuthMiHomeBindClosure1x1 that holds this bridge
            // and event, not to a reply built here.
            oauth.delegate.miHome(
                    bindInfo.did,
                    bindInfo.bindKey,
                    TYPE_BIND,
                    bindInfo.callbackURL,
                    BridgeModuleOAuthMiHomeBindClosure1x1(bridge, event)
            )
        }
    }
}
