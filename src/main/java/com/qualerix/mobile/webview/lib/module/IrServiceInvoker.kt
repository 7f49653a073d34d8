/*
 * Handles the IR-service bridge call. It parses the event params into a BLParamInfo and forwards
 * its action and params to the module's helper. The helper also gets a closure built from the
 * bridge and event, so no reply comes from this class on that path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class IrServiceInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink iRService is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // A null parse result ends the call with module.paramsError sent via success(), and the
        // helper is skipped.
        if (blParamInfo == null) {
            Logger.d("The  broadLink iRService params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Only action and params are taken from the parsed bean.
        module.getBLHelper().iRService(blParamInfo.action, blParamInfo.params,
                BridgeModuleBroadLinkIRServiceClosure1x1(bridge, event)
        )
    }
}
