/*
 * Shows a week-view check-in calendar whose day markers are colored by check-in status. initView
 * stores the view model, wires the header, range and selection listeners, scrolls to the current
 * date and loads markers. Each week change or refreshView calls loadSchemes, which asks the view
 * model for the visible week and repaints the markers. The markers carry the response items, so
 * selecting a day can clear their red-dot flags and redraw.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.CheckInRangeResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInWithWeekResponse
import com.alvevex.ytvip.databinding.WidgetCheckInCalendarBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.main.vm.CheckInCalendarViewModel
import com.alvevex.ytvip.utils.CalendarUtil

class CheckInCalendarWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: WidgetCheckInCalendarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_check_in_calendar, this, true
    )
    /**
     * Stays null until initView runs, and loadSchemes does nothing while it is null.
     */
    private var viewModel: CheckInCalendarViewModel? = null

    /**
     * 回到今天
     */
    private fun onBackToTodayClick(view: View) {
        binding.calendar.scrollToCurrent()
    }

    /**
     * 月份改变
     */
    private fun onMonthChanged(year: Int, month: Int) {
        // Builds the header from the listener's numbers as given, e.g. 2024 and 3 give "2024年3月".
        binding.tvTime.text = "${year}年${month}月"
    }


    /**
     * 周改变
     */
    private fun onWeekChanged(data: MutableList<Calendar>) {
        // The passed list is not used; the week is read again from the calendar itself.
        loadSchemes()
    }

    private fun loadSchemes() {
        // Either end is null when the calendar has no current week, and it is passed on as null.
        val firstDay = binding.calendar.currentWeekCalendars.firstOrNull()
        val lastDay = binding.calendar.currentWeekCalendars.lastOrNull()
        viewModel?.loadCalendarSchemes(firstDay, lastDay) { data ->
            binding.calendar.apply {
                // Clears old markers first so days from another week or outdated statuses do not
                // stay drawn.
                clearSchemeDate()
                // Today always gets a translucent theme-colored marker, even when the view model
                // returns no data.
                Calendar().run {
                    this.year = curYear
                    this.month = curMonth
                    this.day = curDay
                    this.schemeColor = ContextCompat.getColor(context, R.color.color_theme_trans_6)
                    this@apply.addSchemeDate(this)
                }
                val calendarList = data?.map {
                    Calendar().apply {
                        val calendar = java.util.Calendar
                            .getInstance()
                            .apply { timeInMillis = TimeUtils.string2Millis(it.date, "yyyy-MM-dd") }
                        // The status colors below treat 0 as today and negative values as past
                        // days.
                        val whichDay = CalendarUtil.whichDay(calendar.timeInMillis)
                        isCurrentDay = whichDay == 0
                        year = calendar.get(java.util.Calendar.YEAR)
                        month = calendar.get(java.util.Calendar.MONTH) + 1
                        day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                        // CHECKED uses the theme color; UNCHECKED uses the text color for past
                        // days and the success color for today or later, so whichDay -2 gives
                        // color_text; any other status is transparent.
                        val colorId = when (it.status) {
                            CheckInWithWeekResponse.CheckStatus.CHECKED -> R.color.color_theme // 打卡成功
                            CheckInWithWeekResponse.CheckStatus.UNCHECKED -> if (whichDay < 0) {
                                R.color.color_text // 漏打卡
                            } else {
                                R.color.color_success // 未打卡
                            }
                            else -> R.color.transparent // 未设置 透明
                        }
                        schemeColor = ContextCompat.getColor(this@CheckInCalendarWidget.context, colorId)
                        // Stores the response item as the scheme's obj so the select listener can
                        // read and reset hasClockRed.
                        addScheme(Calendar.Scheme(0, R.color.color_26488a, "打卡状态").apply { obj = it })
                    }
                }?.associateBy { it.toString() } ?: mapOf()
                if (calendarList.isNotEmpty()) addSchemeDate(calendarList)
            }
        }
    }

    /**
     * A null range leaves the calendar's current range untouched.
     */
    private fun setRange(checkInRangeResponse: CheckInRangeResponse?) {
        checkInRangeResponse?.let {
            val startTime = java.util.Calendar
                .getInstance()
                .apply { timeInMillis = TimeUtils.string2Millis(it.startDate, "yyyy-MM-dd") }
            val endTime = java.util.Calendar
                .getInstance()
                .apply { timeInMillis = TimeUtils.string2Millis(it.endDate, "yyyy-MM-dd") }
            // Adds 1 to java.util.Calendar months because they start at 0, so "2024-03-05" has
            // MONTH 2 and is passed as 3.
            binding.calendar.setRange(
                startTime[java.util.Calendar.YEAR],
                startTime[java.util.Calendar.MONTH] + 1,
                startTime[java.util.Calendar.DAY_OF_MONTH],
                endTime[java.util.Calendar.YEAR],
                endTime[java.util.Calendar.MONTH] + 1,
                endTime[java.util.Calendar.DAY_OF_MONTH]
            )
        }
    }

    /**
     * With nothing selected, 0 millis is formatted rather than failing.
     */
    fun getSelectDay(): String {
        return TimeUtil.formatData(
            TimeUtil.dateFormatYMD,
            binding.calendar.selectedCalendar?.timeInMillis ?: 0
        )
    }


    @SuppressLint("SetTextI18n")
    fun initView(viewModel: CheckInCalendarViewModel, checkInRangeResponse: CheckInRangeResponse?) {
        this.viewModel = viewModel
        binding.tvBack2Today.setOnClickListener { onBackToTodayClick(it) }
        binding.calendar.setOnMonthChangeListener { year, month -> onMonthChanged(year, month) }
        // Applies the range before scrollToCurrent so scrolling happens within the new bounds.
        setRange(checkInRangeResponse)
        binding.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                viewModel.loadSelectData(calendar)
                // The back-to-today button's visibility follows whether the selected day is today.
                binding.tvBack2Today.setGone(!TimeUtil.isToday(calendar?.timeInMillis ?: 0))
                val redDots = calendar?.schemes
                    ?.filter { (it.obj as? CheckInWithWeekResponse)?.hasClockRed == true }
                if (!redDots.isNullOrEmpty()) {
                    redDots.forEach { (it.obj as? CheckInWithWeekResponse)?.hasClockRed = false }
                    binding.calendar.update()
                }
            }

            // Taps outside the range are ignored.
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

        })
        binding.calendar.setOnWeekChangeListener { onWeekChanged(it) }
        binding.calendar.scrollToCurrent()
        // Loads explicitly so the first week gets markers whether or not scrollToCurrent fires the
        // week listener.
        loadSchemes()
    }

    /**
     * Fetches the current week again, e.g. after check-in data has changed.
     */
    fun refreshView() {
        loadSchemes()
    }
}
