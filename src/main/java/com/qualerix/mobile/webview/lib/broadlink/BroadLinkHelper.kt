/*
 * Answers every SDK call of the appliance pages at once, on the caller's thread, with a small JSON
 * status object built by reply. Only init and destroy touch state: init stores the license and
 * reports -1, and destroy clears it and reports 0 with "ok". Every account, family, product, IR,
 * config and control call goes through notStarted. notStarted logs the call name joined to its
 * action, for example "iRService/x", and replies -2. The params, endpoint arguments and the stored
 * license are never read here.
 */
package com.qualerix.mobile.webview.lib.broadlink

import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IBLCallback

/**
 * The BroadLink (IR / appliance) SDK calls of the BroadLink web pages. No BroadLink SDK is part of
 * this app, so the SDK can't be started: init answers status -1, and every other call answers that
 * the SDK is not started (status -2), in the {"status":..., "msg":...} form the pages read.
 */
class BroadLinkHelper {

    /**
     * Volatile, so a license written on one thread is seen on the others.
     */
    @Volatile
    private var license: String? = null

    /**
     * Builds text such as {"status":0,"msg":"ok"} and hands it to the callback before returning.
     */
    private fun reply(callback: IBLCallback, status: Int, msg: String) {
        callback.onResult(JSONHelper.buildJSON().put("status", status).put("msg", msg).build().toString())
    }

    private fun notStarted(name: String, callback: IBLCallback) {
        Logger.w("BroadLink $name: the BroadLink SDK is not started.")
        reply(callback, -2, "The BroadLink SDK is not started.")
    }

    fun startInitBLSDK(license: String, callback: IBLCallback) {
        this.license = license
        reply(callback, -1, "The BroadLink SDK is not available.")
    }

    fun destroyBLSDK(callback: IBLCallback) {
        license = null
        reply(callback, 0, "ok")
    }

    fun getLocation(callback: IBLCallback) = notStarted("getLocation", callback)

    /**
     * action goes only into the log line; params is ignored, and the reply is the same for every
     * action.
     */
    fun accountManagement(action: String, params: String, callback: IBLCallback) = notStarted("accountManagement/$action", callback)

    fun familyManagement(action: String, params: String, callback: IBLCallback) = notStarted("familyManagement/$action", callback)

    fun productManagement(action: String, params: String, callback: IBLCallback) = notStarted("productManagement/$action", callback)

    fun iRService(action: String, params: String, callback: IBLCallback) = notStarted("iRService/$action", callback)

    fun deviceConfig(action: String, params: String, callback: IBLCallback) = notStarted("deviceConfig/$action", callback)

    fun deviceControl(action: String, endPointInfo: String, subEndPointInfo: String, params: String, callback: IBLCallback) =
        notStarted("deviceControl/$action", callback)

    fun subDeviceManagement(action: String, endPointInfo: String, params: String, callback: IBLCallback) =
        notStarted("subDeviceManagement/$action", callback)
}
