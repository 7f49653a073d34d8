/*
 * Sets a single right-hand title bar button from the "button" JSON object. It parses the object
 * into a TitleBarButton and applies it as a one-element button list. It then copies that button's
 * dotState to the red-dot indicator, or replies with an invalid-parameter error when no button
 * could be read.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.TitleBarButton

/**
 * @file SetTitleBarRightAction
 * @function 动作：设置Bar的右边按钮
 */
internal class SetTitleBarRightAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigationBar right is called.")

        val item = event.params.optJSONObject("button")
        // The result is null both when the "button" key is not an object and when fromJson returns
        // null, and both cases share the error branch.
        val button = item?.let { JSONHelper.fromJson(it.toString(), TitleBarButton::class.java) }

        if(button == null){
            val result = event.toResponse().errorInvalidateParam("The button is empty.")
            bridge.nativeToJS(result!!.toEventString())
            return
        }

        val list = mutableListOf<TitleBarButton>()
        list.add(button)

        // The single button is wrapped in an array so it can reuse the same delegate call as the
        // multi-button action.
        view.delegate.setTitleBarRights(list.toTypedArray())
        // This runs after setTitleBarRights, so the dot state comes from this button's own
        // dotState.
        view.delegate.setTitleBarRightDotState(button.dotState)

        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }

}
