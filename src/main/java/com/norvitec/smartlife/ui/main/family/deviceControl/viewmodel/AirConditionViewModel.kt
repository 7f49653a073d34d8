/*
 * Drives an air-conditioner control screen. At construction it reads the temperature bounds and
 * the device's ability, trims the fixed mode and wind-speed tables to the entries the device
 * supports, and then either uses the state already held in data or loads it from the repository.
 * onStateUpdated turns device state into mAirConditionParams, and applyControlParams copies that
 * bean into the observable fields the layout binds. Each click handler edits mAirConditionParams
 * from the displayed values and passes it to sendControl, which either sends a control command or,
 * when extra is set, only records the change and refreshes the fields. In that deferred mode
 * onFinishWithResult hands the chosen command and parameters back as the activity result.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.AirConditionerControlBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility
import com.norvitec.smartlife.util.ResponseTransformers
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.Tools

/**
 * When extra is true no command is sent to the device: the state passed in through bean is shown,
 * and edits are returned through onFinishWithResult.
 */
class AirConditionViewModel(
    activity: BaseActivity,
    fragment: BaseFragment,
    binding: ViewDataBinding,
    bean: SubareaDeviceAndStateBean<*>?,
    extra: Boolean // 是否不立即控制设备
) : DeviceControlViewModel(activity, fragment, binding, bean, extra) {

    /**
     * Each entry maps a device mode code to an array whose index 0 is the icon and index 1 the
     * label, which is how the getters below read it.
     */
    companion object {
        private val MODE_MAP by lazy {
            SparseArray<Array<Int>>().apply {
                put(0, arrayOf(R.drawable.ic_air_conditioner_automatic, R.string.mode_auto))
                put(1, arrayOf(R.drawable.ic_air_conditioner_heating, R.string.mode_heat))
                put(2, arrayOf(R.drawable.ic_air_conditioner_refrigeration, R.string.mode_cool))
                put(3, arrayOf(R.drawable.ic_air_conditioner_dehumidify, R.string.mode_dehumidify))
                put(4, arrayOf(R.drawable.ic_air_conditioner_blowing_in, R.string.mode_blow_in))
            }
        }

        /**
         * Wind-speed codes 0 to 3 use the same icon-then-label layout, and key 0 is the fallback
         * when no speed is supported.
         */
        private val WIND_SPEED_MAP by lazy {
            SparseArray<Array<Int>>().apply {
                put(0, arrayOf(R.drawable.ic_air_condition_level0, R.string.wind_speed_auto))
                put(1, arrayOf(R.drawable.ic_fresh_air_level1, R.string.wind_speed_weak))
                put(2, arrayOf(R.drawable.ic_fresh_air_level2, R.string.wind_speed_medium))
                put(3, arrayOf(R.drawable.ic_fresh_air_level3, R.string.wind_speed_strong))
            }
        }
    }

    /**
     * Null when the state value is missing or non-numeric, or when the mode is 3 or 4;
     * formatTemperature then shows "--".
     */
    val temperature = ObservableField<Int>()

    val power = ObservableBoolean()

    val mode = ObservableInt()

    val fan = ObservableInt()

    val windVertical = ObservableBoolean()

    val windHorizontal = ObservableBoolean()

    val environmentData by lazy { EnvironmentData() }

    /**
     * These hold the subsets of MODE_MAP and WIND_SPEED_MAP that the device supports and are
     * filled once in init. SparseArray keeps its keys ascending, so keyAt(0) is the lowest
     * supported code and keyAt(size - 1) the highest, which the getters and the switch methods
     * rely on.
     */
    private val mModeMap by lazy { SparseArray<Array<Int>>() }
    private val mSpeedMap by lazy { SparseArray<Array<Int>>() }

    /**
     * Set only by sendControl in deferred mode; it decides whether onFinishWithResult reports
     * "control" rather than "open".
     */
    private var controlPending /* 是否修改过控制参数 */ = false
    /**
     * Assigned on each onStateUpdated; until the first one, the temperature, mode, fan and swing
     * methods return early.
     */
    private lateinit var mAirConditionParams: AirConditionerControlBean
    val ability: AirConditionAbility

    init {
        // 最高温度
        primaryValue.set((bean?.deviceState?.value as Map<*, *>)["maxTemp"]?.toString()?.toInt() ?: 99)
        // Together with the line above, the maximum defaults to 99 and the minimum to 0 when
        // maxTemp or minTemp is absent from the state map.
        secondaryValue.set((bean?.deviceState?.value as Map<*, *>)["minTemp"]?.toString()?.toInt() ?: 0)

        val abilityMap = bean?.deviceState?.ability
        // A missing or unmappable ability map falls back to a default AirConditionAbility.
        ability = Tools.mapToBean(abilityMap, AirConditionAbility::class.java) ?: AirConditionAbility()

        // 可用的风速模式
        val windSpeedMap = WIND_SPEED_MAP
        // Without an explicit scope, the inclusive range minWindSpeed..maxWindSpeed decides; with
        // 1 and 3, codes 1, 2 and 3 are kept and auto (0) is not.
        if (ability.windSpeedScope.isNullOrEmpty()) {
            for (i in 0 until windSpeedMap.size()) {
                if (windSpeedMap.keyAt(i) in ability.minWindSpeed..ability.maxWindSpeed) {
                    mSpeedMap.put(windSpeedMap.keyAt(i), windSpeedMap.valueAt(i))
                }
            }
        } else {
            ability.windSpeedScope.forEach {
                val key = it.toInt()
                // Only scope entries that are keys of WIND_SPEED_MAP are copied.
                if (windSpeedMap.indexOfKey(key) >= 0) {
                    mSpeedMap.put(key, windSpeedMap[key])
                }
            }
        }

        // 可用的操作模式
        val modeMap = MODE_MAP
        for (i in 0 until modeMap.size()) {
            if (ability.modeScope.isEmpty() // modeScope为空时，所有模式都可用
                || modeMap.keyAt(i) in ability.modeScope
            ) {
                mModeMap.put(modeMap.keyAt(i), modeMap.valueAt(i))
            }
        }

        // Deferred mode works from the state passed in. Otherwise the current state and the room's
        // temperature and humidity are fetched, and onStateUpdated runs once the state arrives.
        if (extra) {
            onStateUpdated()
        } else {
            loadDeviceState()
            loadSubareaDeviceInfo().subscribe(object : ApiObserver<SubareasDeviceInfoResponse>(activity, false) {
                override fun onSuccess(t: SubareasDeviceInfoResponse) {
                    super.onSuccess(t)
                    environmentData.temperature = t.temperature?.toString()
                    environmentData.humidity = t.humidity?.toString()
                }
            })
        }
    }

    fun formatTemperature(temperature: Int?): String {
        return temperature?.toString() ?: "--"
    }

    @DrawableRes
    fun getModeIcon(mode: Int): Int {
        // Codes below or above the supported set clamp to its lowest or highest entry, and a code
        // that lies between supported keys but is not one falls back to MODE_MAP. With modes {0,
        // 2}, 4 gives mode 2's entry and 1 gives MODE_MAP's heating entry; with no supported
        // modes, auto is used.
        return if (mModeMap.size() > 0) {
            if (mode < mModeMap.keyAt(0)) {
                mModeMap.valueAt(0)
            } else if (mode > mModeMap.keyAt(mModeMap.size() - 1)) {
                mModeMap.valueAt(mModeMap.size() - 1)
            } else {
                mModeMap[mode] ?: MODE_MAP[mode]
            }
        } else {
            MODE_MAP[0]
        }[0]
    }

    @StringRes
    fun getModeText(mode: Int): Int {
        // Same lookup as getModeIcon, but returns the label at index 1.
        return if (mModeMap.size() > 0) {
            if (mode < mModeMap.keyAt(0)) {
                mModeMap.valueAt(0)
            } else if (mode > mModeMap.keyAt(mModeMap.size() - 1)) {
                mModeMap.valueAt(mModeMap.size() - 1)
            } else {
                mModeMap[mode] ?: MODE_MAP[mode]
            }
        } else {
            MODE_MAP[0]
        }[1]
    }

    @DrawableRes
    fun getWindSpeedIcon(level: Int): Int {
        // Same clamping lookup over the supported wind speeds, falling back to WIND_SPEED_MAP, and
        // to auto when none are supported.
        return if (mSpeedMap.size() > 0) {
            if (level < mSpeedMap.keyAt(0)) {
                mSpeedMap.valueAt(0)
            } else if (level > mSpeedMap.keyAt(mSpeedMap.size() - 1)) {
                mSpeedMap.valueAt(mSpeedMap.size() - 1)
            } else {
                mSpeedMap[level] ?: WIND_SPEED_MAP[level]
            }
        } else {
            WIND_SPEED_MAP[0]
        }[0]
    }

    @StringRes
    fun getWindSpeedText(level: Int): Int {
        return if (mSpeedMap.size() > 0) {
            if (level < mSpeedMap.keyAt(0)) {
                mSpeedMap.valueAt(0)
            } else if (level > mSpeedMap.keyAt(mSpeedMap.size() - 1)) {
                mSpeedMap.valueAt(mSpeedMap.size() - 1)
            } else {
                mSpeedMap[level] ?: WIND_SPEED_MAP[level]
            }
        } else {
            WIND_SPEED_MAP[0]
        }[1]
    }

    fun increaseTemperature() {
        if (!this::mAirConditionParams.isInitialized) return
        // Builds on the displayed temperature, not the bean's own value: with 26 shown, "27" is
        // sent.
        mAirConditionParams.temperature = (temperature.get()!! + 1).toString()
        sendControl(mAirConditionParams)
    }

    fun decreaseTemperature() {
        if (!this::mAirConditionParams.isInitialized) return
        mAirConditionParams.temperature = (temperature.get()!! - 1).toString()
        sendControl(mAirConditionParams)
    }

    fun switchMode() {
        if (!this::mAirConditionParams.isInitialized) return
        // Cycles to the next supported mode and wraps around; with modes {0, 1, 2} and mode 2,
        // index (2 + 1) % 3 = 0 selects auto.
        val index = (mModeMap.indexOfKey(mode.get()) + 1) % mModeMap.size()
        mAirConditionParams.mode = mModeMap.keyAt(index).toString()
        sendControl(mAirConditionParams)
    }

    fun switchFan() {
        if (!this::mAirConditionParams.isInitialized) return
        // Same cycling over supported wind speeds: with speeds {1, 2, 3} and fan 3, the index
        // wraps to 0 and selects 1.
        val index = (mSpeedMap.indexOfKey(fan.get()) + 1) % mSpeedMap.size()
        mAirConditionParams.fan = mSpeedMap.keyAt(index).toString()
        sendControl(mAirConditionParams)
    }

    fun toggleWindVertical() {
        if (!this::mAirConditionParams.isInitialized) return
        // Flips relative to the displayed state rather than the bean's stored value.
        mAirConditionParams.windVertical = if (windVertical.get()) "0" else "1"
        // 如果开启了上下扫风，则关闭左右扫风
        if (mAirConditionParams.windVertical == "1") {
            mAirConditionParams.windHorizontal = "0"
        }
        sendControl(mAirConditionParams)
    }

    fun toggleWindHorizontal() {
        if (!this::mAirConditionParams.isInitialized) return
        mAirConditionParams.windHorizontal = if (windHorizontal.get()) "0" else "1"
        // 如果开启了左右扫风，则关闭上下扫风
        if (mAirConditionParams.windHorizontal == "1") {
            mAirConditionParams.windVertical = "0"
        }
        sendControl(mAirConditionParams)
    }

    fun togglePower() {
        // In deferred mode only the local flag and the status string in data change, and no
        // command is sent.
        if (extra) {
            power.set(!power.get())
            data?.deviceState?.status = if (power.get()) "1" else "0"
        } else {
            // The command is chosen from the current state, and power flips only after the request
            // succeeds.
            controlObservable(if (power.get()) "close" else "open")
                .subscribe(object : ApiObserver<DeviceControlResponse>(activity) {
                    override fun onSuccess(response: DeviceControlResponse?) {
                        super.onSuccess(response)
                        ToastUtils.showToast("执行成功")
                        power.set(!power.get())
                        data?.deviceState?.status = if (power.get()) "1" else "0"
                    }
                })
        }
    }

    /**
     * 设备状态已更新
     */
    override fun onStateUpdated() {
        // Status "1" means on; any other value, including null, means off.
        val status = data?.deviceState?.status
        power.set(status == "1")
        // Rebuilds the bean from the state value map on every update, and this assignment is what
        // lets the control methods run.
        mAirConditionParams = Tools.mapToBean(data?.deviceState?.value, AirConditionerControlBean::class.java)
        applyControlParams()
    }

    /**
     * 根据控制参数刷新界面状态
     */
    private fun applyControlParams() {
        synchronized(mAirConditionParams) {
            temperature.set(mAirConditionParams.temperature?.toIntOrNull())
            // A missing mode or fan falls back to the lowest supported key.
            mode.set(mAirConditionParams.mode?.toInt() ?: mModeMap.keyAt(0))
            fan.set(mAirConditionParams.fan?.toInt() ?: mSpeedMap.keyAt(0))
            windVertical.set("1" == mAirConditionParams.windVertical)
            windHorizontal.set("1" == mAirConditionParams.windHorizontal)

            // 如果是除湿和送风模式，温度值为空
            if (mode.get() == 3 || mode.get() == 4) {
                temperature.set(null)
            }
        }
    }

    /**
     * 重新加载设备状态
     */
    private fun loadDeviceState() {
        // The subscription is tied to the fragment's lifecycle. The result map is keyed by device
        // id, and the matching entry replaces data.deviceState before the fields are refreshed.
        DataRepository.getInstance()
            .getDeviceStatesOfSubarea(data?.id)
            .compose(fragment.bindToLifecycle())
            .subscribe(object : ApiObserver<SubareaDeviceStatesResponse>(activity, false) {
                override fun onSuccess(response: SubareaDeviceStatesResponse?) {
                    super.onSuccess(response)
                    data?.deviceState = response?.result?.get(data?.id)
                    onStateUpdated()
                }
            })
    }

    /**
     * 发送设备控制指令
     */
    private fun sendControl(params: AirConditionerControlBean) {
        // Callers have already edited mAirConditionParams, so in deferred mode this only marks the
        // change and shows it.
        if (extra) {
            controlPending = true
            applyControlParams()
        } else {
            sendCommand("control", params)
        }
    }

    private fun sendCommand(cmd: String, payload: Any?) {
        controlObservable(cmd, payload)
            .subscribe(object : ApiObserver<DeviceControlResponse>(activity) {
                override fun onSuccess(response: DeviceControlResponse?) {
                    super.onSuccess(response)
                    // The bean was edited before sending, so success just copies it into the
                    // fields.
                    applyControlParams()
                }

                override fun onFailure(message: String?, t: Throwable?) {
                    // A missing infrared code still shows the edited values along with the error
                    // text. On other failures the fields keep their old values while the bean
                    // keeps the edit.
                    if (t is ResponseTransformers.IrCodeNotFoundException) {
                        applyControlParams()
                        message?.let { ToastUtils.showToast(it) }
                    } else {
                        super.onFailure(message, t)
                    }
                }
            })
    }

    override fun onFinishWithResult() {
        // Only deferred mode returns a result: "control" when power is on and a parameter changed,
        // "open" when it is on without changes, otherwise "close". The bean goes along as an
        // extra.
        if (extra) {
            Intent().apply {
                putExtra(
                    "BUNDLE_KEY_DEVICE_CMD",
                    if (power.get() && controlPending) "control" else if (power.get()) "open" else "close"
                )
                putExtra("BUNDLE_KEY_DEVICE_CMD_EXTRA", mAirConditionParams)
            }.also { activity.setResult(Activity.RESULT_OK, it) }
        }
    }

    // the names fragment_control_air_condition binds: the range, the fan, the panel and its buttons
    fun getTarget(): ObservableInt = secondaryValue
    /**
     * These return the same observables the view model fills, so the layout sees the updates made
     * by init and applyControlParams.
     */
    fun getMax(): ObservableInt = primaryValue
    fun getWindSpeed(): ObservableInt = fan
    fun getEnvironmentData2(): EnvironmentData = environmentData
    fun onModeClick() = switchMode()
    fun onWindSpeedClick() = switchFan()
    fun onWindVerticalClick() = toggleWindVertical()
    fun onWindHorizontalClick() = toggleWindHorizontal()
    fun onTemperatureDownClick() = decreaseTemperature()
    fun onTemperatureUpClick() = increaseTemperature()
    fun onPowerClick() = togglePower()
}
