/*
 * Verifies the user before a gesture-lock action and routes the outcome by mode. The companion's
 * mode is shared by all instances and is set by the launcher just before starting: startForResult
 * selects MODE_RESULT and startForConfig selects MODE_CONFIG. subscribeHouseChanges is the common
 * exit, reached after the password dialog's server check succeeds. It either returns RESULT_OK to
 * the caller or opens ConfigGestureLockActivity.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.widget.DialogConfirm

class ValidationGestureLockActivity : BaseVMActivity() {

    lateinit var mViewModel: ValidationGestureLockViewModel
    lateinit var mInputPwdDialog: DialogConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "手势密码"
        mViewModel = ValidationGestureLockViewModel(this)
        val binding = bindContentView(R.layout.activity_validation_gesture_lock, mViewModel) as ActivityValidationGestureLockBinding
        mViewModel.bindView(binding)
        createInputPwdDialog()
    }

    private fun createInputPwdDialog() {
        mInputPwdDialog = DialogConfirm(this)
                .setTitleText("请输入密码")
                .setInputMode(true)
                .setPositiveInputButton("确定", object : DialogConfirm.ConfirmClickListener {
                    override fun onClick(sweetAlertDialog: View?, inputText: String?) {
                        // Null or empty input only shows a message; no request is made.
                        if (TextUtils.isEmpty(inputText)) {
                            showMessage("密码不能为空")
                        } else {
                            // The password is checked by the server, with the request tied to this
                            // activity's lifecycle; only onSuccess is handled here, and it hands
                            // control to subscribeHouseChanges.
                            DataRepository.getInstance().checkPassword(inputText)
                                    .compose(bindLifecycle())
                                    .subscribe(object : ApiObserver<EmptyResponse>(this@ValidationGestureLockActivity) {
                                        override fun onSuccess(response: EmptyResponse?) {
                                            subscribeHouseChanges()
                                        }
                                    })
                        }
                    }
                })
                .setNegativeButton("取消", null)
    }

    companion object {

        val MODE_RESULT = 0
        var MODE_CONFIG = 1

        /**
         * -1 matches neither MODE_RESULT nor MODE_CONFIG, so in that state subscribeHouseChanges
         * does nothing and the screen stays open.
         */
        var mode = -1

        fun startForResult(activity: BaseActivity, requestCode: Int) {
            // The mode is set before starting, so it is already in place when the new activity
            // reads it.
            mode = ValidationGestureLockActivity.MODE_RESULT
            ActivityUtil.startActivityForResult(activity, ValidationGestureLockActivity::class.java, requestCode)
        }


        fun startForConfig(activity: BaseActivity) {
            mode = ValidationGestureLockActivity.MODE_CONFIG
            ActivityUtil.startActivity(activity, ValidationGestureLockActivity::class.java)
        }
    }

    fun subscribeHouseChanges() {
        if (mode == MODE_RESULT) {
            //返回结果给父页面
            setResult(Activity.RESULT_OK)
            finish()
        } else if (mode == MODE_CONFIG) {
            //修改手势密码
            ConfigGestureLockActivity.start(this)
            finish()
        }
    }

    /**
     * Relies on mInputPwdDialog, which onCreate initialises.
     */
    fun showInputPwdDialog() {
        mInputPwdDialog.show()
    }

}
