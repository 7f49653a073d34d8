/*
 * Opens the energy history screen: creates its view model, binds the layout to it, and passes the
 * binding back so the view model can start loading data.
 */
package com.norvitec.smartlife.ui.main.family.energyManage.energyHistory

import android.os.Bundle

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class EnergyHistoryActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = EnergyHistoryViewModel(this)
        val binding = bindContentView(R.layout.activity_energy_history, viewModel)
        viewModel.bindData(binding)
    }

}
