package com.norvitec.smartlife.ui.main.home.openDoor.lockBind.fy

import com.norvitec.smartlife.ui.main.home.openDoor.lockBind.AddLockEditActivity
import com.norvitec.smartlife.ui.main.home.openDoor.lockBind.fy.model.FyLockParams

class FyAddLockEditActivity : AddLockEditActivity() {

    /**
     * The screen title is supplied through this override rather than through a title setter.
     */
    override fun subscribeHouseChanges(): String = "配置门锁信息"

    override fun getProductId(): String {
        return "aixi"
    }

    override fun getThirdDevId(): String {
        return ""
    }


    /**
     * The params object is the FyLockParams built from the launching intent's extras.
     */
    override fun getParams(): Any {
        return getAddOpsView()
    }

    protected fun getAddOpsView(): FyLockParams {
        val productKey = intent.getStringExtra("productKey")
        val deviceName = intent.getStringExtra("deviceName")
        // The model string sent here differs from the product id returned by getProductId.
        return FyLockParams("ai-xi", productKey, deviceName)
    }

    companion object
}
