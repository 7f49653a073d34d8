/*
 * Gates entry to MainActivity behind the gesture lock. The view model bound in onCreate handles
 * the gesture, and this activity supplies the exits. subscribeHouseChanges opens MainActivity.
 * logout signs out on the server and wipes the local session and gesture settings. A password
 * dialog, built once in onCreate and shown by showInputPwdDialog, lets the user verify the account
 * password with the server instead, which also reaches MainActivity on success.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityGestureLockBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.widget.ClearDataUtils
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.icon.SessionUtils
import com.norvitec.smartlife.widget.DialogConfirm

class GestureLockActivity : BaseVMActivity() {

    lateinit var mViewModel: GestureLockViewModel
    lateinit var mInputPwdDialog: DialogConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = GestureLockViewModel(this)
        val binding = bindContentView(R.layout.activity_gesture_lock, mViewModel) as ActivityGestureLockBinding
        mViewModel.bindView(binding)
        // Created here so mInputPwdDialog is initialised before showInputPwdDialog can run;
        // reading it earlier would throw UninitializedPropertyAccessException.
        createInputPwdDialog()
    }

    private fun createInputPwdDialog() {
        mInputPwdDialog = DialogConfirm(this)
                .setTitleText("请输入密码")
                .setInputMode(true)
                .setPositiveInputButton("确定", object : DialogConfirm.ConfirmClickListener {
                    override fun onClick(sweetAlertDialog: View?, inputText: String?) {
                        // Null or empty input is rejected locally and no request is sent.
                        if (TextUtils.isEmpty(inputText)) {
                            showMessage("密码不能为空")
                        } else {
                            DataRepository.getInstance().checkPassword(inputText)
                                    .compose(bindLifecycle())
                                    .subscribe(object : ApiObserver<EmptyResponse>(this@GestureLockActivity) {
                                        override fun onSuccess(response: EmptyResponse?) {
                                            subscribeHouseChanges()
                                        }
                                    })
                        }
                    }
                })
                .setNegativeButton("取消", null)
    }


    fun subscribeHouseChanges() {
        navigateTo(MainActivity::class.java)
    }

    /**
     * Its toast text says the allowed error count was exceeded and the user must log in again, so
     * this is the exit for too many failed attempts.
     */
    fun logout() {
        DataRepository.getInstance().logout()
                .compose(bindLifecycle())
                .subscribe(object : ApiObserver<EmptyResponse>(this) {
                    // Local cleanup is placed in the release override, after super.release(),
                    // rather than in onSuccess.
                    override fun release() {
                        super.release()
                        ClearDataUtils.clearData(this@GestureLockActivity)

                        // 清空并退出系统
                        SessionUtils.logout(this@GestureLockActivity)

                        // Disabling the lock and clearing its stored pattern leaves no gesture
                        // from the signed-out account for the next login.
                        AppPrefs.setGestureLockEnabled(false)
                        AppPrefs.clearGestureLockPwd()

                        ToastUtils.showToast(this@GestureLockActivity, "超过错误次数, 请重新登录")
                    }
                })
    }

    fun showInputPwdDialog() {
        mInputPwdDialog.show()
    }

}
