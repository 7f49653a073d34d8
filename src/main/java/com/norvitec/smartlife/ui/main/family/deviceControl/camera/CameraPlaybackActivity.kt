/*
 * Plays back recorded camera footage for one device channel over a chosen day, keeping a time
 * ruler, a calendar popup and a view model in step with the player. The start helper packs the
 * serial, channel and verify code into extras, and lazy properties build the player and view model
 * from them. onCreate registers observers so that new time segments, a ruler drag or a playback
 * callback each seek and call restartPlayback. It also attaches a Handler that tracks playing
 * state, refreshes the ruler from the player's OSD time once a second and handles failures,
 * including a single retry with the verify code. The loading flag drives the orientation lock,
 * orientation changes resize the video box, and onDestroy stops and releases the player, then
 * empties the handler queue.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZPlayer
import com.zjun.widget.TimeRuleView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.databinding.ActivityCameraPlaybackBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.OrientationLocker
import com.norvitec.smartlife.util.ScreenUtil
import com.norvitec.smartlife.util.ToastUtils
import java.util.Calendar

class CameraPlaybackActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones the lazy properties below read back.
         */
        fun start(context: Context, deviceId: String, channel: Int, verifyCode: String) {
            val intent = Intent(context, CameraPlaybackActivity::class.java)
                .apply {
                    putExtra("key_device_id", deviceId)
                    putExtra("key_channel", channel)
                    putExtra("key_verify_code", verifyCode)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access, which happens inside onCreate when the view model and player are first
     * touched.
     */
    private val mDeviceSerial: String by lazy {
        intent.getStringExtra("key_device_id")
    }

    private val mChannel: Int by lazy {
        intent.getIntExtra("key_channel", 0)
    }

    private val mVerifyCode: String by lazy {
        intent.getStringExtra("key_verify_code")
    }

    /**
     * Created on first use from the serial and channel; onCreate gives it a handler and surface
     * before any playback call.
     */
    private val mEzPlayer: EZPlayer by lazy {
        CameraSdk.getSdk().createPlayer(mDeviceSerial, mChannel)
    }

    private val mViewModel: PlaybackViewModel by lazy {
        PlaybackViewModel(this, mDeviceSerial, mChannel)
    }

    private val mCalendarPopupWindow: CalendarPopupWindow by lazy {
        CalendarPopupWindow(this)
            .apply {
                // Only the picked time in millis is carried into a new Calendar, so the view model
                // does not hold the popup's own instance.
                setDateListener {
                    val calendar = Calendar.getInstance()
                        .apply { timeInMillis = it.timeInMillis }
                    mViewModel.date.set(calendar)
                    mViewModel.updateTimeRules(it.get(Calendar.YEAR), it.get(Calendar.MONTH))
                }
                // The popup reports months one higher than loadRecords expects, so a month of 1
                // reaches loadRecords as 0.
                setMonthChangeListener { year, month ->
                    // note: month to 0~11
                    mViewModel.loadRecords(year, month - 1)
                }
            }
    }

    private val mScreenOrientationHelper by lazy {
        OrientationLocker(this)
    }

    fun shouldShowActionBar(): Boolean {
        return true
    }

    private var mVerifyCodeApplied = false

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 播放成功
                205 -> {
                    // 是否开启声音
                    if (mViewModel.soundEnabled.get()) {
                        mEzPlayer.openSound()
                    }
                    // Set only after a successful start; the 201 and 206 branches set it back to
                    // false.
                    mViewModel.playing.set(true)
                    // 清除无录像状态
                    mViewModel.empty.set(false)
                    // 1秒后开始定时刷新OSD时间
                    sendEmptyMessageDelayed(5555, 1000)
                }
                // 刷新播放时间
                5555 -> {
                    runOnUiThread {
                        // When the player has no OSD time yet, the ruler and date stay as they
                        // are, but the loop still reschedules.
                        val osdTime = mEzPlayer.osdTime
                        if (osdTime != null) {
                            findViewById<TimeRuleView>(R.id.trv_time)
                                .setCurrentTime(CalendarTimeUtils.toSecondsOfDay(osdTime))
                            mViewModel.date.set(Calendar.getInstance()
                                .apply { timeInMillis = osdTime.timeInMillis })
                        }
                    }
                    // The loop keeps running until a 201, 221 or 206 message, or onDestroy,
                    // removes the pending 5555.
                    sendEmptyMessageDelayed(5555, 1000)
                }
                // 停止刷新时间并标记为未播放
                201 -> {
                    removeMessages(5555)
                    mViewModel.playing.set(false)
                }
                // 停止刷新时间
                221 -> {
                    removeMessages(5555)
                }
                // 播放失败
                206 -> {
                    removeMessages(5555)
                    mViewModel.playing.set(false)
                    // 停止播放
                    mEzPlayer.stopPlayback()

                    // An obj that is missing or not an ErrorInfo counts as code 0, which reaches
                    // the generic failure toast.
                    when ((msg.obj as? ErrorInfo)?.errorCode ?: 0) {
                        // 录像密码错误
                        400036, 400035 -> {
                            // Codes 400036 and 400035 supply the stored verify code and retry once;
                            // if that code is itself rejected, the user is told instead.
                            if (!mVerifyCodeApplied) {
                                // The flag is set before the retry, so a second rejection of the
                                // same code shows the toast instead of retrying again.
                                mVerifyCodeApplied = true
                                mEzPlayer.setPlayVerifyCode(mVerifyCode)
                                restartPlayback()
                            } else {
                                ToastUtils.showToast("设备验证码错误")
                            }
                        }

                        // 所选时间段无录像文件
                        395402 -> {
                            // The 205 branch clears this flag again once playback later succeeds.
                            mViewModel.empty.set(true)
                        }

                        else -> ToastUtils.showToast("播放失败，请稍后再试")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCameraPlaybackBinding>(
            this,
            R.layout.activity_camera_playback
        )
        // Binding the view model before the observers below means the layout reads its fields from
        // the start.
        binding.setViewModel(mViewModel)

        // 观察时间刻度数据
        mViewModel.timeRules.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // The field's value is treated as a list of TimePart; when no date is selected, only
            // the ruler's parts are replaced and playback is not restarted.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableField<*>)?.get()?.let {
                    @Suppress("UNCHECKED_CAST")
                    it as List<TimeRuleView.TimePart>
                }?.let { timeParts ->
                    mViewModel.date.get()?.let { calendar ->
                        // 新的时间刻度数据确认后，要确认当前所选时间是否在有效范围内
                        // 无效时，跳到第一段录像的开始位置播放
                        val timeOfSecond = CalendarTimeUtils.toSecondsOfDay(calendar)

                        // For example, a selected value of 500 with parts 100..300 and 400..600
                        // matches the second part, so playback resumes at 500; a value of 350
                        // matches none, so the ruler jumps to 100.
                        val hasRecord = timeParts.any { timeOfSecond in it.startTime..it.endTime }
                        if (hasRecord) {
                            // 所选时间有效时
                            findViewById<TimeRuleView>(R.id.trv_time)
                                .setCurrentTime(timeOfSecond)
                            restartPlayback()
                        } else {
                            // 无效时
                            timeParts.firstOrNull()?.let {
                                findViewById<TimeRuleView>(R.id.trv_time)
                                    .setCurrentTime(it.startTime)
                                mViewModel.seekToTime(it.startTime)
                                restartPlayback()
                            }
                        }
                    }
                    // update UI
                    findViewById<TimeRuleView>(R.id.trv_time).setTimePartList(timeParts)
                }
            }
        })

        // 观察录像记录数据，设置到日历中
        mViewModel.recordDays.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Record days that arrive while no date is selected are ignored.
                mViewModel.date.get() ?: return
                ((sender as? ObservableField<*>)?.get() as IntArray?)?.let {
                    // An empty array leaves the popup's marks untouched.
                    if (it.isNotEmpty()) {
                        mCalendarPopupWindow.markDates(it)
                    }
                }
            }
        })

        // viewModel触发的回放回调
        mViewModel.setPlaybackCallback {
            // 将时间刻度移动到所选时间前10秒，并从该位置重新播放
            mViewModel.date.get()?.let { calendar ->
                val timeSeconds = Math.max(CalendarTimeUtils.toSecondsOfDay(calendar) - 10, 0)
                // The value was clamped at zero, so a selection at 5 starts from 0 and one at 100
                // starts from 90.
                findViewById<TimeRuleView>(R.id.trv_time)
                    .setCurrentTime(timeSeconds)
                mViewModel.seekToTime(timeSeconds)
                restartPlayback()
            }
        }

        // Loading true locks landscape and false locks portrait; onBackPressed clears loading,
        // which routes back to portrait through this observer.
        mViewModel.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableBoolean)?.let { bool ->
                    bool.get().also {
                        runOnUiThread {
                            if (it) mScreenOrientationHelper.lockLandscape() else mScreenOrientationHelper.lockPortrait()
                        }
                    }
                }
            }
        })

        // The ruler reports the dragged position in the same units it is given by setCurrentTime.
        findViewById<TimeRuleView>(R.id.trv_time).setOnTimeChangedListener {
            // 拖动时间刻度后从该时间重新播放
            mViewModel.seekToTime(it)
            restartPlayback()
        }

        // The calendar opens on the currently selected date.
        findViewById<LinearLayout>(R.id.ll_date).setOnClickListener {
            // show calendar
            mCalendarPopupWindow.showAtDate(mViewModel.date.get()!!)
        }

        // The popup's month is one-based, so 12 becomes 11 before loading.
        mViewModel.loadRecords(mCalendarPopupWindow.getCurYear(), mCalendarPopupWindow.getCurMonth() - 1, true)  // note: month to 0~11
        // The handler and surface are attached only after all observers above are registered.
        mEzPlayer.setHandler(handler)
        findViewById<SurfaceView>(R.id.surface_view)
            .let {
                mEzPlayer.setSurfaceHold(it.holder)
            }
        mViewModel.setPlayer(mEzPlayer)
        // The orientation listener starts last, after the player and view model are wired.
        mScreenOrientationHelper.startListening()
    }

    /**
     * 重新开始播放
     */
    private fun restartPlayback() {
        // Stops any running playback before starting a new range.
        mEzPlayer.stopPlayback()
        val calendar = mViewModel.date.get()!!
        // The range runs from the selected moment to 23:59:59 of the same day, so a selection at
        // 14:05 plays until the end of that day.
        mEzPlayer.startPlayback(calendar, Calendar.getInstance()
            .apply {
                set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
            })
    }

    fun stopPlayback() {
        mEzPlayer.stopPlayback()
    }

    /**
     * The selected day has no recording: nothing is left to play.
     */
    fun showEmptyRecords() {
        stopPlayback()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    private fun applyLandscapeLayout() {
        val cameraContainer = findViewById<FrameLayout>(R.id.camera_view)
        // In landscape the video container fills its parent, and the action bar is hidden for
        // fullscreen.
        cameraContainer.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        toggleActionBar(false)
    }

    private fun applyPortraitLayout() {
        val cameraContainer = findViewById<FrameLayout>(R.id.camera_view)
        // In portrait the width is the screen's short side with a 16:9 height; a short side of
        // 1080 gives 1080 * 9 / 16 = 607 after integer division.
        cameraContainer.layoutParams = LinearLayout.LayoutParams(
            ScreenUtil.getShortSide(),
            ScreenUtil.getShortSide() * 9 / 16)
        toggleActionBar(true)
    }

    override fun onBackPressed() {
        // While loading, Back only clears the loading flag instead of closing the screen.
        if (mViewModel.loading.get()) {
            mViewModel.loading.set(false)
        } else {
            finish()
        }
    }

    /**
     * The fullscreen window flag and the action bar are always switched together, in opposite
     * directions.
     */
    private fun toggleActionBar(show: Boolean) {
        if (show) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            supportActionBar!!.show()
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            supportActionBar!!.hide()
        }
    }

    override fun onDestroy() {
        // The player is stopped and released first, then any pending handler messages, including
        // the 5555 refresh, are dropped.
        mEzPlayer.stopPlayback()
        mEzPlayer.release()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
