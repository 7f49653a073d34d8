/*
 * Answers a page request with a login and device summary, filled into an AccountInfo bean, turned
 * into JSON and sent as a success response.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.bean.AccountInfo

/**
 * <p>
 * 获取账号信息
 * </p>
 */
internal object GetAccountInfoAction : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The get account info is called.")
        val user = RKAccountCenter.getInstance().user
        val accountinfo = AccountInfo()
        // A user counts as logged in only when present with a non-empty access token. Otherwise
        // only isLogin is set, and every other field keeps its AccountInfo default.
        if (user != null && user.accessToken.isNotEmpty()) {
            val device = RKDeviceCenter.getInstance().currentDevice
            accountinfo.isLogin = true
            accountinfo.userId = user.userId
            accountinfo.userToken = user.accessToken
            // The current device may be null, which leaves qualerixId and qualerixNick null.
            // deviceCount is the size of the cached device list, not a fresh fetch.
            accountinfo.qualerixId = device?.id
            accountinfo.qualerixNick = device?.nick
            accountinfo.deviceCount = RKDeviceCenter.getInstance().getCachedDeviceList().size
        } else {
            accountinfo.isLogin = false
        }
        val info = JSONHelper.toJsonObject(accountinfo)
        val response = event.toResponse().success(info)!!
        bridge.nativeToJS(response.toEventString())
    }
}
