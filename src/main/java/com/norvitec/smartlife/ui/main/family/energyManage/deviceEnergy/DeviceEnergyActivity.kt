/*
 * Shows energy details for one device, which arrives as a serialized bean. launch stores the bean
 * under the extra key and starts the activity. onCreate reads the bean back, titles the screen
 * with the device name followed by its subarea in parentheses, and gives the device id to the view
 * model.
 */
package com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy

import android.content.Context
import android.os.Bundle
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean

class DeviceEnergyActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = DeviceEnergyViewModel(this)
        val contentView = binding(R.layout.activity_device_energy, viewModel)

        // The cast expects the extra that launch puts in. If the activity is started without it,
        // this line fails.
        val device = intent.getSerializableExtra(EXTRA_KEY) as EnergySummaryBean.EnergyDeviceBean
        title = device.name + "(${device.subarea_name})"
        viewModel.bind(contentView, device.device_id)
    }


    companion object Launcher {
        private var EXTRA_KEY = "BUNDLE_KEY_ENERGY_DEVICE_BEAN"

        /**
         * Gives read-only access to the key. launch writes under this getter, and onCreate reads
         * the same value through EXTRA_KEY.
         */
        val extraKey: String
            get() = EXTRA_KEY


        fun launch(context: Context, bean: EnergySummaryBean.EnergyDeviceBean) {
            val bundle = Bundle()
            bundle.putSerializable(extraKey, bean)
            ActivityUtil.startActivity(context, DeviceEnergyActivity::class.java, bundle)
        }
    }

}
