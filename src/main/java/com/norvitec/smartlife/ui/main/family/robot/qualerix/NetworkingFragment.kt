/*
 * Drives the progress screen while a device joins the network and binds. On view creation, a
 * 20-second progress animation runs toward 95, a 60-second failure timeout is armed, and for
 * device names containing "Pebble" the repository's SDK device list is polled every 5 seconds.
 * Binder status events received by registerBinderStatus show tip texts, re-arm the timeout, fail
 * the setup or finish it. Finishing, by status event or by a polled match, fills the bar, waits
 * one second, posts BindStatusEvent(true), releases the SDK and opens the use screen. Failing
 * posts BindStatusEvent(false) and goes back. All timers share mCompositeDisposable.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import com.qualerix.mobile.sdk.bean.SDKDevice
import com.qualerix.mobile.sdk.event.SDKBinderStatusEvent
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentSetpNetworkingBinding
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe

import java.util.concurrent.TimeUnit

@FragmentRoute("添加设备")
class NetworkingFragment : BaseQualerixFragment() {

    /**
     * clear() cancels the timers but keeps the container usable for new ones; only onDestroy calls
     * dispose().
     */
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Lazy so that its findViewById runs on first use in onViewCreated, once the view exists; it
     * stops at 95 so the finish step can fill the rest.
     */
    private val mProgressAnim: Animator by lazy { createProgressAnimator(0, 95, 20000) }

    companion object {
        /**
         * The name is stored under the key that onViewCreated reads back.
         */
        fun newInstance(deviceName: String?): NetworkingFragment {
            val fragment = NetworkingFragment()
            val bundle = Bundle()
            bundle.putString("key_device_name", deviceName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSetpNetworkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start progress
        mProgressAnim.start()
        mCompositeDisposable.add(createTimeoutTimer())

        val deviceName = arguments?.getString("key_device_name")
        // The match ignores case, and a null name means no polling, leaving only the status events
        // to end the wait.
        if (deviceName?.contains("Pebble", true) == true) {
            // interval first emits after 5 seconds, then every 5 seconds, on RxJava's computation
            // scheduler by default.
            mCompositeDisposable.add(Observable.interval(5, TimeUnit.SECONDS).subscribe {
                checkDeviceFound(deviceName)
            })
        }
    }

    private fun checkDeviceFound(deviceName: String) {
        DataManager.getInstance().sdkDevices.compose(bindToLifecycle<List<SDKDevice>>())
            .subscribe(object : ResponseObserver<List<SDKDevice>>(context) {
                override fun onSuccess(list: List<SDKDevice>?) {
                    Logger2.error("qualerix name: [$deviceName], list: [$list]")
                    list?.forEach {
                        // Matches on the part after the last '-', e.g. "Qualerix-Pebble-AB12" matches
                        // any deviceId ending in "AB12". A name with no '-' compares the whole
                        // name.
                        if (it.deviceId.endsWith(deviceName.split("-").last())) {
                            finishProgressAndNavigate(it.deviceId)
                            // A return inside an inline forEach leaves onSuccess itself, so only
                            // the first matching device triggers navigation.
                            return
                        }
                    }
                }
            })
    }

    private fun createTimeoutTimer(): Disposable {
        // Delivered on the main thread, as addQualerixFailed navigates back; it also posts the
        // animation cancel to the UI thread itself.
        return Observable.timer(60000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { addQualerixFailed() }
    }

    /**
     * Fades from alpha 0.2 to fully opaque, over 500 ms with no delay by default.
     */
    private fun fadeInView(view: TextView, duration: Long = 500, delay: Long = 0) {
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f).apply {
            this.duration = duration
            startDelay = delay
        }
        fadeIn.start()
    }

    /**
     * Builds a new accelerating animator on the current view's progress bar each time it is
     * called.
     */
    private fun createProgressAnimator(from: Int, to: Int, duration: Long): Animator {
        return ObjectAnimator.ofInt(requireView().findViewById<ProgressBar>(R.id.progressbar), "progress", from, to).apply {
            this.duration = duration
            this.interpolator = AccelerateInterpolator()
        }
    }

    @Subscribe
    fun registerBinderStatus(event: SDKBinderStatusEvent) {
        Logger2.error("qualerix binder status,code: ${event.sCode}, msg: ${event.sMsg}, deviceId: ${event.deviceId}")
        // Codes "11" and "101" give each stage a fresh 60 s. Their clear() also cancels the Pebble
        // poll, and it is not restarted.
        when (event.sCode) {
            "10" -> {
                fadeInView(requireView().findViewById<TextView>(R.id.tv_tip_wifi))
            }

            "-201", "-1000", "-99", "-11", "-12", "-13", "-14" -> {
                addQualerixFailed()
            }

            "11" -> {
                fadeInView(requireView().findViewById<TextView>(R.id.tv_tip_auth))
                mCompositeDisposable.clear()
                mCompositeDisposable.add(createTimeoutTimer())
            }

            "101" -> {
                fadeInView(requireView().findViewById<TextView>(R.id.tv_tip_bind))
                mCompositeDisposable.clear()
                mCompositeDisposable.add(createTimeoutTimer())
            }

            "201" -> {
                // The deviceId from the event becomes the name passed on to the use screen.
                finishProgressAndNavigate(event.deviceId)
            }
        }
    }

    private fun finishProgressAndNavigate(deviceId: String) {
        // 停止定时检测超时
        mCompositeDisposable.clear()

        // stop progress
        mProgressAnim.cancel()
        // Animates from the current progress to max in 500 ms; for example, at 60 of 100 it fills
        // the remaining 40.
        createProgressAnimator(
            requireView().findViewById<ProgressBar>(R.id.progressbar).progress,
            requireView().findViewById<ProgressBar>(R.id.progressbar).max, 500
        ).start()

        // The one-second delay lets the 500 ms fill finish before the screen changes.
        mCompositeDisposable.add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程执行
                .subscribe {
                    onConfigSuccess(deviceId)
                }
        )
    }

    /**
     * Receives the deviceId from finishProgressAndNavigate under the name deviceName.
     */
    private fun onConfigSuccess(deviceName: String) {
        ToastUtils.showToast("配置成功")
        // Posts the success event and releases the SDK before navigating away.
        RxBus.getDefault().post(BindStatusEvent(true))
        DataManager.getInstance().releaseSdk()
        addFragment(QualerixUseFragment.newInstance(deviceName), true)
    }

    private fun addQualerixFailed() {
        requireActivity().runOnUiThread { mProgressAnim.cancel() }
        mCompositeDisposable.clear()
        // Listeners learn of the failure before the back navigation leaves this screen.
        RxBus.getDefault().post(BindStatusEvent(false))

        requireActivity().onBackPressed()
    }

    override fun onDestroy() {
        // Disposing here stops any pending timeout, finish delay or poll once the fragment is
        // destroyed.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    override fun shouldKeepStack(): Boolean = true
}
