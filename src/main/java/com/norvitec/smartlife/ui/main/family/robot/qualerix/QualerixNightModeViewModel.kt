/*
 * Backs a night-mode switch for a Qualerix speaker. It loads the current state into nightModeOn at
 * construction and writes each toggle back through the repository. The third-party id for both
 * calls is deviceId itself when useDeviceId is true, or otherwise read from the hardware record
 * for deviceId. It is kept in thirdDevId so onNightModeChanged can reuse it.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.ToastUtils

class QualerixNightModeViewModel(
    private val activity: BaseActivity,
    private val useDeviceId: Boolean,
    private val deviceId: String
) : BaseViewModel(activity) {
    private val nightModeOn = ObservableBoolean()
    private var thirdDevId = ""

    companion object {}

    init {
        loadNightMode()
    }

    fun getNightModeOn() = nightModeOn
    fun setThirdDevId(thirdDevId: String) {
        this.thirdDevId = thirdDevId
    }

    fun getThirdDevId() = this.thirdDevId

    /**
     * Reads thirdDevId at call time, so a toggle made before the hardware lookup has stored the id
     * sends whatever value it holds then.
     */
    fun onNightModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val repository = DataRepository.getInstance()
        val thirdDevId = getThirdDevId()
        // The window is fixed and only action varies: checking the switch sends open for 23:00 to
        // 7:00.
        val bean = NightModeBean().apply {
            startTime = "23:00"
            endTime = "7:00"
            action = if (isChecked) "open" else "close"
        }
        repository.setNightMode(thirdDevId, bean)
            .compose(activity.composeTransformer())
            .subscribe(object : ResponseObserver<Boolean>(activity) {
                override fun onSuccess(t: Boolean?) {
                    ToastUtils.showToast(getString2(R.string.tip_success))
                }

                // Any message sent through this observer's showToast resets the switch to its
                // value before the toggle.
                override fun showToast(content: String?) {
                    super.showToast(content)
                    nightModeOn.set(!isChecked)
                }
            })
    }

    private fun loadNightMode() {
        // This branch skips the hardware lookup and does not apply composeTransformer.
        if (useDeviceId) {
            setThirdDevId(deviceId)
            DataRepository.getInstance().getNightMode(deviceId)
                .subscribe(object : ResponseObserver<NightModeBean>(activity) {
                    override fun onSuccess(t: NightModeBean?) {
                        Logger2.warn("qualerix getQualerixNightMode success: $t")
                        // A null bean or any action other than open shows the switch off.
                        nightModeOn.set(t?.action == "open")
                    }

                })
        } else {
            DataRepository.getInstance().getHardwareDetail(deviceId)
                .compose(activity.composeTransformer())
                .map {
                    val thirdDevID = it.getThirdDevID()
                    // The id is stored inside the chain so that later toggles use the looked-up
                    // id.
                    setThirdDevId(thirdDevID)
                    getThirdDevId()
                }.flatMap {
                    DataRepository.getInstance().getNightMode(it)
                }
                .subscribe(object : ResponseObserver<NightModeBean>(activity) {
                    override fun onSuccess(t: NightModeBean?) {
                        Logger2.warn("qualerix getQualerixNightMode success: $t")
                        nightModeOn.set(t?.action == "open")
                    }

                })
        }
    }

}
