/*
 * Turns the outcome of an XMLY auth request into a single reply for the stored event, logging
 * first and then sending it through bridge.nativeToJS. Success uses the default success reply.
 * Failure, uninstall and cancel use ERROR_OAUTH_BIND_FAILED, ERROR_OAUTH_UNINSTALL and
 * ERROR_OAUTH_BIND_CANCEL.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class BridgeModuleOAuthXmlyBindClosure1x1(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :
    IThirdAuthCallback {
    override fun onSucceed() {
        Logger.d("the xmly auth is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.e("The xmly Auth is failed.")
        // Both arguments go into the message text, so onFailed("500", "busy") yields "errorCode:
        // 500; errorMsg: busy". Nulls print as null, and !! throws if no response is built.
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_FAILED, "This xmly auth is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
                .toEventString()
        )
    }

    override fun onUninstall() {
        Logger.e("The xmly Auth is failed.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_UNINSTALL, "This xmly auth is uninstall.")!!
                .toEventString()
        )
    }

    override fun onCancel() {
        Logger.w("The xmly Auth is cancel.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_BIND_CANCEL, "This xmly auth is cancel")!!
                .toEventString()
        )
    }
}
