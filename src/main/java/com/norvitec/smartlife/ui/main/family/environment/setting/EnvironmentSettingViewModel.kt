/*
 * Holds the editable environment settings as observable fields, loads them from the server in init
 * and sends them back in save. init must run first: it subscribes to area update events, builds
 * the start and end time pickers whose callbacks write times as "hour:minute", and fills every
 * field from the GET response. The selected subareas are shared by the GET result, area update
 * events, the area selector and save. The next-day flag is recomputed whenever either time
 * changes, and it lets save accept an end time earlier than the start.
 */
package com.norvitec.smartlife.ui.main.family.environment.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import cn.qqtheme.framework.picker.TimePicker
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.response.SubareaBean
import com.norvitec.common.util.RxBus
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.model.request.EnvSettingsRequest
import com.norvitec.smartlife.ui.main.family.model.response.EnvSettingsResponse
import com.norvitec.smartlife.ui.main.home.model.HomeInitEvent
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.AreaUpdateEvent
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea.MultiSelectAreaActivity
import java.util.ArrayList

class EnvironmentSettingViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {

    /**
     * Replaced as a whole by the GET response or by an AreaUpdateEvent; the ids of these areas are
     * sent on save.
     */
    var subareas: List<SubareaBean>? = null //当前区域
    /**
     * JvmName makes the Java-visible getter getAutoImprove instead of getMAutoImprove; the other
     * m-prefixed fields are renamed the same way.
     */
    @get:JvmName("getAutoImprove") val mAutoImprove = ObservableField(false)
    val areaText = ObservableField<String?>("")
    val allDay = ObservableField(false)
    @get:JvmName("getStartTime") val mStartTime = ObservableField("") //开始时间
    @get:JvmName("getEndTime") val mEndTime = ObservableField("") //结束时间
    /**
     * True when the start time reads as later than the end time, meaning the period runs past
     * midnight: 22:00 to 06:00 gives 2200 > 600.
     */
    @get:JvmName("getNextDay") val mNextDay = ObservableField(false) //次日
    val tipsPush = ObservableField(false)

    /**
     * Created in init and still null before it, in which case the sync methods return without
     * doing anything.
     */
    private var startPicker: TimePicker? = null
    private var endPicker: TimePicker? = null

    fun init() {
        subscribeAreaUpdate()
        startPicker = TimePicker(activity, 3)
        startPicker?.setOnTimePickListener(object : TimePicker.OnTimePickListener {
            override fun onTimePicked(hour: String, minute: String) {
                mStartTime.set("$hour:$minute")
                // Recomputed from both fields, because changing either time can change which one
                // comes first.
                mNextDay.set(isStartAfterEnd(mStartTime.get()!!, mEndTime.get()!!))
            }
        })
        endPicker = TimePicker(activity, 3)
        endPicker?.setOnTimePickListener(object : TimePicker.OnTimePickListener {
            override fun onTimePicked(hour: String, minute: String) {
                mEndTime.set("$hour:$minute")
                mNextDay.set(isStartAfterEnd(mStartTime.get()!!, mEndTime.get()!!))
            }
        })

        //  GET环境设置
        mDataManager.getEnvSettings()
                .compose(activity.bindToLifecycle())
                .subscribe(object : ApiObserver<EnvSettingsResponse>(activity) {
                    override fun onSuccess(response: EnvSettingsResponse?) {
                        super.onSuccess(response)
                        mAutoImprove.set(response?.isAuto_improve() ?: false)
                        tipsPush.set(response?.isEnvironment_tips_push() ?: false)
                        allDay.set(response?.period?.isAll_day ?: false)
                        mStartTime.set(response?.period?.start ?: "")
                        mEndTime.set(response?.period?.end ?: "")
                        subareas = response?.subareas
                        areaText.set(joinAreaNames(subareas))
                        // Derived only after both times are set, so the flag matches the period
                        // that was loaded.
                        mNextDay.set(isStartAfterEnd(mStartTime.get()!!, mEndTime.get()!!))
                    }
                })
    }

    fun isStartAfterEnd(startTime: String, endTime: String): Boolean {
        val s = parseTimeValue(startTime)
        val e = parseTimeValue(endTime)
        // A value that cannot be parsed, such as an empty time, counts as not after.
        if (s == null || e == null) return false
        return s > e
    }
    fun isEndNotAfterStart(startTime: String, endTime: String): Boolean {
        // A period already flagged as crossing midnight is never rejected here.
        if (mNextDay.get()!!) return false
        val s = parseTimeValue(startTime)
        val e = parseTimeValue(endTime)
        if (s == null || e == null) return false
        // Equal times are rejected: "08:30" to "08:30" gives 830 >= 830, and the next-day flag is
        // false because 830 > 830 is false.
        return s >= e
    }
    // "HH:mm" read as a plain number, e.g. "08:30" -> 830
    fun parseTimeValue(time: String) = time.filterNot { it == ':' }.toIntOrNull()


    /**
     * Each name is followed by "、" and the last separator is dropped, so areas A and B give "A、B";
     * a null or empty list gives an empty string.
     */
    fun joinAreaNames(list: List<SubareaBean?>?): String {
        val builder = StringBuilder()
        list?.forEach { builder.append(it?.name).append("、") }
        return builder.toString().dropLast(1)
    }

    /**
     * Bound to the activity lifecycle through compose; each event replaces the selection and its
     * label.
     */
    fun subscribeAreaUpdate() {
        RxBus.getInstance().toObservable(AreaUpdateEvent::class.java)
                .compose(activity.bindToLifecycle())
                .subscribe { t ->
                    subareas = t.subareaBeen
                    areaText.set(joinAreaNames(subareas))
                }
    }

    fun openAreaSelector() {
        MultiSelectAreaActivity.start(activity, subareas, 2)
    }

    fun syncStartPicker() {
        val p = startPicker
        // Returns without touching the picker while it is showing.
        if (p == null || p.isShowing()) return
        // Preselects the stored time, so "07:45" selects hour 7 and minute 45; an empty value, or
        // one that does not split into two parts, selects 0 and 0.
        val time = mStartTime.get()
        if (TextUtils.isEmpty(time)) {
            p.setSelectedItem(0, 0)
        } else {
            val split = time!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size != 2) p.setSelectedItem(0, 0) else p.setSelectedItem(split[0].toInt(), split[1].toInt())
        }
        p.show()
    }

    fun syncEndPicker() {
        val p = endPicker
        // Same preselection as syncStartPicker, applied to the end time.
        if (p == null || p.isShowing()) return
        val time = mEndTime.get()
        if (TextUtils.isEmpty(time)) {
            p.setSelectedItem(0, 0)
        } else {
            val split = time!!.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size != 2) p.setSelectedItem(0, 0) else p.setSelectedItem(split[0].toInt(), split[1].toInt())
        }
        p.show()
    }

    fun save() {
        // The area and time checks run only while auto improve is on; otherwise the current values
        // are saved without checks.
        if (mAutoImprove.get()!!) {
            val tmp = subareas
            if (tmp == null) {
                ToastUtils.show(activity, "请选择区域")
                return
            }
            if (tmp.isEmpty()) {
                ToastUtils.show(activity, "请选择区域")
                return
            }
            // An all-day period skips the time check.
            if (!allDay.get()!!) {
                val s = mStartTime.get()!!
                val e = mEndTime.get()!!
                if (isEndNotAfterStart(s, e)) {
                    ToastUtils.show(activity, "结束时间要晚于开始时间哟~")
                    return
                }
            }
        }
        // Start and end are sent as stored, even when the period is all day.
        val sets = EnvSettingsResponse.Period()
        sets.isAll_day = allDay.get()!!
        sets.start = mStartTime.get()
        sets.end = mEndTime.get()
        val set = EnvSettingsRequest()
        set.setAuto_improve(mAutoImprove.get()!!)
        set.setPeriod(sets)
        // Filled with the ids of the selected areas; it stays empty when no areas are selected.
        set.subareas = ArrayList()
        set.setEnvironment_tips_push(tipsPush.get()!!)
        subareas?.forEach { set.subareas?.add(it?.id) }
        mDataManager.updateEnvSettings(set)
                .compose(activity.bindToLifecycle())
                .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                    override fun onSuccess(response: EmptyResponse?) {
                        super.onSuccess(response)
                        // Posts HomeInitEvent on the bus only after a successful update, then
                        // confirms and closes the screen.
                        RxBus.getInstance().post(HomeInitEvent())
                        ToastUtils.show(activity, "保存成功")
                        activity.finish()
                    }

                    override fun showToast(msg: String?) {
                        super.showToast(msg)
                    }
                })
    }

}
