/*
 * Sends the outcome of an unbind request started by BridgeModuleOAuth.unbindThirdAuth back to the
 * page as the reply to the stored event. Success sends the default success reply, and failure
 * sends ERROR_OAUTH_UNBIND_FAILED.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IUnbindAuthCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

class UnbindThirdAuthCallback(private val type: String, private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) : IUnbindAuthCallback {

    override fun onSucceed() {
        Logger.d("This unbind $type is succeed.")
        bridge.nativeToJS(
            event.toResponse().successDefault()!!.toEventString()
        )
    }

    /**
     * type appears in the log and in the message, so with type "qq" and errorCode "7" the page
     * receives "This qq unbind is failed; errorCode: 7; errorMsg: …".
     */
    override fun onFailed(errorCode: String?, errorMsg: String?) {
        Logger.d("This unbind $type is failed.")
        bridge.nativeToJS(
            event.toResponse().error(event.ERROR_OAUTH_UNBIND_FAILED, "This $type unbind is failed; errorCode: $errorCode; errorMsg: $errorMsg")!!
                .toEventString()
        )
    }

}
