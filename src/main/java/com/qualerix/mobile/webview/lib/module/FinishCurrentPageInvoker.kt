/*
 * Ends the current page for a bridge call. The delegate is closed first, then its cookies are
 * cleared, and only after both is a status-0 success reply pushed back through the bridge.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class FinishCurrentPageInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink finishCurrentPage is called.")
        module.delegate.close()
        module.delegate.clearCookies()
        // The reply is sent after both delegate calls return, and neither outcome is checked; the
        // !! throws if success() yields null.
        bridge.nativeToJS(
            event.toResponse().success(JSONHelper.buildJSON().put("status", 0).build())!!
                .toEventString()
        )
    }
}
