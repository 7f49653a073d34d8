/*
 * Runs a two-step scan-to-login flow. The static login call builds an instance that holds the
 * activity and the scanned code, then reports the scan to the server. Only after that request
 * succeeds does it ask the user in a dialog. Choosing confirm sends the confirmation, and on
 * success shows a toast and runs the optional callback. Both requests are bound to the activity
 * lifecycle and handled by ApiObserver.
 */
package com.norvitec.smartlife.ui.main.mine.scanLogin

import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.ToastUtils

class ScanLogin
private constructor(private val activity: BaseActivity, private val code: String) {
    fun requestConfirm(callback: (() -> Unit)?) {
        DataManager.getInstance().scanBarCode(code)
                .compose(activity.bindToLifecycle<EmptyResponse>())
                .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                    override fun onSuccess(emptyResponse: EmptyResponse) {
                        super.onSuccess(emptyResponse)
                        showConfirmDialog(callback)
                    }
                })
    }

    private fun showConfirmDialog(callback: (() -> Unit)?) {
        UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL)
                .setMessage("确认要扫码登录吗?")
                .setButtons(arrayOf("取消", "确认"))
                .setOnItemClickListener(UniversalDialog.DialogItemClickListener currentItem@{
                    // Index 1 is the second button label, the confirm one. Cancel (index 0) does
                    // nothing, so the callback never runs.
                    if (1 == it) {
                        loginByCode(callback)
                    }
                })
                .show()
    }

    private fun loginByCode(callback: (() -> Unit)?) {
        DataManager.getInstance().confirmBarCode(code)
                .compose(activity.bindToLifecycle<EmptyResponse>())
                .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                    override fun onSuccess(emptyResponse: EmptyResponse) {
                        super.onSuccess(emptyResponse)
                        ToastUtils.showToast("登录成功")
                        callback?.invoke()
                    }
                })
    }

    companion object {
        fun login(activity: BaseActivity, code: String, callback: (() -> Unit)?) {
            ScanLogin(activity, code).requestConfirm(callback)
        }
    }
}
