/*
 * Shows a popup for moving a task to a new date, offering quick tomorrow and day-after-tomorrow
 * choices plus a custom date picker, and reports the chosen day and a label to an
 * OnDateSelectListener. The constructor wires up the filter grid and the confirm and close
 * buttons. setDefaultDate and setDateRange then seed the selection, the allowed range and the
 * picker, and setDateRange also enables the quick choices against that range and the default day.
 * Grid clicks, the picker and the confirm button all share selectedFilters and selectedDate, which
 * confirm reads last.
 */
package com.alvevex.ytvip.ui.passexam.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemTaskFilterChildBinding
import com.alvevex.ytvip.databinding.PopTaskAdjustDateBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import com.alvevex.ytvip.ui.course.vm.TaskFilter
import com.alvevex.ytvip.widget.time.TimeSelectView
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class AdjustTaskDatePopup(
    fragment: Fragment,
    private val hasTodayAndTomorrow: Boolean,
): BasePopupWindow(fragment.requireContext()) {

    private var binding: PopTaskAdjustDateBinding? = null
    /**
     * Holds the current choice. A grid click always replaces it with a single filter, and confirm
     * reads only its first entry. With quick choices it starts as a copy of the view model's
     * selected task types, or null when that value is null.
     */
    private var selectedFilters: MutableList<TaskFilter>? = null
    /**
     * Only used to disable a quick choice that falls on the same calendar day as this date.
     */
    private var defaultDate: Calendar = Calendar.getInstance()
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Null until setDateRange gets a start strictly before its end, or until addDatePicker falls
     * back to a range from now to three months ahead.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var dateSelectListener: OnDateSelectListener? = null
    private var filterAdapter: BaseQuickAdapter<TaskFilter, BaseDataBindingHolder<ItemTaskFilterChildBinding>>? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_task_adjust_date)
    }

    init {
        binding = DataBindingUtil.bind(contentView)
        val activityViewModel = SchoolAndScoreViewModel.getFromParentScope(fragment)
        selectedFilters = if (hasTodayAndTomorrow) {
            activityViewModel.selectTaskType.value?.toMutableList()
        } else {
            mutableListOf(TaskFilter.ADJUST_CUSTOM)
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        filterAdapter = object : BaseQuickAdapter<TaskFilter, BaseDataBindingHolder<ItemTaskFilterChildBinding>>(
            R.layout.item_task_filter_child,
            TaskFilter.taskAdjustFilters()
        ) {
            override fun convert(holder: BaseDataBindingHolder<ItemTaskFilterChildBinding>, item: TaskFilter) {
                // An item shows as selected only if it is in selectedFilters; a null list selects
                // nothing.
                holder.dataBinding?.hasSelect = selectedFilters?.contains(item) == true
                holder.dataBinding?.item = item
                // clickEnable is written by setDateRange; until then a null value leaves the item
                // disabled.
                holder.itemView.isEnabled = item.clickEnable ?: false
                holder.itemView.isClickable = item.clickEnable ?: false
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val filter = getItem(position)
                // Disabled items are ignored here as well as by the view, so the selection and the
                // confirm state change only on enabled taps.
                if (filter.clickEnable != true) return@setOnItemClickListener
                binding?.tvConfirm?.isEnabled = true
                selectedFilters = mutableListOf(filter)
                // Shows or hides the picker container depending on whether the custom filter is
                // now the selection.
                binding?.llDatePickerContainer?.setGone(selectedFilters?.contains(TaskFilter.ADJUST_CUSTOM) == true)
                notifyDataSetChanged()
            }
        }
        binding?.rvList?.let {
            it.adapter = filterAdapter
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
        binding?.tvConfirm?.setOnClickListener {
            if (hasTodayAndTomorrow) {
                // Quick choices are recomputed from the clock at confirm time, keeping the present
                // time of day. Any other selection, including custom or none, keeps selectedDate
                // as set by setDefaultDate or the picker.
                selectedDate = when (selectedFilters?.firstOrNull()) {
                    TaskFilter.ADJUST_TOMORROW -> {
                        Calendar.getInstance().apply {
                            timeInMillis = System.currentTimeMillis()
                            add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                    TaskFilter.ADJUST_AFTER_TOMORROW -> {
                        Calendar.getInstance().apply {
                            timeInMillis = System.currentTimeMillis()
                            add(Calendar.DAY_OF_MONTH, 2)
                        }
                    }
                    else -> selectedDate
                }
            }
            val filter = selectedFilters?.firstOrNull()
            var filterStr = "自定义时间"
            if (hasTodayAndTomorrow) {
                // The label depends on the filter's position in taskAdjustFilters, so positions 0
                // and 1 must stay the two quick choices. A null or unknown filter gives -1 and
                // keeps the default label.
                when (TaskFilter.taskAdjustFilters().indexOf(filter)) {
                    0 -> filterStr = "明天"
                    1 -> filterStr = "后天"
                }
            }
            // Passes the Calendar instance held in selectedDate itself, so the listener receives
            // the popup's own object rather than a copy.
            dateSelectListener?.onDateSelected(selectedDate, filterStr)
            dismiss()
        }

        if (hasTodayAndTomorrow) {
            binding?.llDatePickerContainer?.setGone(selectedFilters?.contains(TaskFilter.ADJUST_CUSTOM) == true)
        }
        // The container and the list get opposite setGone flags based on hasTodayAndTomorrow.
        // Confirm starts enabled only when there are no quick choices, so otherwise a grid tap
        // must enable it first.
        binding?.llDatePickerContainer?.setGone(!hasTodayAndTomorrow)
        binding?.rvList?.setGone(hasTodayAndTomorrow)
        binding?.tvConfirm?.isEnabled = !hasTodayAndTomorrow
    }



    /**
     * Builds a TimeSelectView over startDate to endDate. If either bound is missing, it stores a
     * range from now to three months ahead. It preselects selectedDate and appends the view to the
     * container, so each call appends another picker. Every pick overwrites selectedDate, and a
     * null pick is ignored.
     */
    private fun addDatePicker() {
        if (binding == null) return
        val timeSelectView = TimeSelectView(context)
        if (startDate == null || endDate == null) {
            startDate = Calendar.getInstance()
            endDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, 3)
            }
        }
        timeSelectView.setDateRange(startDate!!, endDate!!)
        timeSelectView.setSelectTime(selectedDate)
        timeSelectView.hideYear(false)
        timeSelectView.setOnTimeSelectListener(object : TimeSelectView.OnTimeSelectListener{
            override fun onSelect(calendar: Calendar?, fromUser: Boolean) {
                calendar?.let {
                    selectedDate = it
                }
            }
        })
        binding?.llDatePickerContainer?.addView(timeSelectView)
    }

    /**
     * Compares year and day of year only, so different times on the same calendar day count as
     * equal.
     */
    private fun isSameDay(calendar: Calendar, calendar2: Calendar): Boolean {
        return calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }

    fun setOnDateSelectListener(listener: OnDateSelectListener?) {
        this.dateSelectListener = listener
    }

    /**
     * A range whose start is not before its end is ignored and leaves any earlier range in place,
     * but the picker is still added below.
     */
    fun setDateRange(startDate: Calendar, endDate: Calendar) {
        if (startDate.before(endDate)) {
            this@AdjustTaskDatePopup.startDate = startDate.clone() as Calendar
            this@AdjustTaskDatePopup.endDate = endDate.clone() as Calendar
            // Bounds are inclusive and compared to the millisecond. For example, with the end at
            // tomorrow 00:00, tomorrow computed as now plus one day lies after the end, so the
            // tomorrow choice stays disabled.
            fun isInRange(calendar: Calendar): Boolean {
                return this@AdjustTaskDatePopup.startDate?.let { start ->
                    this@AdjustTaskDatePopup.endDate?.let { end ->
                        return !calendar.before(start) && !calendar.after(end)
                    }
                } == true
            }

            // Offsets from the current day, matching the dates confirm delivers; setDefaultDate
            // should still run before this for the same-day check to use the intended day.
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            val afterTomorrow = Calendar.getInstance()
            afterTomorrow.add(Calendar.DAY_OF_MONTH, 2)
            // Only the two quick choices get clickEnable written here; other filters keep whatever
            // value they already have.
            val filters = TaskFilter.taskAdjustFilters()
            // Tomorrow / day after tomorrow are selectable only inside the range and when not the default day
            filters.forEach {
                val timeFilterStart = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                val timeFilterEnd = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DAY_OF_MONTH, 2)
                }
                when (it) {
                    TaskFilter.ADJUST_TOMORROW -> {
                        it.clickEnable = isInRange(tomorrow) && !isSameDay(timeFilterStart, this@AdjustTaskDatePopup.defaultDate)
                    }
                    TaskFilter.ADJUST_AFTER_TOMORROW -> {
                        it.clickEnable = isInRange(afterTomorrow) && !isSameDay(timeFilterEnd, this@AdjustTaskDatePopup.defaultDate)
                    }
                    else -> Unit
                }
            }
            // Resets the grid to the freshly computed list so the new enabled states are drawn.
            filterAdapter?.setNewInstance(filters)
        }
        addDatePicker()
    }

    /**
     * Call order matters. Before setDateRange there is no range, so any date is accepted, and no
     * picker exists yet for the loop below to update; addDatePicker later preselects selectedDate
     * instead.
     */
    fun setDefaultDate(date: Calendar) {
        fun isInRange(calendar: Calendar): Boolean {
            return startDate?.let { start ->
                endDate?.let { end ->
                    return !calendar.before(start) && !calendar.after(end)
                }
            } == true
        }

        // Example: with a range from today to two weeks ahead, a date a month away is out of range
        // and is replaced by the range end.
        if (startDate == null || endDate == null || isInRange(date)) {
            this.defaultDate = date.clone() as Calendar
            this.selectedDate = date.clone() as Calendar
        } else {
            // An out-of-range date falls back to the range end, stored without cloning so later
            // edits to it also move endDate; with no range the date is taken as given.
            endDate?.let {
                this.defaultDate = it
                this.selectedDate = it
            }
        }
        // Keeps any pickers already added in step with the new selection.
        binding?.llDatePickerContainer?.let { container ->
            for (i in 0 until container.childCount) {
                (container.getChildAt(i) as? TimeSelectView)?.setSelectTime(selectedDate)
            }
        }
    }

    /**
     * selectMode receives the label chosen on confirm, not a filter value.
     */
    interface OnDateSelectListener {
        fun onDateSelected(calendar: Calendar, selectMode: String)
    }
}
