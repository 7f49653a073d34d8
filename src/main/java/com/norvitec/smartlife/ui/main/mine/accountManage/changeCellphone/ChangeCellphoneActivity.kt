/*
 * Hosts the change-cellphone screen. It builds the view model, binds the layout to it, then passes
 * the returned binding back for the view model to keep.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone

import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class ChangeCellphoneActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ChangeCellphoneViewModel(this)
        val binding = bindContentView(R.layout.activity_change_cellphone, viewModel)
        viewModel.setBinding(binding)
    }

}
