/*
 * Saves the page's "key" and "value" strings through the phone delegate and replies with a default
 * success.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class PhoneStorageSaveHandler(private val phone: BridgeModulePhone) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        val key: String = event.params.optString("key")
        val value: String = event.params.optString("value")


        // Both must be non-empty, so an empty string cannot be stored as a value; a missing
        // parameter also reads as empty through optString and is rejected.
        if (key.isEmpty() || value.isEmpty()) {
            event.toResponse().errorInvalidateParam()!!.apply { bridge.nativeToJS(this.toEventString()) }
            return
        }

        phone.delegate.storageSave(key, value)

        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
