/*
 * Shows a toast with the text sent by JS. An absent or empty message is refused with an
 * invalid-parameter error, and otherwise the view delegate displays it before the success reply.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * 动作：显示Toast内容
 */
internal class ShowToastAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The toast is called.")
        // With no default given, a missing key yields an empty string, so the check below catches
        // both absent and empty messages.
        val message = event.params.optString("message")
        if (message.isEmpty()) {
            val result = event.toResponse().errorInvalidateParam("The message is empty.")
            bridge.nativeToJS(result!!.toEventString())
            return
        }

        view.delegate.showToast(message)
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
