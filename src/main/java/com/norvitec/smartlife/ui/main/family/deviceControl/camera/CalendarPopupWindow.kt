/*
 * Shows a full-screen bottom popup where the user picks a day on a month calendar and an hour,
 * minute and second on three wheels, all written into one shared Calendar. The wheels and the
 * day-select listener each overwrite their own fields of that Calendar, and the OK button
 * dismisses the popup and hands that same instance to the date listener. Paging the calendar
 * updates the tracked year and month and the title, and markDates uses them to mark days.
 * setSelectedDate, or showAtDate after show, moves the wheels and calendar to a given moment.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.norvitec.common.widget.pickerView.adapter.NumericWheelAdapter
import com.norvitec.common.widget.pickerView.lib.WheelView
import com.norvitec.smartlife.R
import java.util.Calendar

class CalendarPopupWindow(val activity: Activity) {
    private val contentView: View = LayoutInflater.from(activity).inflate(R.layout.popup_calendar, null, false)
    /**
     * The last argument makes the popup focusable, so it takes input while shown.
     */
    private val popupWindow: PopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

    private val hourWheel: WheelView
    private val minuteWheel: WheelView
    private val secondWheel: WheelView
    private val yearMonthText: TextView
    private val calendarView: CalendarView

    /**
     * The shared target of every picker; setSelectedDate replaces it with the caller's own
     * instance, so later wheel and day picks change that caller's object.
     */
    private var selectedCalendar = Calendar.getInstance()
    private val popInAnimation by lazy { AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom) }
    private var dateListener: ((Calendar) -> Unit)? = null
    private var monthChangeListener: ((Int, Int) -> Unit)? = null

    /**
     * The year and month of the page on screen, in the calendar view's numbering (months from 1);
     * markDates stamps every marked day with them.
     */
    private var currentYear: Int
    private var currentMonth: Int

    init {
        popupWindow.animationStyle = R.style.anim_voice_control_panel
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { popupWindow.dismiss() }
        // Dismisses first, then passes the shared Calendar itself rather than a copy, so later
        // picks keep changing the object the listener received.
        contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            popupWindow.dismiss()
            dateListener?.invoke(selectedCalendar)
        }

        // The selected item index goes straight into HOUR_OF_DAY, and setSelectedDate drives the
        // wheel the other way by setting currentItem from that field; the minute and second wheels
        // follow the same pattern.
        hourWheel = contentView.findViewById<WheelView>(R.id.hour).apply {
            setLabel("时")
            adapter = NumericWheelAdapter(0, 23)
            setOnItemSelectedListener { selectedCalendar[Calendar.HOUR_OF_DAY] = it }
        }
        minuteWheel = contentView.findViewById<WheelView>(R.id.min).apply {
            setLabel("分")
            adapter = NumericWheelAdapter(0, 59)
            setOnItemSelectedListener { selectedCalendar[Calendar.MINUTE] = it }
        }
        secondWheel = contentView.findViewById<WheelView>(R.id.second).apply {
            setLabel("秒")
            adapter = NumericWheelAdapter(0, 59)
            setOnItemSelectedListener { selectedCalendar[Calendar.SECOND] = it }
        }

        yearMonthText = contentView.findViewById(R.id.tv_year_month)

        calendarView = contentView.findViewById<CalendarView>(R.id.calendar_view).apply {
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                // Out-of-range days are ignored, so selectedCalendar keeps its last day.
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    calendar?.let {
                        // the calendar view counts months from 1, java.util.Calendar from 0
                        this@CalendarPopupWindow.selectedCalendar.set(it.year, it.month - 1, it.day)
                    }
                }
            })
            setOnCalendarInterceptListener(EmptyCalendarInterceptor())
            setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                // The tracked page is updated before the listener runs, so a listener that calls
                // markDates in response marks days in the new month.
                override fun onMonthChange(year: Int, month: Int) {
                    currentYear = year
                    currentMonth = month
                    updateYearMonthText()
                    monthChangeListener?.invoke(year, month)
                }
            })
        }
        // Seeds the tracked page from the view's current year and month, because no month change
        // has been reported yet.
        currentYear = calendarView.curYear
        currentMonth = calendarView.curMonth
        calendarView.scrollToCurrent()
        updateYearMonthText()
    }

    private fun updateYearMonthText() {
        // The year and month are formatted without zero padding, taking the month as the calendar
        // view numbers it.
        yearMonthText.text = "%s年%s月".format(currentYear, currentMonth)
    }

    /**
     * These return the view's curYear and curMonth, which are separate from the tracked page in
     * currentYear and currentMonth.
     */
    fun getCurYear() = calendarView.curYear
    fun getCurMonth() = calendarView.curMonth

    fun setDateListener(listener: (Calendar) -> Unit) {
        this.dateListener = listener
    }

    fun setMonthChangeListener(listener: (Int, Int) -> Unit) {
        this.monthChangeListener = listener
    }

    fun show() {
        // This content animation runs on top of the window animation style set in init.
        popupWindow.contentView.startAnimation(popInAnimation)
        popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Null changes nothing. The month is shifted by one because java.util.Calendar counts months
     * from 0 and the calendar view counts from 1.
     */
    fun setSelectedDate(calendar: Calendar?) {
        if (calendar == null) return
        selectedCalendar = calendar
        hourWheel.currentItem = calendar.get(Calendar.HOUR_OF_DAY)
        minuteWheel.currentItem = calendar.get(Calendar.MINUTE)
        secondWheel.currentItem = calendar.get(Calendar.SECOND)
        calendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Every day is placed in the tracked page's year and month and keyed by its toString, so a
     * repeated day collapses into one entry.
     */
    fun markDates(days: IntArray) {
        val map = HashMap<String, com.haibin.calendarview.Calendar>()
        days.forEach {
            val day = com.haibin.calendarview.Calendar()
            day.year = currentYear
            day.month = currentMonth
            day.day = it
            map[day.toString()] = day
        }
        calendarView.setSchemeDate(map)
    }

    /**
     * Shows the popup first and only then moves the wheels and calendar to the given moment.
     */
    fun showAtDate(calendar: Calendar) {
        show()
        setSelectedDate(calendar)
    }

    /**
     * Returns false for every day and ignores intercepted clicks, so this listener blocks no date.
     */
    private class EmptyCalendarInterceptor : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
            return false
        }

        override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {}
    }
}
