/*
 * Runs the unlock screen. It greets the user by time of day, shows a masked phone number and the
 * profile avatar, and offers gesture and/or fingerprint unlocking depending on stored preferences.
 * bindView starts the profile request, sets the greeting and then inflates the view stubs that are
 * needed. A matching gesture or a fingerprint success ends in the activity's
 * subscribeHouseChanges, while repeated wrong gestures end in logout. The activity is cast both to
 * GestureLockActivity and to FragmentActivity.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import com.selsaren.library.GestureLockView
import com.selsaren.library.a.a_2
import com.norvitec.biometric.BiometricHelper
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityGestureLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse
import com.norvitec.smartlife.util.DateUtils
import com.norvitec.smartlife.util.AppPrefs as Global
import com.norvitec.smartlife.util.ViewShakeHelper
import java.util.Date

class GestureLockViewModel(activity: BaseActivity) : BaseViewModel(activity) {

    lateinit var mBinding: ActivityGestureLockBinding
    /**
     * Characters at indices 3 through 6 are replaced, so "13812345678" becomes "138****5678".
     */
    val maskedPhone = ObservableField<String>(Global.getCellphone().replaceRange(3..6, "****"))
    val greeting = ObservableField<String>("你好")
    /**
     * The counter goes 2, 1, 0. Two wrong gestures show a message, and the third wrong gesture
     * logs the user out.
     */
    var retryCount = 2

    /**
     * 绑定视图
     */
    fun bindView(binding: ActivityGestureLockBinding) {
        this.mBinding = binding

        //头像显示
        mDataManager.userProfile
            .compose(mActivity.observableTransformer())
            .subscribe(object : ApiObserver<GetUserProfileResponse>(mActivity, false) {

                // loadAvatar is called only on a successful response, so a failed request leaves
                // the avatar view untouched.
                override fun onSuccess(userProfileResponse: GetUserProfileResponse) {
                    loadAvatar(userProfileResponse.avatar_url)
                }

            })

        //问候语
        val hour = DateUtils.hourOf(DateUtils.format(Date()))
        // Hours map to greetings by inclusive ranges; for example, hour 9 falls in 8..10. Hours
        // 23, 0, 1 and 2 fall to the else branch, so the field's default greeting is always
        // replaced.
        when {
            3 <= hour && 5 >= hour -> greeting.set("凌晨好")
            6 <= hour && 7 >= hour -> greeting.set("早晨好")
            8 <= hour && 10 >= hour -> greeting.set("早晨好")
            11 <= hour && 12 >= hour -> greeting.set("中午好")
            13 <= hour && 16 >= hour -> greeting.set("下午好")
            17 <= hour && 18 >= hour -> greeting.set("傍晚好")
            19 <= hour && 22 >= hour -> greeting.set("晚上好")
            else -> greeting.set("深夜好")
        }

        setupUnlockMethod()
    }

    /**
     * Gesture takes priority. With gesture enabled, the gesture view is inflated and the
     * fingerprint prompt is shown as well if fingerprint is also enabled. With only fingerprint
     * enabled, a tappable icon is inflated so the user can reopen the prompt. With neither
     * enabled, no unlock view is inflated.
     */
    private fun setupUnlockMethod() {
        if (Global.getGestureLockEnabled()) {
            setupGestureView()
            if (Global.getIsFingerprintEnabled()) showFingerprintPrompt()
        } else if (Global.getIsFingerprintEnabled()) {
            // The stub is inflated here, and the click listener goes on the inflated icon.
            val fingerView = mBinding.fingerprintStub.viewStub!!.inflate().findViewById<View>(R.id.iv_fingerprint)
            fingerView.setOnClickListener { showFingerprintPrompt() }
            showFingerprintPrompt()
        }
    }

    private fun setupGestureView() {
        val gestureView = mBinding.gestureStub.viewStub!!.inflate()
        val errorView = gestureView.findViewById<TextView>(R.id.tv_gesture_lock_error)
        val gestureLockView = gestureView.findViewById<GestureLockView>(R.id.gesture_lock_view)
        gestureLockView.setGestureLockListener(object : a_2 {
            override fun a() {

            }

            override fun a(pattern: String?) {

            }

            override fun b(pattern: String?) {
                // Any pattern that differs from the stored one, null included, counts as a
                // failure.
                if (Global.getGestureLockPwd() != pattern) {
                    if (retryCount == 0) (mActivity as GestureLockActivity).logout()
                    else {
                        // The message shows the value before the decrement, so the first error
                        // says 2 and the second says 1.
                        errorView.text = "手势输入错误, 您还可以再输入${retryCount--}次"
                        ViewShakeHelper.shake(errorView)
                        gestureLockView.a(1000)
                    }
                } else {
                    (mActivity as GestureLockActivity).subscribeHouseChanges()
                }
            }
        })
    }

    private fun showFingerprintPrompt() {
        // Exceptions thrown while starting the prompt are sent to the crash reporter and
        // swallowed. The inflated gesture view or fingerprint icon stays on screen.
        try {
            BiometricHelper.authenticate(mActivity as FragmentActivity,
                {
                    (mActivity as GestureLockActivity).subscribeHouseChanges()
                })
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * The placeholder drawable shows until the image loads, and dontAnimate swaps the image in
     * without a transition.
     */
    private fun loadAvatar(url: String?) {
        Glide.with(mActivity as FragmentActivity)
            .load(url)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .dontAnimate()
            .into(mBinding.avatarView)
    }

    /**
     * Opens the activity's password dialog as an alternative to gesture or fingerprint unlocking.
     */
    fun openMainPage() {
        (mActivity as GestureLockActivity).showInputPwdDialog()
    }
}
