/*
 * Hosts the phone number preview screen. It creates the view model, binds the layout to it, and
 * hands the binding back to the view model.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview

import android.os.Bundle

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

/**
 * 手机号预览页
 */
class CellphonePreviewActivity : BaseVMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = CellphonePreviewViewModel(this)
        val binding = bindContentView(R.layout.activity_cellphone_preview, viewModel)
        viewModel.bindView(binding)
    }
}
