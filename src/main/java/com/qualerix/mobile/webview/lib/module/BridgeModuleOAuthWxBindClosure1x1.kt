/*
 * Turns the outcome of a WX auth request into a single reply for the stored event, logging first
 * and then sending it through bridge.nativeToJS. Success uses the default success reply. Failure,
 * uninstall and cancel use ERROR_OAUTH_BIND_FAILED, ERROR_OAUTH_UNINSTALL and
 * ERROR_OAUTH_BIND_CANCEL.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class BridgeModuleOAuthWxBindClosure1x1(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :
    IThirdAuthCallback {
    override fun onSucceed() {
        Logger.d("This wx auth is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.e("The wx Auth is failed.")
        // Both arguments are put into the message as given, so onFailed(null, null) sends
        // "errorCode: null; errorMsg: null". The !! throws if the response builder returns null.
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_FAILED, "This wx auth is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
                .toEventString()
        )
    }

    override fun onUninstall() {
        Logger.e("The wx Auth is failed.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_UNINSTALL, "This wx auth is uninstall.")!!
                .toEventString()
        )
    }

    override fun onCancel() {
        Logger.w("The wx Auth is cancel.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_CANCEL, "This wx auth is cancel")!!
                .toEventString()
        )
    }
}
