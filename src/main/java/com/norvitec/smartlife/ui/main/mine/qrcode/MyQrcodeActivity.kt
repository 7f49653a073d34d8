/*
 * Shows the user's QR code page by inflating activity_my_qrcode through data binding and giving it
 * a MyQrcodeViewModel.
 */
package com.norvitec.smartlife.ui.main.mine.qrcode

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityMyQrcodeBinding
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * 我的二维码
 *
 */
class MyQrcodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMyQrcodeBinding>(this, R.layout.activity_my_qrcode)
        // Building the view model starts the profile load, and it keeps the binding so it can draw
        // the code later.
        binding.viewModel = MyQrcodeViewModel(this, binding)
    }
}
