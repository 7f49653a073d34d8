/*
 * Handles the device-control bridge call. It parses the event params into a BLParamInfo and
 * forwards the action, both endpoint fields and params to the module's helper. The helper also
 * gets a closure built from the bridge and event, so this class sends no reply on the normal path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class DeviceControlInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink sdk deviceControl is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // If fromJson gives null, the reply is module.paramsError wrapped in success(), and the
        // helper is not reached.
        if (blParamInfo == null) {
            Logger.d("The  broadLink sdk deviceControl params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Unlike the other parsed calls, this one also passes endPointInfo and subEndPointInfo, in
        // that order, ahead of params.
        module.getBLHelper().deviceControl(blParamInfo.action, blParamInfo.endPointInfo,
                blParamInfo.subEndPointInfo, blParamInfo.params,
                BridgeModuleBroadLinkDeviceControlClosure1x1(bridge, event)
        )
    }
}
