/*
 * Hosts the energy overview screen: it builds the view model, binds it to the layout and has it
 * load its data. The title bar's right text view links to the history screen.
 */
package com.norvitec.smartlife.ui.main.family.energyManage

import android.os.Bundle
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryActivity

class EnergyManageActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = EnergyManageViewModel(this)
        val contentView = binding(R.layout.activity_energy_manage, viewModel)
        viewModel.bind(contentView)

        // The title-bar right text view may be absent. Only when it exists does it get its label
        // and a tap that opens the history activity.
        if (mTitleRightTv != null) {
            with(mTitleRightTv) {
                text = "历史数据"
                setOnClickListener {
                    ActivityUtil.startActivity(this@EnergyManageActivity, EnergyHistoryActivity::class.java)
                }
            }
        }
    }
}
