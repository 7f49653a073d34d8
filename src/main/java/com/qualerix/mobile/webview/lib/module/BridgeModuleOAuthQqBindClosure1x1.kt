/*
 * Turns the outcome of a QQ auth request into a single reply for the stored event, logging first
 * and then sending it through bridge.nativeToJS. Success uses the default success reply. Failure,
 * uninstall and cancel use ERROR_OAUTH_BIND_FAILED, ERROR_OAUTH_UNINSTALL and
 * ERROR_OAUTH_BIND_CANCEL.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class BridgeModuleOAuthQqBindClosure1x1(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :
    IThirdAuthCallback {
    override fun onSucceed() {
        Logger.d("the qq auth is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.e("The qq Auth is failed.")
        // The error text embeds both callback arguments, so onFailed("42", "timeout") yields
        // "errorCode: 42; errorMsg: timeout". Nulls appear as null, and !! throws if the builder
        // returns null.
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_FAILED, "This qq auth is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
                .toEventString()
        )
    }

    override fun onUninstall() {
        Logger.e("The qq Auth is failed.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_UNINSTALL, "This qq auth is uninstall.")!!
                .toEventString()
        )
    }

    override fun onCancel() {
        Logger.w("The qq Auth is cancel.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_CANCEL, "This qq auth is cancel")!!
                .toEventString()
        )
    }
}
