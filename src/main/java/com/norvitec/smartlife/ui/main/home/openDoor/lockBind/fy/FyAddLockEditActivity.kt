/*
 * Opens a lock-editing screen whose parameters are rebuilt from the launching intent's product key
 * and device name each time they are read.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockBind.fy

import com.norvitec.smartlife.ui.main.home.openDoor.lockBind.AddLockEditActivity
import com.norvitec.smartlife.ui.main.home.openDoor.lockBind.fy.model.FyLockParams

class FyAddLockEditActivity : AddLockEditActivity<FyLockParams>() {

    override var defaultTitle: String = "配置门锁信息"

    override var productID: String = "aixi"

    override var thirdDevID: String = ""


    /**
     * Each read builds a fresh object from the intent, and assignments are discarded, so the
     * intent extras are the only source.
     */
    override var params: FyLockParams?
        get() = getAddOpsView()
        set(value) {}

    protected fun getAddOpsView(): FyLockParams {
        val productKey = intent.getStringExtra("productKey")
        val deviceName = intent.getStringExtra("deviceName")
        return FyLockParams("ai-xi", productKey, deviceName)
    }

    companion object
}
