/*
 * Turns the red dot on the right title bar button on or off, as JS asks. It reads the boolean
 * "state" parameter and passes it to the view delegate, then always replies with success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file SetTitleBarRightDotStateAction
 * @function 动作：设置Bar的右侧按钮是否显示红点
 */
internal class SetTitleBarRightDotStateAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigationBar right state be called.")

        // A missing or non-boolean "state" falls back to false, which clears the dot.
        val state = event.params.optBoolean("state", false)
        view.delegate.setTitleBarRightDotState(state)

        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
