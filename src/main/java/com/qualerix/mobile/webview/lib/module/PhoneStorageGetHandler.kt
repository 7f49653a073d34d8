/*
 * Looks up a stored value by the page's "key" through the phone delegate; the callback built here
 * carries bridge and event so the reply is sent from it.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class PhoneStorageGetHandler(private val phone: BridgeModulePhone) :
    (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        val key: String = event.params.optString("key")

        // A missing "key" reads as empty and is rejected before the delegate is called.
        if (key.isEmpty()) {
            event.toResponse().errorInvalidateParam()!!.apply { bridge.nativeToJS(this.toEventString()) }
            return
        }

        phone.delegate.storageGet(key, PhoneStorageGetCallback(bridge, event))
    }
}
