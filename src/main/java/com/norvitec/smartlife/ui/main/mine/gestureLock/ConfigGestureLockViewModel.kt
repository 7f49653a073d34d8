/*
 * Drives a two-step gesture-pattern setup screen. The first pattern is checked for length, shown
 * in the preview and remembered, and a second drawing must match it before it is written to
 * preferences. bindView must run before any pattern arrives, because it fills the lateinit views
 * that onPatternComplete, showError and reset use. The state, step, tip and error texts are
 * observable fields for data binding. stepType decides how each pattern is treated, and a
 * successful save hands control back to the activity after a short delay.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.ObservableField
import com.selsaren.library.GestureLockView
import com.selsaren.library.a.a_2
import com.norvitec.smartlife.databinding.ActivityConfigGestureLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.gestureLock.preview.GestureLockPreviewView
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ViewShakeHelper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ConfigGestureLockViewModel(activity: BaseActivity) : BaseViewModel(activity) {

    lateinit var binding: ActivityConfigGestureLockBinding
    lateinit var mGestureLockView: GestureLockView
    lateinit var mGestureLockPreview: GestureLockPreviewView
    lateinit var mErrorTv: TextView

    /**
     * The state codes are distinct bit values written to stateType: initState on reset, errorState
     * on any rejected pattern, and successState once the pattern is saved.
     */
    val initState = 0x00000010
    val errorState = 0x00000020
    val successState = 0x00000040

    private val firstStep = 0x01
    val secondStep = 0x02

    val stateType = ObservableField<Int>(initState)

    val stepType = ObservableField<Int>(firstStep)

    val tipText = ObservableField<String>("")

    val errorText = ObservableField<String>("")

    /**
     * Slot 0 holds the pattern accepted in the first step; nothing here writes slot 1.
     */
    private val drawnPatterns = arrayOfNulls<String>(2)

    /**
     * init runs before bindView, so resetState may touch only the observable fields and not the
     * lateinit views.
     */
    init {
        resetState()
    }

    /**
     * 绑定视图
     */
    fun bindView(binding: ActivityConfigGestureLockBinding) {
        this.binding = binding
        mGestureLockPreview = binding.gestureLockViewPreview
        mErrorTv = binding.tvGestureLockError
        mGestureLockView = binding.gestureLockView
        // Only the b callback does anything; it passes its pattern straight to onPatternComplete.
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
        // In the first step a pattern becomes the candidate, and in the second step it is compared
        // against that candidate. If stepType holds neither value, the pattern is ignored.
        when (stepType.get()) {
            firstStep -> {
                if (pattern == null) return
                // A pattern string shorter than 4 characters, such as "123", is rejected, and the
                // step stays at firstStep.
                if (pattern.length < 4) {
                    showError("图案不能少于四个点")
                    return
                }
                mGestureLockPreview.setPattern(pattern)
                drawnPatterns[0] = pattern

                mGestureLockView.c()

                showConfirmStep()
            }
            secondStep -> {

                // A null pattern never equals the stored candidate, so it takes the mismatch path.
                // On a mismatch the step stays at secondStep, so the user retries against the same
                // candidate.
                if (pattern != drawnPatterns[0]) {
                    showError("密码不一致, 请重新设置")
                    return
                }

                savePattern(pattern)
            }
        }
    }

    /**
     * 重绘
     */
    fun reset() {
        // Returns to the first step and clears the preview. drawnPatterns[0] is left as it is
        // until the next accepted first-step pattern overwrites it.
        resetState()
        mGestureLockPreview.clearPattern()
    }

    fun resetState() {
        stateType.set(initState)
        stepType.set(firstStep)
        tipText.set("请确认解锁图案")
    }

    private fun showError(message: String) {
        stateType.set(errorState)
        errorText.set(message)
        mGestureLockView.a(1000)
        ViewShakeHelper.shake(mErrorTv)
    }

    @SuppressLint("CheckResult")
    private fun savePattern(pattern: String?) {
        // The success state and the stored pattern are both set before the timer starts, so the
        // 500 ms delay only postpones the activity call.
        stateType.set(successState)
        Global.setGestureLockPwd(pattern)
        // The timer emits once, so subscribeHouseChanges runs once per save.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    (mActivity as ConfigGestureLockActivity).subscribeHouseChanges()
                }
            })
    }

    /**
     * Reached only after a valid first pattern has been stored in drawnPatterns[0].
     */
    private fun showConfirmStep() {
        stepType.set(secondStep)
        tipText.set("请再次确认解锁图案")
    }
}
