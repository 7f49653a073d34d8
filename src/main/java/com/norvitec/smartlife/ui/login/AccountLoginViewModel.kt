/*
 * Backs the phone-and-password login screen. Text-change callbacks copy the typed phone number and
 * password into fields, and the login click checks that both are non-blank before sending them to
 * the login API. A successful response goes to LoginSuccessHandler, which stores the session and
 * opens the main screen. The remaining clicks post a LoginState on RxBus to switch to code login,
 * open password reset with the current phone number, or open registration.
 */
package com.norvitec.smartlife.ui.login

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import com.norvitec.common.model.request.LoginRequestData
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.common.util.ActivityUtil
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordActivity
import com.norvitec.smartlife.ui.login.state.LoginState
import com.norvitec.smartlife.ui.register.RegisterActivity
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ToastUtils

/**
 * AccountLoginViewModel: 用户登录页viewModel
 */
class AccountLoginViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {

    /**
     * Starts from the stored phone number, which LoginSuccessHandler writes after each non-visitor
     * login, so a returning user sees it pre-filled.
     */
    val cellphone = ObservableField<String>(Global.getCellphone())
    /**
     * A plain string, not observable: it is only read when login is clicked and is never pushed
     * back to the view.
     */
    private var password = ""

    fun onCellphoneChanged(editable: Editable) {
        cellphone.set(editable.toString())
    }

    fun onPasswordChanged(editable: Editable) {
        password = editable.toString()
    }

    fun onLoginClick(v: View) {
        // Both blank checks run before any request; on failure a toast is shown and no API call is
        // made.
        if (cellphone.get().isNullOrBlank()) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone)
            return
        }
        if (password.isNullOrBlank()) {
            ToastUtils.showToastResId(R.string.error_empty_password)
            return
        }

        // Only onSuccess is overridden, and the response is passed on without being inspected
        // here.
        mApi.login(LoginRequestData(cellphone.get(), password))
                .compose(mActivity.applySchedulers())
                .subscribe(object : ApiObserver<LoginResponse>(mActivity) {
                    override fun onSuccess(loginResponse: LoginResponse) {
                        LoginSuccessHandler.handleLoginResponse(mActivity, loginResponse)
                    }
                })
    }

    fun onOtherLoginClick(v: View) {
        // TYPE_SECONDARY is the mode the code-login model leaves with TYPE_PRIMARY, so the two
        // screens toggle between each other.
        RxBus.get().post(LoginState(LoginState.TYPE_SECONDARY))
    }

    fun onForgetPasswordClick(v: View) {
        // Passes the current phone number even when it is null or empty.
        ForgetPasswordActivity.start(mActivity, cellphone.get())
    }

    fun onRegisterClick(v: View) {
        ActivityUtil.startActivity(mActivity, RegisterActivity::class.java)
    }
}
