/*
 * Handles the BroadLink setNavBar bridge call: parses the event params into a BroadLinkNavBar and
 * sends the JS side a response built from link.processNavData, or from link.paramsError when
 * parsing yields null.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BroadLinkNavBar

/**
 * BroadLink 模块 setNavBar 方法处理
 */
internal class BroadLinkSetNavBarHandler(private val link: BridgeModuleBroadLink)
    : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The broadLink setNavBar is called.")
        val navBar = JSONHelper.fromJson(event.params.toString(), BroadLinkNavBar::class.java)
        if (navBar == null) {
            Logger.d("The broadLink processNavData navBar is empty.")
            // The parse failure goes out through success with paramsError as its payload, not as
            // an error response.
            val errorEvent = event.toResponse().success(link.paramsError)!!
            bridge.nativeToJS(errorEvent.toEventString())
            return
        }

        val successEvent = event.toResponse().success(link.processNavData(navBar))!!
        bridge.nativeToJS(successEvent.toEventString())
    }
}
