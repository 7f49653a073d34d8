/*
 * Holds the observable state of a camera's recorded-video playback screen and fetches record files
 * one month at a time, caching each month. A month's records feed two outputs: the days that have
 * recordings, and, for the day in date, the recorded spans as seconds of the day for a time ruler.
 * Day stepping and seeking write a fresh Calendar into date, and day stepping also rebuilds the
 * ruler from the cache. Without setPlayer, the sound and play toggles only flip their flags.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZDeviceRecordFile
import com.zjun.widget.TimeRuleView
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.DateUtils
import java.util.Calendar
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class PlaybackViewModel(activity: BaseActivity, private val deviceId: String, private val channelNo: Int) : BaseViewModel(activity) {

    /**
     * The selected day and time start as now; the methods here replace the held Calendar with a
     * new one rather than changing it.
     */
    val date = ObservableField<Calendar>()
    val timeRules = ObservableField<List<TimeRuleView.TimePart>>()
    val soundEnabled = ObservableBoolean()
    val playing = ObservableBoolean()
    /**
     * The days of the month that have at least one record file, taken from each file's stop time.
     */
    val recordDays = ObservableField<IntArray>()
    val empty = ObservableBoolean()
    private var player: EZPlayer? = null
    private var playbackCallback: (() -> Unit)? = null
    val loading = ObservableBoolean()

    // record files keyed by year * 100 + month
    private val recordCache = HashMap<Int, List<EZDeviceRecordFile>>()

    init {
        date.set(Calendar.getInstance())
    }

    fun setPlayer(player: EZPlayer?) {
        this.player = player
    }

    fun setPlaybackCallback(callback: (() -> Unit)?) {
        this.playbackCallback = callback
    }

    /**
     * The month is java.util.Calendar's 0-based month: it goes into set() unchanged and is passed
     * as month + 1 to getDaysInMonth. The cache key for year 2000, month 11 is 200011. A cached
     * month updates at once; otherwise the whole month, from day 1 at 00:00:00 to 23:59:59 on the
     * last day, is fetched.
     */
    fun loadRecords(year: Int, month: Int, updateTimeRules: Boolean = false) {
        val key = year * 100 + month
        if (recordCache.containsKey(key)) {
            updateRecordDays(year, month)
            if (updateTimeRules) {
                updateTimeRules(year, month)
            }
        } else {
            val start = Calendar.getInstance().apply { set(year, month, 1, 0, 0, 0) }
            val stop = Calendar.getInstance().apply { set(year, month, DateUtils.getDaysInMonth(year, month + 1), 23, 59, 59) }
            DataRepository.getInstance().getCameraRecordFiles(deviceId, channelNo, start, stop)
                .compose(activity.observableTransformer())
                .subscribe(object : ResponseObserver<List<EZDeviceRecordFile>>(activity) {
                    override fun onSuccess(data: List<EZDeviceRecordFile>?) {
                        // Only a non-null list is cached and applied; after a null result nothing
                        // changes, and the next call fetches again.
                        super.onSuccess(data)
                        data?.let {
                            recordCache[key] = it
                            updateRecordDays(year, month)
                            if (updateTimeRules) {
                                updateTimeRules(year, month)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Clamps to 86399 so the time stays on the same day; e.g. 3725 gives 01:02:05. The ruler is
     * not rebuilt here.
     */
    fun seekToTime(timeInSeconds: Int) {
        // Copies date so the held Calendar is not changed, or falls back to now when date is
        // empty.
        val cal = Calendar.getInstance().apply { timeInMillis = date.get()?.timeInMillis ?: timeInMillis }
        val value = min(timeInSeconds, 24 * 3600 - 1) // 不能到达下一天
        cal[Calendar.HOUR_OF_DAY] = floor(value / 3600.toDouble()).toInt()
        cal[Calendar.MINUTE] = (value % 3600) / 60
        cal[Calendar.SECOND] = value % 60
        date.set(cal)
    }

    fun updateRecordDays(year: Int, month: Int) {
        val dates = HashSet<Int>()
        recordCache[year * 100 + month]?.forEach {
            // Files are grouped by the day they stop, so a recording that runs past midnight
            // counts for the day it ended.
            val day = it.stopTime[Calendar.DAY_OF_MONTH]
            dates.add(day)
        }
        recordDays.set(dates.toIntArray())
    }

    /**
     * Keeps files whose stop day equals date's day of month; year and month come from the
     * arguments. A file whose start is not before its end is drawn from 0: 23:50:00 to 00:10:00
     * gives 85800 and 600, which becomes 0 to 600.
     */
    fun updateTimeRules(year: Int, month: Int) {
        val rules = ArrayList<TimeRuleView.TimePart>()
        recordCache[year * 100 + month]?.forEach {
            val day = it.stopTime[Calendar.DAY_OF_MONTH]
            if (date.get() != null && day == date.get()?.get(Calendar.DAY_OF_MONTH)) { // 只计算指定日期的数据
                val rule = TimeRuleView.TimePart()
                rule.startTime = CalendarTimeUtils.toSecondsOfDay(it.startTime) // 设置开始时间
                rule.endTime = CalendarTimeUtils.toSecondsOfDay(it.stopTime) // 设置结束时间
                if (rule.startTime >= rule.endTime) {
                    rule.startTime = 0
                }
                rules.add(rule)
            }
        }
        empty.set(rules.isEmpty())
        timeRules.set(rules)
        // An empty result calls showEmptyRecords on the activity, which must be a
        // CameraPlaybackActivity or the cast throws.
        if (rules.isEmpty()) {
            (activity as CameraPlaybackActivity).showEmptyRecords()
        }
    }

    /**
     * Reads only the cache: if date's month has not been loaded, no rules are built and the
     * empty-records path runs.
     */
    fun reloadRecords() {
        date.get()?.let {
            updateTimeRules(it[Calendar.YEAR], it[Calendar.MONTH])
        }
    }

    fun toggleSound() {
        // Acts on the state before toggling: when sound is reported enabled this closes it, and the
        // flag flips afterwards.
        if (soundEnabled.get()) {
            player?.closeSound()
        } else {
            player?.openSound()
        }
        soundEnabled.set(!soundEnabled.get())
    }

    fun togglePlayback() {
        // As with the sound toggle, the player call depends on the state before the flag flips.
        if (playing.get()) {
            player?.pausePlayback()
        } else {
            player?.resumePlayback()
        }
        playing.set(!playing.get())
    }

    /**
     * Does nothing when no callback is set.
     */
    fun invokePlaybackCallback() {
        playbackCallback?.invoke()
    }

    /**
     * The day is clamped to 1, so stepping never leaves the month; on the first it stays on the
     * same day and reloads.
     */
    fun previousDay() {
        val cal = Calendar.getInstance().apply {
            timeInMillis = date.get()?.timeInMillis ?: timeInMillis
            set(Calendar.DAY_OF_MONTH, max(get(Calendar.DAY_OF_MONTH) - 1, 1))
        }
        date.set(cal)
        reloadRecords()
    }

    /**
     * The day is clamped to the month's last day, so stepping never moves into the next month.
     */
    fun nextDay() {
        val cal = Calendar.getInstance().apply {
            timeInMillis = date.get()?.timeInMillis ?: timeInMillis
            set(Calendar.DAY_OF_MONTH, min(get(Calendar.DAY_OF_MONTH) + 1, DateUtils.getDaysInMonth(get(Calendar.YEAR), get(Calendar.MONTH) + 1)))
        }
        date.set(cal)
        reloadRecords()
    }

    fun showLoading() {
        loading.set(true)
    }

    fun hideLoading() {
        loading.set(false)
    }

    companion object
}
