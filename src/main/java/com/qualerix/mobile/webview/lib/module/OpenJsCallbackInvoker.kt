/*
 * Answers an openJSCallBack bridge call by telling the module's delegate to open its JS callback,
 * then replying at once with a success payload whose status is 0.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class OpenJsCallbackInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink openJSCallBack is called.")
        module.delegate.openJSCallback()
        // The reply follows openJSCallback() without checking its outcome; the !! throws if
        // success() yields null.
        bridge.nativeToJS(
            event.toResponse().success(JSONHelper.buildJSON().put("status", 0).build())!!
                .toEventString()
        )
    }
}
