/*
 * Hands a teardown request to the module's helper with a closure built from the bridge and event.
 * The event params are not read, and no reply is sent from this class.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class SdkDestroyInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink sdkDestroy is called.")
        module.getBLHelper().destroyBLSDK(BridgeModuleBroadLinkSdkDestroyClosure1x1(bridge, event))
    }
}
