/*
 * Handles the BroadLink subDeviceManagement bridge call by parsing the params into BLParamInfo and
 * passing its action, endPointInfo and params to the BL helper.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.BLParamInfo

/**
 * BroadLink 模块 subDeviceManagement 方法处理 提供子设备管理的能力
 */
internal class BroadLinkSubDeviceHandler(private val link: BridgeModuleBroadLink)
    : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The broadLink sdk subDeviceManage is called.")
        val blParams = JSONHelper.fromJson(event.params.toString(), BLParamInfo::class.java)
        if (blParams == null) {
            Logger.d("The  broadLink sdk subDeviceManage params is empty.")
            // As in setNavBar, an unparseable payload is answered through success carrying
            // link.paramsError.
            val errorEvent = event.toResponse().success(link.paramsError)!!
            bridge.nativeToJS(errorEvent.toEventString())
            return
        }

        // Nothing is sent to JS here; the closure is given the bridge and event so the reply can
        // go out when the helper calls back.
        link.getBLHelper().subDeviceManagement(blParams.action, blParams.endPointInfo, blParams.params,
                BridgeModuleBroadLinkSubDeviceManageClosure1x1(bridge, event))
    }
}
