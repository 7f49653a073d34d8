/*
 * Backs the account management screen. It exposes the WeChat bound flag and the phone number to
 * data binding, and it runs the bind, unbind and account-deletion requests. A WeChat login result
 * arrives on RxBus as a LoginAccount event, and its account string is sent as the bind code. On
 * success both the stored preference and the observable flag are updated. Phone number change
 * events replace cellphone and force a full rebind. bindView must be called before any of these
 * subscriptions exist.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

import com.trello.rxlifecycle2.android.ActivityEvent
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.util.ActivityUtil
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest
import com.norvitec.smartlife.databinding.ActivityAccountManageBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordActivity
import com.norvitec.smartlife.ui.login.LoginActivity
import com.norvitec.smartlife.ui.login.state.LoginAccount
import com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview.CellphonePreviewActivity
import com.norvitec.smartlife.ui.main.mine.accountManage.model.CellphoneChangeEvent
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ShareHelper
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.widget.DeleteAccountDialog

/**
 * 账号管理页ViewModel
 */
class AccountManageViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {
    /**
     * Assigned only in bindView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAccountManageBinding

    /**
     * Starts from the stored preference. Being observable, it refreshes the layout when a bind or
     * unbind succeeds.
     */
    val wechatBound: ObservableBoolean = ObservableBoolean(Global.isBoundWechat())

    /**
     * Read at construction and again when 更换手机号 posts the new number.
     */
    var cellphone: String = Global.getCellphone()

    /**
     * The binding must be an ActivityAccountManageBinding, or the cast throws ClassCastException.
     * cellphone is a plain var, so invalidateAll is what makes the layout re-read it.
     */
    fun bindView(binding: ViewDataBinding) {
        this.binding = binding as ActivityAccountManageBinding
        observeLoginCode()
        RxBus.getInstance().toObservable(CellphoneChangeEvent::class.java)
                .compose(mActivity.bindToLifecycle<CellphoneChangeEvent>())
                .subscribe { cellphone = it.cellphone; binding.invalidateAll() }
    }

    /**
     * Every LoginAccount event received while the activity's lifecycle binding is active triggers
     * a bind request with its account as the code.
     */
    private fun observeLoginCode() {
        RxBus.getInstance().toObservable(LoginAccount::class.java)
                .compose(mActivity.bindToLifecycle<LoginAccount>())
                .subscribe { bindWechat(it.account) }
    }

    fun openCellphonePreview() {
        ActivityUtil.startActivity(mActivity, CellphonePreviewActivity::class.java)
    }

    fun openForgetPassword() {
        ForgetPasswordActivity.start(mActivity, cellphone)
    }

    /**
     * Builds one of two dialogs from the current bound state. In both, index 1 is the second
     * (confirming) button, and any other index does nothing here.
     */
    fun onWechatClick(view: View) {
        val dialog = UniversalDialog.Builder(mActivity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
        if (wechatBound.get()) {
            dialog.setTitle(getString2(R.string.title_unbind))
            dialog.setMessage(getString2(R.string.tip_unbind_wechat))
            dialog.setButtons(arrayOf(getString2(android.R.string.cancel), getString2(R.string.title_unbind)))
            dialog.setOnItemClickListener { index -> if (index == 1) unbindWechat() }
        } else {
            var tip = getString2(R.string.tip_open_wechat)
            // Inserts the app name into the placeholder of the tip text.
            tip = String.format(tip, getString2(R.string.app_name))
            dialog.setMessage(tip)
            dialog.setButtons(arrayOf(getString2(android.R.string.cancel), getString2(android.R.string.ok)))
            dialog.setOnItemClickListener { index -> if (index == 1) ShareHelper.getInstance().loginWeChat(mActivity) }
        }
        dialog.show()
    }

    /**
     * Confirming starts the deletion request and dismisses at once, without waiting for the
     * server's answer.
     */
    fun showDeleteAccountDialog() {
        val dialog = DeleteAccountDialog(mActivity)
        dialog.setOnCancelListener { dialog.dismiss() }
        dialog.setOnConfirmListener {
            cancelAccount()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The subscription lasts until the activity's DESTROY event.
     */
    private fun bindWechat(code: String) {
        val request = ThirdpartyLoginRequest()
        request.code = code
        dataManager.bindThirdparty(request)
                .compose(mActivity.bindUntilEvent<EmptyResponse>(ActivityEvent.DESTROY))
                .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                    override fun onSuccess(response: EmptyResponse?) {
                        ToastUtils.showToast("绑定成功")
                        // Persisting the flag matters because the next view model instance reads
                        // its initial state from the preference.
                        Global.setBoundWechat(true)
                        wechatBound.set(true)
                    }
                })
    }

    private fun unbindWechat() {
        val request = ThirdpartyLoginRequest()
        // Unbinding names the platform instead of sending a code.
        request.platform = "wechat"
        dataManager.unbindThirdparty(request)
                .compose(mActivity.bindToLifecycle<EmptyResponse>())
                .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                    override fun onSuccess(response: EmptyResponse?) {
                        ToastUtils.showToast("解绑成功")
                        Global.setBoundWechat(false)
                        wechatBound.set(false)
                    }
                })
    }

    /**
     * Only the success path is handled here. It opens the login screen and finishes this activity.
     */
    private fun cancelAccount() {
        dataManager.deleteSelfAccount()
                .compose(mActivity.bindToLifecycle<EmptyResponse>())
                .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                    override fun onSuccess(response: EmptyResponse?) {
                        ToastUtils.showToast("注销账号成功")
                        val intent = Intent(mActivity, LoginActivity::class.java)
                        mActivity.startActivity(intent)
                        mActivity.finish()
                    }
                })
    }
}
