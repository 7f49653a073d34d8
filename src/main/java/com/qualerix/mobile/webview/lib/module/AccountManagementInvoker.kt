/*
 * Handles the account-management bridge call from web content. It parses the event params into a
 * BLParamInfo and, if that works, forwards its action and params to the module's helper. The
 * helper also gets a closure built from the bridge and event, and no reply is sent from this class
 * on that path.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

internal class AccountManagementInvoker(private val module: BridgeModuleBroadLink) :
        Function2<RKWebBridge, RKWebBridgeEvent, Unit> {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d( "The broadLink accountManagement is called.")
        val blParamInfo =
                JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        // When fromJson gives null, the call ends here with a reply carrying module.paramsError,
        // sent through success() rather than an error response; the !! throws if success() yields
        // null.
        if (blParamInfo == null) {
            Logger.d("The  broadLink accountManagement params is empty.")
            bridge.nativeToJS(
                    event.toResponse().success(module.paramsError)!!.toEventString()
            )
            return
        }
        // Only action and params are read from the parsed bean; any other BLParamInfo fields play
        // no part in this call.
        module.getBLHelper().accountManagement(blParamInfo.action, blParamInfo.params,
                BridgeModuleBroadLinkAccountManagementClosure1x1(bridge, event)
        )
    }
}
