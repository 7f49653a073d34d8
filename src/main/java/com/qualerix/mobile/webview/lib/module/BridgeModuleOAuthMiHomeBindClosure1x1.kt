/*
 * Reports the result of a MiHome bind request to the web page as one response to the stored event,
 * sent through bridge.nativeToJS. Success sends the default success reply. Failure, uninstall and
 * cancel send ERROR_OAUTH_BIND_FAILED, ERROR_OAUTH_UNINSTALL and ERROR_OAUTH_BIND_CANCEL, each
 * with a fixed text.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class BridgeModuleOAuthMiHomeBindClosure1x1(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :
    IThirdAuthCallback {
    override fun onSucceed() {
        Logger.d("the mijia bind is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.e("The mijia bind is failed.")
        // Both codes are built into the text, and nulls show as null; for example onFailed(null,
        // "denied") gives "errorCode: null; errorMsg: denied". The !! throws if no response is
        // built.
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_FAILED, "This mijia bind is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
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
        Logger.w("The mijia bind is cancel.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_CANCEL, "This mijia bind is cancel")!!
                .toEventString()
        )
    }
}
