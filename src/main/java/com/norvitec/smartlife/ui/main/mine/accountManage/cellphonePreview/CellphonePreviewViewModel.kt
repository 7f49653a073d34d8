package com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview

import androidx.databinding.ViewDataBinding

import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.databinding.ActivityCellphonePreviewBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneActivity
import com.norvitec.smartlife.util.AppPrefs as Global

/**
 * 手机号预览页ViewModel
 */
class CellphonePreviewViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {
    private lateinit var binding: ActivityCellphonePreviewBinding

    /**
     * Read once when the view model is created and never reassigned.
     */
    val cellphone: String = Global.getCellphone()

    /**
     * The binding must be an ActivityCellphonePreviewBinding, or the cast throws
     * ClassCastException.
     */
    fun bindView(binding: ViewDataBinding) {
        this.binding = binding as ActivityCellphonePreviewBinding
    }

    /**
     * Opens the change-number screen.
     */
    fun openChangeCellphone() {
        ActivityUtil.startActivity(mActivity, ChangeCellphoneActivity::class.java)
    }
}
