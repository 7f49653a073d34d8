/*
 * Shows the detail of one property request, with the request id and type taken from the intent.
 * The raw type picks the title, and it is then reduced to "req" or "advice" before both it and the
 * id are handed to PropertyDetailPresenter. The presenter then serves as the binding's view model.
 */
package com.norvitec.smartlife.ui.main.home.property

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityPropertyDetailBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants

class PropertyDetailActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestId = intent.getStringExtra("key_property_id")
        var requestType = intent.getStringExtra("key_property_type")

        val binding = DataBindingUtil.setContentView<ActivityPropertyDetailBinding>(this, R.layout.activity_property_detail)
        val typeName = HouseKeeperConstants.TYPE_NAMES[requestType]
        // Help and repair types use the service-detail pattern, and every other type uses the
        // "%s详情" pattern.
        val typeTitle =  if (HouseKeeperConstants.HELP_TYPE == requestType || HouseKeeperConstants.REPAIR_TYPE == requestType) "服务详情-%s" else "%s详情"
        val title = String.format(typeTitle, typeName)
        // This has to run after the title is built, because the title needs the original type. For
        // example, a repair type becomes "req", and an unrecognised type becomes "advice".
        if (HouseKeeperConstants.HELP_TYPE!=requestType && HouseKeeperConstants.REPAIR_TYPE!=requestType){
            requestType = "advice"
        }else{
            requestType = "req"
        }
        setTitle(title)
        val presenter = PropertyDetailPresenter(this)
        presenter.bind(binding, requestType, requestId)
        binding.viewModel = presenter
    }

    companion object
}
