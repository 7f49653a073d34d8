/*
 * Handles the family-management bridge call. It parses the event params into a BLParamInfo and
 * passes its action and params to the module's helper. The helper also gets a closure built from
 * the bridge and event, and this class sends no reply on that path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class FamilyManagementInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink familyManagement is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // With a null parse result the call replies with module.paramsError through success() and
        // returns without calling the helper.
        if (blParamInfo == null) {
            Logger.d("The  broadLink familyManagement params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Only action and params are taken from the bean for this call.
        module.getBLHelper().familyManagement(blParamInfo.action, blParamInfo.params,
                BridgeModuleBroadLinkFamilyManagementClosure1x1(bridge, event)
        )
    }
}
