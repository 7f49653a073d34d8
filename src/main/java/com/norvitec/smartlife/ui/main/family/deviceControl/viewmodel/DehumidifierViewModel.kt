/*
 * Drives the dehumidifier control panel on top of DeviceControlViewModel. The constructor reads
 * the speed limits and work-mode support from the device's ability and seeds the base's
 * primaryValue and secondaryValue with the maximum and minimum. It then applies the current state
 * through onStateUpdated and requests room temperature and humidity for environmentData. The speed
 * and mode actions update their observable first and then send a command through the base's
 * control().
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

/**
 * Dehumidifier panel: power, the running speed (speed) against the speed asked for
 * (targetSpeed), bounded by minSpeed and maxSpeed from the ability, and auto/manual work mode.
 * autoMode tells whether the device offers a manual mode at all (its workModeScope); the mode radio group follows autoModeChecked through its binding.
 */
class DehumidifierViewModel(activity: BaseActivity, fragment: BaseFragment,
                            binding: ViewDataBinding,
                            bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val powerOn = ObservableBoolean()
    private val speed = ObservableInt()
    private val targetSpeed = ObservableInt()
    private val minSpeed = ObservableInt()
    private val maxSpeed = ObservableInt()
    private val autoMode = ObservableBoolean()
    private val autoModeChecked = ObservableBoolean(false)

    val environmentData: EnvironmentData by lazy { EnvironmentData() }

    init {
        val ability = bean?.deviceState?.ability
        // Ability numbers may come as text or decimals such as "3.0", so they go through toFloat
        // and then toInt; missing limits default to 1 and 3, the last index of SPEEDS.
        minSpeed.set(ability?.get("minWindSpeed")?.toString()?.toFloat()?.toInt() ?: 1)
        maxSpeed.set(ability?.get("maxWindSpeed")?.toString()?.toFloat()?.toInt() ?: SPEEDS.size - 1)
        primaryValue.set(maxSpeed.get())
        secondaryValue.set(minSpeed.get())

        // autoMode is false when the scope is missing or is exactly ["MANUAL"]; any other list,
        // e.g. ["MANUAL", "AUTO"], turns it on.
        val workModeScope = ability?.get("workModeScope") as ArrayList<*>?
        autoMode.set(workModeScope != null && !(workModeScope.size == 1 && "MANUAL" == workModeScope[0]))

        // Run once here, so the panel starts from the state in the bean passed in.
        onStateUpdated()

        loadSubareaDeviceInfo().subscribe(object : ApiObserver<SubareasDeviceInfoResponse>(activity, false) {
            override fun onSuccess(t: SubareasDeviceInfoResponse) {
                super.onSuccess(t)
                // Missing readings leave the fields null rather than showing zero.
                environmentData.temperature = t.temperature?.toString()
                environmentData.humidity = t.humidity?.toString()
            }
        })
    }

    fun getPowerOn(): ObservableBoolean = powerOn
    fun getSpeed(): ObservableInt = speed
    fun getTargetSpeed(): ObservableInt = targetSpeed
    fun getMinSpeed(): ObservableInt = minSpeed
    fun getMaxSpeed(): ObservableInt = maxSpeed
    fun getAutoMode(): ObservableBoolean = autoMode
    fun getAutoModeChecked(): ObservableBoolean = autoModeChecked

    /**
     * Out-of-range levels are clamped to the table: level 7 uses the entry at index 3, and -1 uses
     * index 0.
     */
    @DrawableRes
    fun getSpeedIcon(level: Int): Int = SPEEDS[level.coerceIn(0, SPEEDS.size - 1)][0]

    fun getSpeedText(level: Int): String = getString2(SPEEDS[level.coerceIn(0, SPEEDS.size - 1)][1])

    override fun onStateUpdated() {
        val status = bean?.deviceState?.value as? Map<*, *>
        powerOn.set(bean?.deviceState?.status == "1")
        // A missing speed reads as 0, and a missing target speed falls back to the running speed.
        speed.set(status?.get("windSpeed")?.toString()?.toFloat()?.toInt() ?: 0)
        targetSpeed.set(status?.get("targetWindSpeed")?.toString()?.toFloat()?.toInt() ?: speed.get())
        val workMode = status?.get("workMode")?.toString()
        // Only a reported mode other than MANUAL checks auto; no mode at all counts as manual.
        val manual = workMode == null || workMode == "MANUAL"
        autoModeChecked.set(!manual)
    }

    private fun setWorkMode(auto: Boolean) {
        // The mode observable is updated before the command goes out, so the radio group reflects
        // the tap at once.
        autoModeChecked.set(auto)
        control("workMode", CommonValueBean(if (auto) "AUTO" else "MANUAL"), true)
    }

    fun toggleMode() {
        setWorkMode(!autoModeChecked.get())
    }

    private fun setSpeed(value: Int) {
        targetSpeed.set(value)
        control("wind_speed", CommonValueBean(value.toString()))
    }

    fun increaseSpeed() {
        // Steps move targetSpeed, not the running speed, by one and stop at the limits: with a
        // target of 3 and a maximum of 3, nothing is sent.
        if (targetSpeed.get() < maxSpeed.get()) setSpeed(targetSpeed.get() + 1)
    }

    fun decreaseSpeed() {
        if (targetSpeed.get() > minSpeed.get()) setSpeed(targetSpeed.get() - 1)
    }

    companion object {
        private val SPEEDS = arrayOf(
            arrayOf(R.drawable.ic_fresh_air_level0, R.string.wind_speed_none),
            arrayOf(R.drawable.ic_fresh_air_level1, R.string.wind_speed_weak),
            arrayOf(R.drawable.ic_fresh_air_level2, R.string.wind_speed_medium),
            arrayOf(R.drawable.ic_fresh_air_level3, R.string.wind_speed_strong)
        )
    }
}
