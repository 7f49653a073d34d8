/*
 * Handles the device-configuration bridge call. It parses the event params into a BLParamInfo and
 * hands its action and params to the module's helper. The helper also gets a closure built from
 * the bridge and event, and this class sends no reply itself on that path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class DeviceConfigInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink deviceConfig is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // A null parse result ends the call with module.paramsError sent through success(), not
        // through an error response, and the helper is never called.
        if (blParamInfo == null) {
            Logger.d("The  broadLink deviceConfig params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Only action and params from the parsed bean reach the helper here.
        module.getBLHelper().deviceConfig(blParamInfo.action, blParamInfo.params,
                BridgeModuleBroadLinkDeviceConfigClosure1x1(bridge, event)
        )
    }
}
