/*
 * Replaces the right-hand title bar buttons with the "buttons" JSON array. It parses each element
 * into a TitleBarButton and keeps the ones that parse. If no button remains, JS gets an
 * invalid-parameter error; otherwise the list goes to the view delegate.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.TitleBarButton

/**
 * @file SetTitleBarRightsAction
 * @function 动作：设置Bar的Right按钮列表
 */
internal class SetTitleBarRightsAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigationBar right is called.")

        val array = event.params.optJSONArray("buttons")
        val list = mutableListOf<TitleBarButton>()
        if (array != null) {
            // For an empty array the range is 0..-1, so the loop body never runs.
            for (i in 0..(array.length() - 1)) {
                val item = array.getJSONObject(i)
                val button = JSONHelper.fromJson(item.toString(), TitleBarButton::class.java)
                // Entries that fail to parse are skipped: with three entries where one gives null,
                // two buttons are applied.
                if (button != null) list.add(button)
            }
        }

        // This also covers a missing "buttons" key and an array in which every entry failed to
        // parse.
        if (list.isEmpty()) {
            val result = event.toResponse().errorInvalidateParam("The button is empty.")
            bridge.nativeToJS(result!!.toEventString())
            return
        }

        view.delegate.setTitleBarRights(list.toTypedArray())
        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }

}
