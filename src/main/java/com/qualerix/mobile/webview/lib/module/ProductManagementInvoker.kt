/*
 * Handles the product-management bridge call. It parses the event params into a BLParamInfo and
 * passes its action and params to the module's helper. The helper also gets a closure built from
 * the bridge and event, and this class sends no reply on that path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class ProductManagementInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink productManagement is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // When fromJson gives null, the reply is module.paramsError sent through success(), and
        // the helper is not called.
        if (blParamInfo == null) {
            Logger.d("The  broadLink productManagement params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Only action and params from the bean reach the helper here.
        module.getBLHelper().productManagement(blParamInfo.action, blParamInfo.params,
                BridgeModuleBroadLinkProductManagementClosure1x1(bridge, event)
        )
    }
}
