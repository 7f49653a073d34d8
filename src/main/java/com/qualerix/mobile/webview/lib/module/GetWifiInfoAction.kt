/*
 * Answers a JS bridge request for the currently connected Wi-Fi network. It reads the connection
 * from the shared WifiEngine and replies with a system error when there is none. Otherwise it
 * copies SSID, BSSID and password into a WifiInfo bean and returns it as the JSON success payload.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.wifi.WifiEngine
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.WifiInfo

/**
 * @file GetWifiInfoAction
 * @function 动作：wifi的信息获取
 */
internal object GetWifiInfoAction : ((RKWebBridge, RKWebBridgeEvent) -> Unit) {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The get wifi info is called.")
        val instance = WifiEngine.getInstance()
        val connectWifiInfo = instance.getConnectWifiInfo()
        // A null connection ends the call with one error reply, so JS gets exactly one response on
        // either path.
        if(connectWifiInfo == null){
            val result = event.toResponse().errorSystem("Not connect to the Internet")
            bridge.nativeToJS(result!!.toEventString())
            return
        }
        val wifiInfo = WifiInfo()
        // Null fields become empty strings, so the JSON always carries all three keys.
        wifiInfo.SSID = connectWifiInfo.ssid ?: ""
        wifiInfo.BSSID = connectWifiInfo.bssid ?: ""
        wifiInfo.PASSWORD = connectWifiInfo.pwd ?: ""
        val json = JSONHelper.toJsonObject(wifiInfo)
        val result = event.toResponse().success(json)
        bridge.nativeToJS(result!!.toEventString())
    }
}
