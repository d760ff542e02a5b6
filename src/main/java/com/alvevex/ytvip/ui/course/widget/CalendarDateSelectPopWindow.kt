/*
 * Shows a bottom popup with a month calendar and passes the day the user selects to
 * selectListener, then closes. On creation it scrolls to the preselected date if there is one. It
 * limits the calendar to a start and end date only when both are given. The header text tracks the
 * shown month, and the arrow buttons page back and forward.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopCalendarDateSelectBinding

/**
 * @Description: 日历日期选择
 */
class CalendarDateSelectPopWindow(
    context: Context,
    private val selectCalendar: Calendar?,
    private val startCalendar: Calendar? = null,
    private val endCalendar: Calendar? = null,
    private val selectListener: (Calendar?) -> Unit
) :
    BottomPopupView(context) {

    /**
     * Assigned in onCreate and read only through safe calls.
     */
    private var binding: PopCalendarDateSelectBinding? = null

    override fun getImplLayoutId(): Int = R.layout.pop_calendar_date_select

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopCalendarDateSelectBinding>(findViewById(R.id.cl_parent))
        selectCalendar?.apply {
            binding?.calendar?.scrollToCalendar(year, month, day)
        }
        //月份切换
        binding?.calendar?.setOnMonthChangeListener { year, month ->
            binding?.tvDesc?.text = "${year}年${month}月"
        }

        // The range is applied only when both bounds are given, and a single bound alone is
        // ignored.
        if (startCalendar != null && endCalendar != null) {
            binding?.calendar?.setRange(
                startCalendar.year, startCalendar.month, startCalendar.day,
                endCalendar.year, endCalendar.month, endCalendar.day
            )
            // With a range but no preselected date, the view moves to today and clears any single
            // selection, so no day starts out chosen.
            if (selectCalendar == null) {
                binding?.calendar?.scrollToCurrent()
                binding?.calendar?.clearSingleSelect()
            }
        }

        // Each part falls back separately to the calendar's current year or month when there is no
        // preselected date.
        binding?.tvDesc?.text = "${selectCalendar?.year ?: binding?.calendar?.curYear}年${selectCalendar?.month ?: binding?.calendar?.curMonth}月"
        binding?.calendar?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // Taps outside the range do nothing, and the popup stays open.
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // isClick is not checked, so every select event the view reports passes its calendar
            // to the listener and closes the popup.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                selectListener(calendar)
                dismiss()
            }

        })

        binding?.ivLeft?.setOnClickListener {
            // Paging changes the shown month, and the month-change listener above refreshes the
            // header.
            binding?.calendar?.scrollToPre(true)
        }
        binding?.ivRight?.setOnClickListener {
            binding?.calendar?.scrollToNext(true)
        }

    }


}
