/*
 * Reports the result of a MiHome auth request to the web page. Each IThirdAuthCallback outcome
 * logs and then sends one response for the stored event through bridge.nativeToJS. Success sends
 * the default success reply, while failure, uninstall and cancel map to ERROR_OAUTH_BIND_FAILED,
 * ERROR_OAUTH_UNINSTALL and ERROR_OAUTH_BIND_CANCEL.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class BridgeModuleOAuthMiHomeAuthClosure1x1(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) : IThirdAuthCallback {
    override fun onSucceed() {
        Logger.d("the mijia auth is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.e("The mijia Auth is failed.")
        // Null arguments print as the text null, so onFailed("1001", null) yields "errorCode:
        // 1001; errorMsg: null". Each !! throws if the response builder returns null.
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_FAILED, "This mijia auth is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
                .toEventString()
        )
    }

    override fun onUninstall() {
        Logger.e("The mihome Auth is failed.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_UNINSTALL, "This mihome auth is uninstall.")!!
                .toEventString()
        )
    }

    override fun onCancel() {
        Logger.w("The mijia Auth is cancel.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_CANCEL, "This mijia auth is cancel")!!
                .toEventString()
        )
    }
}
