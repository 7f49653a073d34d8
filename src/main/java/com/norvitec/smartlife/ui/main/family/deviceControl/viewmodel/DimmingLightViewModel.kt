/*
 * Drives the dimming light panel from the bean's state. onStateUpdated copies power, brightness
 * and mode out of bean.deviceState into the observables and the seek bar. Each of the three user
 * actions either sends a command through control or, in deferred mode, writes the choice straight
 * into the bean. A sent command changes the panel only when the state comes back through
 * reloadState or a pushed event.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.widget.SeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

/**
 * Dimming light panel: power, brightness (the seek bar, sent as adjust_light when the drag ends) and the two
 * light modes "eyeMode" and "childMode". In deferred (extra) mode nothing is sent; the choices
 * are kept on the bean for the caller.
 */
class DimmingLightViewModel(activity: BaseActivity, fragment: BaseFragment,
                            binding: ViewDataBinding,
                            bean: SubareaDeviceAndStateBean<*>?,
                            extra: Boolean = false
) : DeviceControlViewModel(activity, fragment, binding, bean, extra) {

    private val powerState = ObservableBoolean()
    private val mode = ObservableField<String>("")
    /**
     * A plain field, not an observable; layouts see the brightness only through the seek bar set
     * in onStateUpdated.
     */
    private var brightness = 0

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        // Only the end of a drag sends a command, so a drag from 20 to 80 yields a single
        // adjust_light with 80 rather than one per step. Progress set in onStateUpdated never
        // reaches here.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            adjustBrightness(seekBar.progress)
        }
    }

    init {
        // Ability values are read through toString and toFloat, so both 80 and "80.0" become 80. A
        // missing ability gives 100 as the upper bound and 0 as the lower.
        primaryValue.set(bean?.deviceState?.ability?.get("maxBrightness")?.toString()?.toFloat()?.toInt() ?: 100)
        secondaryValue.set(bean?.deviceState?.ability?.get("minBrightness")?.toString()?.toFloat()?.toInt() ?: 0)
        if (binding is FragmentControlDimmingLightBinding) {
            // The maximum is set before onStateUpdated sets the progress, so a brightness above
            // the seek bar's default maximum of 100 is not cut down to it.
            binding.mBrightnessSeekBar.max = primaryValue.get()
            binding.mBrightnessSeekBar.setOnSeekBarChangeListener(seekBarListener)
        }
        // powerState, mode and brightness are declared above this block, so they already exist
        // when onStateUpdated runs here.
        onStateUpdated()
    }

    fun getPowerState(): ObservableBoolean = powerState
    fun getMode(): ObservableField<String> = mode
    fun isDeferred(): Boolean = extra
    fun getBrightness(): Int = brightness

    override fun onStateUpdated() {
        val status = bean?.deviceState?.value as? Map<*, *>
        // Status "1" means on; any other value, or no state at all, shows the light as off.
        powerState.set(bean?.deviceState?.status == "1")
        brightness = status?.get("brightness")?.toString()?.toFloat()?.toInt() ?: 0
        mode.set(status?.get("mode")?.toString() ?: "")
        if (binding is FragmentControlDimmingLightBinding) {
            binding.mBrightnessSeekBar.progress = brightness
        }
    }

    private fun adjustBrightness(value: Int) {
        if (extra) {
            // In deferred mode the value goes only into the bean's state map, when that value is a
            // map, and no command leaves.
            brightness = value
            @Suppress("UNCHECKED_CAST")
            (bean?.deviceState?.value as? MutableMap<String, Any?>)?.put("brightness", value)
            return
        }
        control("adjust_light", CommonValueBean(value.toString()))
    }

    /**
     * Sends the light mode "eyeMode" or "childMode" (commands eye_mode and child_mode).
     */
    fun switchMode(newMode: String) {
        if (extra) {
            mode.set(newMode)
            @Suppress("UNCHECKED_CAST")
            (bean?.deviceState?.value as? MutableMap<String, Any?>)?.put("mode", newMode)
            return
        }
        // Any mode other than "eyeMode" sends child_mode. mode is not set here; it follows the
        // state read back afterwards.
        control(if (newMode == "eyeMode") "eye_mode" else "child_mode", null, true)
    }

    fun togglePower() {
        if (extra) {
            powerState.set(!powerState.get())
            // Deferred toggles write the status as "1" or "0", the same coding that onStateUpdated
            // reads.
            bean?.deviceState?.status = if (powerState.get()) "1" else "0"
            return
        }
        // The command is chosen from the shown state: on sends close and off sends open. The
        // toggle appears only after the state is reloaded.
        control(if (powerState.get()) "close" else "open", null, true)
    }
}
