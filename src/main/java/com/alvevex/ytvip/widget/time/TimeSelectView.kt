/*
 * Shows three non-looping wheel pickers for year, month and day and keeps them inside a settable
 * date range. Picker changes, setSelectTime and setDateRange all go through refreshPickers. It
 * first clamps selectedCalendar into the range, then rebuilds all three lists from DateRangeUtil
 * and selects the current values. Picker changes edit selectedCalendar in place, refresh, and
 * notify the listener with isFromUser true. setSelectTime notifies with false, and setDateRange
 * notifies no one.
 */
package com.alvevex.ytvip.widget.time

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.widget.time.DateRangeUtil.formatList
import com.alvevex.ytvip.widget.time.DateRangeUtil.getDayRange
import com.alvevex.ytvip.widget.time.DateRangeUtil.getMonthRange
import com.alvevex.ytvip.widget.time.DateRangeUtil.getYearRange
import java.util.Calendar
import org.feezu.liuli.timeselector.view.PickerView

/**
 * 时间选择组件
 *
 */
class TimeSelectView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    // 选择的开始日期和选择的结束日期
    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()

    //已经选定好的时间
    var selectedCalendar: Calendar = Calendar.getInstance()
        /**
         * The listener gets this same object, which later picker changes edit in place, while
         * refreshPickers may replace it with a clone of a range end, so a kept reference can
         * change or go stale.
         */
        private set

    private var listener: OnTimeSelectListener? = null

    /**
     * PickerView 年、月、日
     */
    private val yearPv: PickerView
    private val monthPv: PickerView
    private val dayPv: PickerView

    /**
     * 设置是否隐藏“年”
     *
     * @param isHide true 隐藏年份，false 显示
     */
    fun hideYear(isHide: Boolean) {
        yearPv.setGone(isHide)
    }

    init {
        // The layout is inflated with this view as root and attached, so findViewById finds the
        // pickers. The calendars and listener are declared above this block, so they are already
        // set when refreshPickers runs at its end.
        LayoutInflater.from(context).inflate(R.layout.view_time_select, this, true)

        yearPv = findViewById(R.id.year)
        yearPv.setIsLoop(false)
        monthPv = findViewById(R.id.month)
        monthPv.setIsLoop(false)
        dayPv = findViewById(R.id.day)
        dayPv.setIsLoop(false)

        setPvColor(yearPv)
        setPvColor(monthPv)
        setPvColor(dayPv)

        setupListeners()
        refreshPickers() // 初始化时刷新
    }


    /**
     * 设置时间的范围
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    fun setDateRange(start: Calendar?, end: Calendar?) {
        // A null or reversed range is logged and the previous range is kept; equal start and end
        // are accepted and give one-value lists.
        if (start == null || end == null || start.after(end)) {
            Log.e("TimeSelectView", "setDateRange: 日期范围不合法")
            return
        }
        // Cloning stops later changes to the caller's calendars from shifting the range.
        this.startCalendar = start.clone() as Calendar
        this.endCalendar = end.clone() as Calendar

        refreshPickers()
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        this.listener = listener
    }

    fun setSelectTime(startTime: Calendar) {
        this.selectedCalendar = startTime.clone() as Calendar
        // A time outside the range is clamped here before the listener sees it.
        refreshPickers()
        listener?.onSelect(selectedCalendar, false)
    }

    /**
     * 动画效果
     */
    private fun playPulseAnimation(view: View) {
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f)
        ).apply {
            duration = 200
        }
        objectAnimator.start()
    }

    private fun setupListeners() {
        // Each picker reports its label string, and the update methods parse it back, so "03"
        // gives 3.
        yearPv.setOnSelectListener { text: String ->
            updateYear(this, text)
        }
        monthPv.setOnSelectListener { text: String ->
            updateMonth(this, text)
        }
        dayPv.setOnSelectListener { text: String ->
            updateDay(this, text)
        }
    }

    /**
     * 选择年份时，刷新日期范围
     */
    private fun updateYear(timeSelectView: TimeSelectView, text: String) {
        // This goes through setKeepingDay, so 29 February moved to a year without one lands on 28
        // February instead of rolling into March.
        timeSelectView.selectedCalendar.setKeepingDay(Calendar.YEAR, text.toInt())
        timeSelectView.refreshPickers()

        timeSelectView.listener?.onSelect(timeSelectView.selectedCalendar, true)

    }

    /**
     * 选择月份时，刷新天数范围
     */
    private fun updateMonth(timeSelectView: TimeSelectView, text: String) {
        // Labels are 1-based months but Calendar.MONTH is zero-based, so "03" sets 2, which is
        // March.
        timeSelectView.selectedCalendar.setKeepingDay(Calendar.MONTH, text.toInt() - 1)
        timeSelectView.refreshPickers()

        timeSelectView.listener?.onSelect(timeSelectView.selectedCalendar, true)
    }

    /**
     * Sets the year or month with the day at 1, then puts the day back, capped at the new month's
     * last day, so 31 January moved to February gives the end of February, not March.
     */
    private fun Calendar.setKeepingDay(field: Int, value: Int) {
        val day = this[Calendar.DAY_OF_MONTH]
        this[Calendar.DAY_OF_MONTH] = 1
        this[field] = value
        this[Calendar.DAY_OF_MONTH] = minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    /**
     * 选择天数时
     */
    private fun updateDay(timeSelectView: TimeSelectView, text: String) {
        // No cap is needed, because the day list on offer is built from the selected month's
        // actual range.
        timeSelectView.selectedCalendar[Calendar.DAY_OF_MONTH] = text.toInt()
        timeSelectView.refreshPickers()
        timeSelectView.listener?.onSelect(timeSelectView.selectedCalendar, true)
    }

    /**
     * 根据当前选定的年、月来刷新日期
     */
    private fun refreshPickers() {
        // The comparison uses full instants, time of day included, so a selection on the start day
        // but earlier than start's time is replaced by a copy of start.
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar = startCalendar.clone() as Calendar
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar = endCalendar.clone() as Calendar
        }

        // 更新 Pickers 数据
        val selectedYear: Int = selectedCalendar[Calendar.YEAR]
        val selectedMonth: Int = selectedCalendar[Calendar.MONTH] + 1
        val selectedDay: Int = selectedCalendar[Calendar.DAY_OF_MONTH]
        // Month and day lists follow the just-clamped year and month, so for the range 15 Jan to
        // 10 Mar 2024 with January selected, the day picker shows 15..31.
        val yearList: List<Int> =
                getYearRange(this.startCalendar, this.endCalendar)
        val monthList: List<Int> =
                getMonthRange(
                        this.startCalendar,
                        this.endCalendar,
                        selectedYear
                )
        val dayList: List<Int> =
                getDayRange(
                        this.startCalendar,
                        this.endCalendar,
                        selectedYear,
                        selectedMonth
                )

        yearPv.setData(formatList(yearList))
        monthPv.setData(formatList(monthList))
        dayPv.setData(formatList(dayList))

        // 选定年、月、日的索引
        yearPv.setSelected(yearList.indexOf(selectedYear))
        monthPv.setSelected(monthList.indexOf(selectedMonth))
        dayPv.setSelected(dayList.indexOf(selectedDay))
    }

    /**
     * Sets the text colour through reflection on PickerView's private mPaint field; if the field
     * is missing or of another type, the exception is printed and the picker keeps its own colour.
     */
    private fun setPvColor(pv: PickerView) {
        try {
            val pickerViewClass: Class<*> = pv.javaClass
            val field = pickerViewClass.getDeclaredField("mPaint")
            field.isAccessible = true
            (field[pv] as Paint).color = ContextCompat.getColor(context, R.color.color_title)

            pickerViewClass.getDeclaredField("mMinTextSize")
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isFromUser is true for changes made on a picker and false for setSelectTime.
     */
    interface OnTimeSelectListener {
        fun onSelect(startTime: Calendar?, isFromUser: Boolean)
    }

}
