/*
 * Drives the single-device energy screen: live state, the monthly list, the daily chart and the
 * power toggle. bind must run first. It stores the views and the device id, then starts two
 * independent requests, for current state and for energy detail, whose callbacks may arrive in
 * either order. It also subscribes to device-state events on the app bus. All three sources, plus
 * togglePower's response, write into the same powerState, online and value observables. Every
 * subscription is tied to the activity lifecycle through bindLifecycle.
 */
package com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy

import com.norvitec.common.util.BaseUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.event.DeviceStateMap
import com.norvitec.smartlife.databinding.ActivityDeviceEnergyBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceDetailBean
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceVal
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.DeviceStateHelper
import com.norvitec.smartlife.util.LineChartHelper
import com.norvitec.smartlife.util.AppUtils
import io.reactivex.functions.Consumer

class DeviceEnergyViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {

    private var binding: ActivityDeviceEnergyBinding? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BaseBindingRecycleViewAdapter<EnergyDeviceDetailBean.MonthDataBean>? = null
    private var chart: LineChart? = null

    private var deviceId: String? = null
    private var detail: EnergyDeviceDetailBean? = null
    private var dates: ArrayList<String>? = null
    /**
     * Tooltip text for a tapped chart point, set by the highlight callback in updateChart.
     */
    private val tipText = ObservableField<String>("")

    /**
     * Timestamp of the last bus event whose value was applied. Starting at 0 lets the first event
     * with a positive timestamp through. The initial state request and togglePower never update
     * it.
     */
    private var lastTimestamp = 0L

    /**
     * Parsed reading of the device's value field. Every update calls set on this single instance
     * instead of replacing it.
     */
    val value: EnergyDeviceVal? = EnergyDeviceVal()
    val online = ObservableBoolean(true)
    /**
     * Raw power status. togglePower treats "1" as on and any other value as off.
     */
    val powerState: ObservableField<String> = ObservableField("0")

    /**
     * Returns the chart labels built by updateChart. Stays null until the detail request has
     * succeeded.
     */
    fun getDates(): ArrayList<String>? {
        return dates
    }

    fun getTipText(): ObservableField<String> {
        return tipText
    }

    fun setDetail(bean: EnergyDeviceDetailBean?) {
        detail = bean
    }

    fun getLastTimestamp(): Long {
        return lastTimestamp
    }

    fun setLastTimestamp(timestamp: Long) {
        lastTimestamp = timestamp
    }

    /**
     * Precondition: the binding must be the device-energy binding, or the cast throws.
     */
    fun bind(binding: ViewDataBinding, id: String) {
        this.binding = (binding as ActivityDeviceEnergyBinding)
        deviceId = id
        recyclerView = this.binding?.energyList
        recyclerView?.isNestedScrollingEnabled = false
        chart = this.binding?.lineChart
        chart?.setNoDataText("")

        // Requests state for this device only. The result is looked up by id, so if the entry is
        // missing, bean is null, online becomes false and powerState becomes null.
        dataManager.getBulkDeviceStates(listOf(deviceId))
                .compose(mActivity.bindLifecycle())
                .subscribe(object : ApiObserver<SubareaDeviceStatesResponse>(mActivity) {

                    override fun onSuccess(result: SubareaDeviceStatesResponse?) {
                        super.onSuccess(result)

                        val bean = DeviceStateHelper.getDeviceState(result, deviceId)
                        powerState.set(bean?.status)
                        online.set(bean?.isAlive == 1)
                        value?.set(BaseUtil.convert(bean?.value, EnergyDeviceVal::class.java))
                    }
                })

        // Detail feeds both the monthly list and the chart. setDetail runs first because both of
        // them read detail.
        dataManager.getEnergyDeviceDetail(deviceId)
                .compose(mActivity.bindLifecycle())
                .subscribe(object : ApiObserver<EnergyDeviceDetailBean>(mActivity) {

                    override fun onSuccess(bean: EnergyDeviceDetailBean?) {
                        super.onSuccess(bean)
                        setDetail(bean)
                        updateMonthList()
                        updateChart()
                    }
                })

        subscribeDeviceUpdates()
    }

    private fun subscribeDeviceUpdates() {
        RxBus.getInstance().toObservable(DeviceStateMap::class.java)
                .compose(mActivity.bindLifecycle())
                .subscribe(object : Consumer<DeviceStateMap> {

                    override fun accept(event: DeviceStateMap) {
                        // Events for other devices are ignored.
                        if (event.devices.containsKey(deviceId)) {
                            val device = event.devices[deviceId]
                            device?.let {
                                powerState.set(device.status)
                                online.set(device.isAlive == 1)

                                // Status and online follow every matching event, but value changes
                                // only when the event is newer. For example, with lastTimestamp at
                                // 100, an event stamped 90 updates the status but leaves value
                                // alone.
                                val timestamp = device.timestamp.toLong()
                                if (timestamp > lastTimestamp) {
                                    value?.set(BaseUtil.convert(device.value, EnergyDeviceVal::class.java))
                                    setLastTimestamp(timestamp)
                                }
                            }
                        }
                    }
                })
    }

    private fun updateMonthList() {
        if (adapter == null) {
            // Built once over detail's month_data list. Later calls only notify the adapter, so
            // new rows appear only if that same list changed.
            adapter = BaseBindingRecycleViewAdapter(mActivity, R.layout.item_daily_energy, detail?.month_data, this)
            recyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun updateChart() {
        // Each point uses its list index as x and the daily value as y, and dates keeps the label
        // at the same index. For example, the fourth item becomes x 3.0 with its label at
        // dates[3].
        var entries = ArrayList<Entry>()
        // A fresh list replaces the old one on each call. The formatter and the tap callback read
        // the field when they run, so they see the newest labels.
        dates = ArrayList<String>()
        detail?.charts?.forEachIndexed { index, chart ->
            entries.add(Entry(index.toFloat(), chart.value))
            dates?.add(chart.date)
        }

        LineChartHelper.setupChart(mActivity, chart, entries, dates,
                IAxisValueFormatter { value, axis ->
                    var day = dates?.get(value.toInt())?.split('-')?.last()
                    day + "日"
                },
                { entry, h ->
                    val i = entry?.x?.toInt()
                    if (i != null) {
                        // For a year-month-day label, indices 1 and 2 give the month and day. The
                        // tooltip adds the y value formatted with 2 passed as the decimal count.
                        val yearAndMonth = dates?.get(i)?.split("-")
                        tipText.set("${yearAndMonth?.get(1)}月${yearAndMonth?.get(2)}日用电量:${AppUtils.formatDecimal(entry!!.y, 2)}kwh")
                    }
                })
    }

    /**
     * Turns a YYYY-MM string into worded form by replacing each hyphen with the year character and
     * appending the month character.
     */
    fun formatMonth(month: String): String {
        return month.replace("-", "年") + "月"
    }

    fun togglePower() {
        // Sends the opposite of the current status. A null or unknown status sends the open
        // command.
        val value = if (powerState.get() == "1") EnergyDeviceVal.POWER_CLOSE else EnergyDeviceVal.POWER_OPEN
        dataManager.controlDevice(deviceId, value)
                .compose(mActivity.bindLifecycle())
                .subscribe(object : ApiObserver<DeviceControlResponse>(mActivity) {

                    override fun onSuccess(result: DeviceControlResponse?) {
                        super.onSuccess(result)
                        // The response is applied only if its data map contains this device.
                        // Otherwise the observables keep their values.
                        result?.result?.data?.let {
                            if (it.containsKey(deviceId)) {
                                val bean = DeviceStateHelper.getDeviceState(result, deviceId)
                                powerState.set(bean?.status)
                                online.set(bean?.isAlive == 1)
                                // The property is qualified because the local command value
                                // shadows it.
                                this@DeviceEnergyViewModel.value?.set(BaseUtil.convert(bean?.value, EnergyDeviceVal::class.java))
                            }
                        }
                    }
                })
    }
}
