/*
 * Backs the SMS-code login screen. Typing the phone number updates sendEnabled, and a send click
 * requests a login code; on success a 60-second countdown runs on the button. The login click
 * checks the phone number and code, calls the SMS login API and hands the response to
 * LoginSuccessHandler. The text callbacks and the timer share sendEnabled and sendButtonText,
 * which the layout can observe. The other clicks switch back to password login through RxBus, show
 * a help dialog or open registration.
 */
package com.norvitec.smartlife.ui.login

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.common.util.ActivityUtil
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.SendCodeRequest
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.register.RegisterActivity
import com.norvitec.smartlife.ui.login.state.LoginState
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * VerificationLoginViewModel: 验证码登录页viewModel
 */
class VerificationLoginViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {

    val cellphone = ObservableField<String>(Global.getCellphone())
    /**
     * Assigned in init from the stored number, so it starts enabled for any non-blank stored
     * value, whatever its length; after typing, only a length of exactly 11 enables it.
     */
    val sendEnabled: ObservableBoolean
    /**
     * Replaced with the remaining seconds while the countdown runs and with the resend text when
     * it ends.
     */
    val sendButtonText = ObservableField("获取验证码")
    private var authCode = ""

    init {
        sendEnabled = ObservableBoolean(Global.getCellphone().isNotBlank())
    }

    fun onCellphoneChanged(editable: Editable) {
        cellphone.set(editable.toString())
        // Counts characters, not digits: 10 characters disables the button, 11 enables it and 12
        // disables it again.
        sendEnabled.set(cellphone.get()?.length == 11)
    }

    fun onAuthCodeChanged(editable: Editable) {
        authCode = editable.toString()
    }

    fun onLoginClick(v: View) {
        if (cellphone.get().isNullOrBlank()) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone)
            return
        }
        // authCode is a non-null String, so isBlank is enough here.
        if (authCode.isBlank()) {
            ToastUtils.showToastResId(R.string.error_empty_auth_code)
            return
        }

        mApi.loginWithSmsCode(ThirdpartyLoginRequest(cellphone.get(), authCode))
                .compose(mActivity.applySchedulers())
                .subscribe(object : ApiObserver<LoginResponse>(mActivity) {
                    override fun onSuccess(response: LoginResponse?) {
                        // The response is forced non-null before it is handed to the shared
                        // handler, so a null value throws.
                        LoginSuccessHandler.handleLoginResponse(mActivity, response!!)
                    }
                })
    }

    fun onSendCodeClick(v: View) {
        // Unlike onLoginClick, the phone number is not checked before this request; the "login"
        // argument is sent with it.
        mApi.sendVerifyCode(SendCodeRequest(cellphone.get(), "login"))
                .compose(mActivity.applySchedulers())
                .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                    override fun onSuccess(emptyResponse: EmptyResponse) {
                        ToastUtils.showToastResId(R.string.info_get_auth_token_success)
                        startCountdown()
                    }
                })
    }

    private fun startCountdown() {
        // Sending stays disabled until the timer's onFinish re-enables it.
        sendEnabled.set(false)

        // The timer runs 60 s in 1 s ticks. Each tick shows truncated seconds: 59000 ms and 59999
        // ms both show "59s". The timer is not stored, so nothing here cancels it.
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                // Re-enables sending whatever the phone number's length is at that moment.
                sendEnabled.set(true)
                sendButtonText.set("重新获取")
            }

            override fun onTick(millisUntilFinished: Long) {
                sendButtonText.set(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString() + "s")
            }
        }.start()
    }

    fun onOtherLoginClick(v: View) {
        // Posts TYPE_PRIMARY, the mode the password screen leaves with TYPE_SECONDARY.
        RxBus.get().post(LoginState(LoginState.TYPE_PRIMARY))
    }

    fun onNotReceivedClick(v: View) {
        // Shows a dialog with a title, an explanation and a single dismiss button, and it has no
        // other action.
        UniversalDialog.Builder(mActivity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                .setTitle(getString2(R.string.sms_verification_code_not_received))
                .setMessage(getString2(R.string.tips_about_sms_verification_code_not_received))
                .setButtons("我知道了")
                .setButtonColors(R.color.color_text_primary)
                .show()
    }

    fun onRegisterClick(v: View) {
        ActivityUtil.startActivity(mActivity, RegisterActivity::class.java)
    }
}
