/*
 * Starts initialisation through the module's helper, passing it the license string from the event
 * params and a closure built from the bridge and event. No reply is sent from this class.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal class SdkInitInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink sdkInit is called.")
         // The license is read with optString rather than a throwing getter, so the helper is
         // still called when the key is absent.
         module.getBLHelper().startInitBLSDK(
                event.params.optString("license"),
                BridgeModuleBroadLinkSdkInitClosure1x1(bridge, event)
        )
    }
}
