/*
 * Checks that the page supplied both "x" and "y", then passes them to the phone delegate's scroll
 * and replies with success; otherwise it replies with an invalid-parameter error.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class PhoneScrollHandler(private val phone: BridgeModulePhone) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        // isNull is true for a missing key and for an explicit JSON null, so both are rejected
        // before the numbers are read.
        if (event.params.isNull("x") || event.params.isNull("y")) {
            event.toResponse().errorInvalidateParam()!!.apply {
                bridge.nativeToJS(this.toEventString())
            }
            return
        }

        // A non-numeric value passes the null check, and optDouble then yields NaN, which reaches
        // scroll.
        val x: Float = event.params.optDouble("x").toFloat()
        val y: Double = event.params.optDouble("y")
        Logger.d("scroll Y: $y")
        phone.delegate.scroll(x, y.toFloat())
        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
