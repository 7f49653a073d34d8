/*
 * Callback for an accountManagement request that logs the SDK's result string and sends it back to
 * the page as a success response tied to the event it was built with.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IBLCallback
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class BridgeModuleBroadLinkAccountManagementClosure1x1(
    private val bridge: RKWebBridge,
    private val event: RKWebBridgeEvent
) : IBLCallback {
    override fun onResult(result: String) {
        Logger.d("the broadLink accountManagement result=$result")

        // The result string goes through unchanged, so the injected script decides resolve or
        // reject from its status.
        val response = event.toResponse().success(result)!!
        bridge.nativeToJS(response.toEventString())
    }
}
