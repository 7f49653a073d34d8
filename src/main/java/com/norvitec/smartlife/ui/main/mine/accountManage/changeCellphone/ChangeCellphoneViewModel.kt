/*
 * Drives the change-cellphone form through data-bound observable fields that the layout writes the
 * number and code into. requestAuthCode asks the server to send a code and starts a countdown on
 * the get-code button. changeCellphone submits the number and code. Both requests are composed
 * with the activity lifecycle and handled by ApiObserver, and onSuccess is the only branch
 * overridden here. On success the new number is saved locally and broadcast on RxBus, and the user
 * is sent back to AccountManageActivity.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.util.ActivityUtil
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.SendCodeRequest
import com.norvitec.smartlife.databinding.ActivityChangeCellphoneBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity
import com.norvitec.smartlife.ui.main.mine.accountManage.model.CellphoneChangeEvent
import com.norvitec.smartlife.ui.main.mine.accountManage.model.ChangeCellphoneReq
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.ToastUtils

/**
 * 修改手机号
 */
class ChangeCellphoneViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {

    private lateinit var binding: ActivityChangeCellphoneBinding

    /**
     * Label and enabled flag of the get-code button; both are handed to AppUtils.startCountdown
     * together with the original label text.
     */
    val authCodeText: ObservableField<String> = ObservableField(string2(R.string.get_auth_code))
    val authCodeEnabled = ObservableBoolean(true)
    val cellphone: ObservableField<String> = ObservableField("")
    val authCode: ObservableField<String> = ObservableField("")

    /**
     * Must be called after the layout is bound. The cast throws ClassCastException if it is given
     * any binding other than ActivityChangeCellphoneBinding.
     */
    fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as ActivityChangeCellphoneBinding
    }

    fun requestAuthCode() {
        // TextUtils.isEmpty treats null and the empty string alike, so neither reaches the server.
        if (TextUtils.isEmpty(cellphone.get())) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone)
            return
        }
        dataManager.sendVerifyCode(SendCodeRequest(cellphone.get(), "change_cellphone"))
                .compose(activity.bindLifecycle())
                .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                    override fun onSuccess(emptyResponse: EmptyResponse) {
                        ToastUtils.showToastResId(R.string.info_get_auth_token_success)
                        AppUtils.startCountdown(60, activity.bindToLifecycle<Long>(), authCodeText, authCodeEnabled, string2(R.string.get_auth_code))
                    }
                })
    }

    fun changeCellphone() {
        if (cellphone.get()!!.isEmpty()) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone)
            return
        }
        if (authCode.get()!!.isEmpty()) {
            ToastUtils.showToastResId(R.string.error_empty_auth_code)
            return
        }
        dataManager.changeCellphone(ChangeCellphoneReq(cellphone.get(), authCode.get()))
                .compose(activity.bindLifecycle())
                .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                    override fun onSuccess(response: EmptyResponse?) {
                        ToastUtils.showToast("提交成功")
                        // The number is saved before the event is posted and before navigating
                        // back, so the stored number is already updated when listeners receive the
                        // event.
                        AppPrefs.setCellphone(cellphone.get())
                        RxBus.getDefault().post(CellphoneChangeEvent(cellphone.get()!!))
                        ActivityUtil.backToActivity(activity, AccountManageActivity::class.java)

                    }
                })
    }

}
