/*
 * Backs the fresh-air control screen: it works out which fan levels the device allows, mirrors
 * device state into observables, and sends speed, power and mode commands. A shared table maps
 * levels 0 to 4 to an icon and a label. Init copies the allowed subset into a per-instance sparse
 * array, using either the ability's windSpeedScope list or the min/max bounds. The icon, label and
 * step methods all read that subset, so it must be filled before they run. PM2.5 text comes from a
 * subarea info request in observePm25, which subclasses may replace.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.util.SparseArray
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.FragmentControlFreshAirBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility
import com.norvitec.smartlife.util.AppUtils

open class FreshAirViewModel(activity: BaseActivity, fragment: BaseFragment,
                        binding: ViewDataBinding,
                        bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val powerOn: ObservableBoolean = ObservableBoolean()
    private val windSpeed: ObservableInt = ObservableInt()
    private val pm25Text: ObservableField<String> = ObservableField("--" )


    /**
     * Per-instance allowed levels, a subset of the shared table keyed by level. SparseArray keeps
     * its keys in ascending order, which the clamp and step logic rely on.
     */
    private val speedMapDelegate: Lazy<SparseArray<Array<Int>>> = lazy {
        SparseArray<Array<Int>>()
    }

    private val autoMode = ObservableBoolean()
    private val workMode: ObservableInt = ObservableInt(1)
    private val autoModeChecked = ObservableBoolean(false)



    init {
        val ability = bean?.deviceState?.ability
        // The raw ability map is converted into AirConditionAbility; a null result leaves both
        // bounds on their fallbacks.
        val abilityJson = AppUtils.toBean(ability, AirConditionAbility::class.java)
        // With no max given, the table size of 5 is used, which is above every key from 0 to 4.
        primaryValue.set(abilityJson?.maxWindSpeed ?: getWindSpeedMap().size())
        secondaryValue.set(abilityJson?.minWindSpeed ?: 0)

        // 根据workModeScope支持的工作模式，决定是否显示自动手动
        val workModeScope = bean?.deviceState?.ability?.get("workModeScope") as ArrayList<*>?
        autoMode.set(workModeScope != null && !(workModeScope.size == 1 && "MANUAL" == workModeScope[0]))

        val tempWindSpeedSparseArray = getWindSpeedMap()

        // 没有风速档位列表时，按最小/最大风速从全部档位中筛选
        val list = abilityJson?.windSpeedScope
        // The range filter uses the bounds set above, so a device with no parseable ability
        // and no scope list falls back to the full level table.
        if(list == null || list.isEmpty()){
            for (i in 0 until tempWindSpeedSparseArray.size()) {
                // Bounds of 1 to 3 keep levels 1, 2 and 3 and drop 0 and 4.
                if(tempWindSpeedSparseArray.keyAt(i) <= primaryValue.get() && tempWindSpeedSparseArray.keyAt(i) >= secondaryValue.get()){
                    allowedSpeeds().put(tempWindSpeedSparseArray.keyAt(i), tempWindSpeedSparseArray.valueAt(i))
                }
            }
        }else{
            for(item in list){
                val key = item.toInt()
                // Scope entries that are not in the table, such as 7, are skipped.
                if(tempWindSpeedSparseArray.indexOfKey(key) >= 0){
                    allowedSpeeds().put(key, tempWindSpeedSparseArray.get(key))
                }
            }
        }

        // Reads the initial state once the level subset is built.
        onStateUpdated()

        // PM2.5 loading comes last and is overridable, so a subclass can swap the source without
        // touching the setup above.
        observePm25()

    }

    fun getPowerOn(): ObservableBoolean = powerOn
    fun getWindSpeed(): ObservableInt = windSpeed
    fun getPm25Text(): ObservableField<String> = pm25Text
    fun getAutoMode() = autoMode
    fun getWorkMode() = workMode
    fun getAutoModeChecked() = autoModeChecked


    /**
     * 获取风速等级图标
     */
    @DrawableRes
    fun getSpeedIcon(speed: Int): Int {
        // Clamps into the allowed range. With allowed levels {1,2,3}, speed 0 gives level 1's icon
        // and speed 5 gives level 3's. An in-range speed missing from the subset, such as 2 when
        // only {1,3} are allowed, falls back to the full table. With no allowed levels, the
        // level-0 entry is used. Element 0 of each pair is the drawable id.
        return  allowedSpeeds().let {
            when {
                it.size() <= 0 -> getWindSpeedMap().get(0)
                speed < it.keyAt(0) -> it.valueAt(0)
                speed > it.keyAt(it.size() - 1) -> it.valueAt(it.size() - 1)
                else -> it[speed] ?: getWindSpeedMap()[speed]
            }
        }[0] as Int
    }

    /**
     * 获取风速等级文字
     */
    fun getSpeedText(speed: Int): String {
        // Same lookup as getSpeedIcon, but it takes element 1, the string resource id, and passes
        // it to getString2.
        return allowedSpeeds().let {
            when {
                it.size() <= 0 -> getWindSpeedMap().get(0)
                speed < it.keyAt(0) -> it.valueAt(0)
                speed > it.keyAt(it.size() - 1) -> it.valueAt(it.size() - 1)
                else -> it[speed] ?: getWindSpeedMap()[speed]
            }
        }[1].let { getString2(it) }
    }

    private fun setWindSpeed(speed: Int) {
        // The local windSpeed is not changed here; it updates only when onStateUpdated reads new
        // state.
        control("wind_speed", CommonValueBean(speed.toString()))
    }

    fun increaseWindSpeed() {
        // Steps up by position in the sorted subset and wraps around. With {1,2,3} and current
        // level 3, the index is 2+1=3, and 3%3=0, so level 1 is sent.
        val nextIndex = (allowedSpeeds().indexOfKey(windSpeed.get()) + 1) % allowedSpeeds().size()
        setWindSpeed(allowedSpeeds().keyAt(nextIndex))
    }

    fun decreaseWindSpeed() {
        // Steps down without wrapping. At the first level (index 0), -1 % 3 is -1 in Kotlin and
        // maxOf raises it to 0, so level 1 is sent again.
        val lastIndex = maxOf((allowedSpeeds().indexOfKey(windSpeed.get()) - 1) % allowedSpeeds().size(), 0)
        setWindSpeed(allowedSpeeds().keyAt(lastIndex))
    }

    fun togglePower() {
        // powerOn stays as it is until device state reports the new status.
        if (!powerOn.get()) {
            control("open", null, true)
        } else {
            control("close", null, true)
        }
    }

    protected open fun observePm25(){
        loadSubareaDeviceInfo().subscribe(object: ApiObserver<SubareasDeviceInfoResponse>(getActivity()) {
            override fun onSuccess(response: SubareasDeviceInfoResponse?) {
                super.onSuccess(response)

                // pm25Text keeps its "--" placeholder until a response with a non-null pm25
                // arrives.
                response?.pm25?.let { pm25Text.set(it.toInt().toString()) }

            }
        })
    }



    override fun onStateUpdated() {
        // The state value must be a map, or this cast throws.
        val status = (bean?.deviceState?.value as Map<*, *>)

        windSpeed.set(status["windSpeed"]?.toString()?.toInt() ?: 0)
        powerOn.set(bean?.deviceState?.status == "1")
        // 1 means manual and 0 means auto; a missing workMode counts as manual.
        workMode.set(if (status["workMode"]?.toString() == null || status["workMode"]?.toString() == "MANUAL") 1 else 0)
        autoModeChecked.set(workMode.get() == 0)

        if (binding is FragmentControlFreshAirBinding) {
            // The listener is detached before check() because RadioGroup.check fires it. Otherwise
            // each state refresh would echo a workMode command back to the device.
            binding.radioGroup.setOnCheckedChangeListener(null)
            binding.radioGroup.check(if (workMode.get() == 0) R.id.rb_auto else R.id.rb_manual)
            binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when(checkedId) {
                        R.id.rb_auto -> {
                            workMode.set(0)
                            autoModeChecked.set(true)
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

    /**
     * The single accessor for the lazily created subset, shared by init and every lookup.
     */
    private fun allowedSpeeds(): SparseArray<Array<Int>> = speedMapDelegate.value



    // the names fragment_control_fresh_air binds
    fun getSpeed(): ObservableInt = windSpeed
    fun getSpeedName(speed: Int): String = getSpeedText(speed)
    fun getModeGroupState(): ObservableBoolean = powerOn
    fun getValueText(): ObservableField<String> = pm25Text
    fun getMinSpeed(): ObservableInt = secondaryValue
    fun getMaxSpeed(): ObservableInt = primaryValue
    fun increaseSpeed() = increaseWindSpeed()
    fun decreaseSpeed() = decreaseWindSpeed()

    companion object {
        // Shared by all instances. Each entry holds a drawable id and a string id for one level,
        // with keys 0 to 4.
        private val windSpeedMapDelegate: Lazy<SparseArray<Array<Int>>> = lazy {
            SparseArray<Array<Int>>().also {
                it.put(0, arrayOf( R.drawable.ic_fresh_air_level0,  R.string.wind_speed_none))
                it.put(1, arrayOf( R.drawable.ic_fresh_air_level1,  R.string.wind_speed_weak))
                it.put(2, arrayOf( R.drawable.ic_fresh_air_level2,  R.string.wind_speed_medium))
                it.put(3, arrayOf( R.drawable.ic_fresh_air_level3,  R.string.wind_speed_strong))
                it.put(4, arrayOf( R.drawable.ic_fresh_air_level4,  R.string.wind_speed_auto))
            }
        }

        private fun getWindSpeedMap() = windSpeedMapDelegate.value
    }
}
