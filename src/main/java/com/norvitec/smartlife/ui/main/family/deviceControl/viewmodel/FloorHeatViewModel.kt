/*
 * Drives the floor-heating control screen: it seeds the temperature bounds and the auto/manual
 * choice from the device ability map, mirrors the device state map into observables, and turns
 * button and radio actions into control commands. onStateUpdated is the one place state is read,
 * and it also rebinds the mode radio group. The adjust and power methods only send commands; the
 * observables move when onStateUpdated next reads new state. Room temperature and humidity come
 * separately, from a one-off subarea info request.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.widget.RadioGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatBinding
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class FloorHeatViewModel(activity: BaseActivity, fragment: BaseFragment,
                         binding: ViewDataBinding,
                         bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val maxTemperature: ObservableInt = ObservableInt()
    private val powerOn: ObservableBoolean = ObservableBoolean()

    /**
     * 获取环境数据
     */
    val environmentData: EnvironmentData by lazy { EnvironmentData() }

    private val autoMode = ObservableBoolean()
    private val workMode: ObservableInt = ObservableInt(1)
    private val autoModeChecked = ObservableBoolean(false)

    init {
        // Bounds come from the ability map and fall back to 100 and 0 when a key is absent.
        primaryValue.set(bean?.deviceState?.ability?.get("maxTemperature")?.toString()?.toInt() ?: 100)
        secondaryValue.set(bean?.deviceState?.ability?.get("minTemperature")?.toString()?.toInt() ?: 0)

        // 根据workModeScope支持的工作模式，决定是否显示自动手动
        val workModeScope = bean?.deviceState?.ability?.get("workModeScope") as ArrayList<*>?
        autoMode.set(workModeScope != null && !(workModeScope.size == 1 && "MANUAL" == workModeScope[0]))

        // Runs after every observable above is initialised, since onStateUpdated writes to them
        // and binds the radio group.
        onStateUpdated()

        Logger2.error("temperature %s, isPowerOn: %s", maxTemperature.get(), powerOn.get())

        // Only room temperature and humidity are taken from the response, kept as strings so a
        // missing value stays null.
        loadSubareaDeviceInfo().subscribe(object : ApiObserver<SubareasDeviceInfoResponse>(activity) {
            override fun onSuccess(t: SubareasDeviceInfoResponse) {
                super.onSuccess(t)

                environmentData.temperature = t.temperature?.toString()
                environmentData.humidity = t.humidity?.toString()
            }
        })

    }

    fun watchDeviceUpdate() = maxTemperature
    fun getPowerOn(): ObservableBoolean = powerOn
    fun getAutoMode() = autoMode
    fun getWorkMode() = workMode
    fun getAutoModeChecked() = autoModeChecked

    override fun onStateUpdated() {
        // The state value must be a map, so a null bean or a non-map value makes this cast throw.
        val status = (bean?.deviceState?.value as Map<*, *>)

        maxTemperature.set(status["temperature"]?.toString()?.toInt() ?: 0)
        powerOn.set(bean?.deviceState?.status == "1")

        // Mode code 1 means manual and 0 means auto: a missing or "MANUAL" workMode gives 1, and
        // anything else, such as "AUTO", gives 0.
        workMode.set(if (status["workMode"]?.toString() == null || status["workMode"]?.toString() == "MANUAL") 1 else 0)
        autoModeChecked.set(workMode.get() == 0)

        if (binding is FragmentControlFloorHeatBinding) {
            // The listener is removed before check() because RadioGroup.check fires
            // OnCheckedChangeListener. Without this, every state refresh would send a workMode
            // command back to the device.
            binding.mModeGroup.setOnCheckedChangeListener(null)
            binding.mModeGroup.check(if (workMode.get() == 0) R.id.rb_auto else R.id.rb_manual)
            binding.mModeGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when(checkedId) {
                        R.id.rb_auto -> {
                            workMode.set(0)
                            autoModeChecked.set(true)
                            // A user pick updates the observables at once, before the device
                            // confirms it.
                            control("workMode", CommonValueBean("AUTO"), true)
                        }
                        R.id.rb_manual -> {
                            workMode.set(1)
                            autoModeChecked.set(false)
                            control("workMode", CommonValueBean("MANUAL"), true)
                        }
                    }
                }
            })
        }
    }

    //调节底热温度
    private fun adjustTemperature(temperature: Int) {
        // Sends the absolute target value, not a step.
        control("adjust_temp", CommonValueBean(temperature.toString()))
    }

    fun increaseTemperature() {
        // Adds one to the value last read from state, so 22 sends "23". Repeated taps before a
        // state refresh all send 23.
        adjustTemperature(maxTemperature.get() + 1)
    }


    fun decreaseTemperature() {
        adjustTemperature(maxTemperature.get() - 1)
    }


    fun togglePower() {
        if (!powerOn.get()) {
            // powerOn is not flipped here; it changes only when state reports a new status.
            control("open", null, true)
        } else {
            control("close", null, true)
        }

    }

    // the names fragment_control_floor_heat binds
    fun getTargetTemperature(): ObservableInt = maxTemperature
    // the binding enables − while the target is above getMaxTemperature() and + while below getMinTemperature()
    fun getMaxTemperature(): ObservableInt = secondaryValue
    fun getMinTemperature(): ObservableInt = primaryValue
    fun getEnvironmentData3(): EnvironmentData = environmentData
}
