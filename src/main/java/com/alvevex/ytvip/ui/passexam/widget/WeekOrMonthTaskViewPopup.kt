package com.alvevex.ytvip.ui.passexam.widget

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopWeekOrMonthTaskViewBinding
import razerdp.basepopup.BasePopupWindow
import java.util.Date
import java.util.Calendar as JavaCalendar

/**
 * 任务日期选择：在 [startMillis, endMillis] 范围内选一天，确定后回传所选日期（未选为 null）
 */
class WeekOrMonthTaskViewPopup(
    fragment: Fragment,
    curDate: Date?,
    startMillis: Long,
    endMillis: Long,
    private val onDateSelected: (Calendar?) -> Unit
) : BasePopupWindow(fragment.requireContext()) {

    private val binding: PopWeekOrMonthTaskViewBinding? = DataBindingUtil.bind(contentView)
    private var selected: Calendar? = null

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_week_or_month_task_view)

    init {
        val start = JavaCalendar.getInstance().apply { timeInMillis = startMillis }
        val end = JavaCalendar.getInstance().apply { timeInMillis = endMillis }
        binding?.calendarView?.run {
            setRange(
                start.get(JavaCalendar.YEAR), start.get(JavaCalendar.MONTH) + 1, start.get(JavaCalendar.DAY_OF_MONTH),
                end.get(JavaCalendar.YEAR), end.get(JavaCalendar.MONTH) + 1, end.get(JavaCalendar.DAY_OF_MONTH)
            )
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    selected = calendar
                    binding.tvMonth.text = calendar?.let { "${it.year}年${it.month}月" } ?: ""
                }

                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }
            })
            curDate?.let {
                val cur = JavaCalendar.getInstance().apply { time = it }
                scrollToCalendar(cur.get(JavaCalendar.YEAR), cur.get(JavaCalendar.MONTH) + 1, cur.get(JavaCalendar.DAY_OF_MONTH))
            }
        }
        binding?.tvConfirm?.setOnClickListener {
            onDateSelected(selected)
            dismiss()
        }
    }
}
