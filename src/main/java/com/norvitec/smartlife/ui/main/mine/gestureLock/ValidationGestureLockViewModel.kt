/*
 * Checks a drawn gesture against the pattern stored in preferences. State, tip and error texts are
 * exposed as observable fields for data binding. bindView routes the lock view's b callback to
 * onPatternComplete. A mismatch sets the error state and message, and a match sets success and
 * calls the activity's subscribeHouseChanges. Unlike the unlock screen, there is no limit on
 * attempts here.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.widget.TextView
import androidx.databinding.ObservableField
import com.selsaren.library.GestureLockView
import com.selsaren.library.a.a_2
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ViewShakeHelper

class ValidationGestureLockViewModel(activity: BaseActivity) : BaseViewModel(activity) {

    lateinit var binding: ActivityValidationGestureLockBinding
    lateinit var mGestureLockView: GestureLockView
    lateinit var mErrorTv: TextView

    val initState = 0x00000010
    val errorState = 0x00000020
    val successState = 0x00000040

    val stateType = ObservableField<Int>(initState)

    val tipText = ObservableField<String>("")

    val errorText = ObservableField<String>("")

    /**
     * init runs before bindView, and resetState sets only observable fields, so it is valid before
     * any view exists.
     */
    init {
        resetState()
    }

    /**
     * 绑定视图
     */
    fun bindView(binding: ActivityValidationGestureLockBinding) {
        this.binding = binding
        mErrorTv = binding.errorTextView
        mGestureLockView = binding.gestureLockView
        mGestureLockView.setGestureLockListener(object : a_2 {
            override fun a() {

            }

            override fun a(pattern: String?) {

            }

            override fun b(pattern: String?) {
                onPatternComplete(pattern)
            }

        })
    }

    fun onPatternComplete(pattern: String?) {
        // Any difference, including a null pattern, is an error, and another attempt can follow
        // each failure.
        when (Global.getGestureLockPwd() != pattern) {
            true -> showError("密码错误")
            false -> onValidationSuccess()
        }
    }

    fun resetState() {
        stateType.set(initState)
        tipText.set("请绘制原手势图案")
    }

    private fun showError(message: String) {
        stateType.set(errorState)
        errorText.set(message)
        mGestureLockView.a(1000)
        ViewShakeHelper.shake(mErrorTv)
    }

    private fun onValidationSuccess() {
        stateType.set(successState)
        (mActivity as ValidationGestureLockActivity).subscribeHouseChanges()
    }

    /**
     * Sends the user to the activity's password dialog when the old pattern cannot be drawn.
     */
    fun onForgotGesture() {
        (mActivity as ValidationGestureLockActivity).showInputPwdDialog()
    }
}
