/*
 * Shows a device's info screen, bound to a QualerixDeviceViewModel built from the device id in the
 * intent. It keeps the view model's online state in step with device system-update events.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import com.qualerix.mobile.lib.entity.event.device.EventDeviceSysUpdate
import com.norvitec.smartlife.R
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QualerixInfoActivity : BaseVMActivity() {

    /**
     * This is null until onCreate, and the safe call in the event handler skips the update while
     * it is null.
     */
    private var viewModel: QualerixDeviceViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceId = intent.getStringExtra("key_device_id")
        viewModel = QualerixDeviceViewModel(this, deviceId)
        bindContentView(R.layout.activity_qualerix_info, viewModel!!)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveDeviceEvent(event: EventDeviceSysUpdate) {
        Logger2.error("qualerix device update event: ${event.versionInfo?.checkCode}")
        // Runs on a background thread because of the subscription mode. The device counts as
        // online only when checkCode equals 0x01; any other value sets it offline.
        viewModel?.onlineState?.set(event.versionInfo.checkCode == 0x01)
    }

    companion object {
    }
}
