/*
 * Updates the title bar's title and style from optional JS parameters. Each value is applied only
 * when present and non-empty, and the call always ends with a success reply, even when neither
 * value was given.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * @file SetupNavigationBarAction
 * @function 动作：设置Bar的标题和样式
 */
internal class SetupNavigationBarAction(
    private val view: BridgeModuleView
) : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The navigatorBar setup is called.")

        val title = event.params.optString("title", "")
        // An empty title is skipped rather than applied, so it cannot clear the current title.
        if(title.isNotEmpty()){
            view.delegate.setTitle(title)
        }

        val style = event.params.optString("style", "")
        if(style.isNotEmpty()){
            view.delegate.setTitleBarStyle(style)
        }

        val result = event.toResponse().successDefault()
        bridge.nativeToJS(result!!.toEventString())
    }
}
