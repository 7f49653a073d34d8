/*
 * An LSNCallback that returns the JSON given to onFinish to the page as a success reply for the
 * event it holds.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

import org.json.JSONObject

internal class SavePersistentConfigCallback(private val bridge: RKWebBridge, private val event: RKWebBridgeEvent) :LSNCallback{
    override fun onFinish(json: JSONObject?) {
        Logger.d("savePersistentConfig: $json")
        // The !! on json throws if onFinish receives null, and then no success reply is sent.
        bridge.nativeToJS(event.toResponse().success(json!!)!!.toEventString())
    }
}
