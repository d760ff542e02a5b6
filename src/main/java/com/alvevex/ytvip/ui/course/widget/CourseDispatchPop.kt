package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CourseDispatchPlan
import com.alvevex.ytvip.bean.course2024.dayNumberToName
import com.alvevex.ytvip.databinding.PopCourseDispatchBinding
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Adds one row to the weekly course plan: pick one or more of the still unassigned weekdays and
 * the number of courses per day; confirm hands the new assignment to onPick.
 */
class CourseDispatchPop(
    context: Context,
    unassignedDays: Set<Int>?,
    private val onPick: (CourseDispatchPlan.CourseAssignment) -> Unit
) : BasePopupWindow(context) {

    private class Day(val number: Int) : SelectSubjectKTAdapter.ISelect {
        override fun id(): String = number.toString()

        override fun getSelectName(): String = dayNumberToName(number)
    }

    private val binding: PopCourseDispatchBinding? = DataBindingUtil.bind(contentView)

    private val dayAdapter = SelectSubjectKTAdapter<Day>()

    init {
        setPopupGravity(Gravity.BOTTOM)
        dayAdapter.setRadioMode(false)
        dayAdapter.setNewData(unassignedDays.orEmpty().sorted().map { Day(it) })
        binding?.rcvDays?.layoutManager = GridLayoutManager(context, 4)
        binding?.rcvDays?.adapter = dayAdapter
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.tvConfirm?.setOnClickListener { onConfirm() }
    }

    private fun onConfirm() {
        val days = dayAdapter.selectItem.map { it.number }.toSet()
        if (days.isEmpty()) {
            ToastUtils.showShort("请选择上课日期")
            return
        }
        val count = binding?.etCourseNum?.text?.toString()?.trim()?.toIntOrNull()
        if (count == null || count <= 0) {
            ToastUtils.showShort("请输入每天的课程数量")
            return
        }
        onPick(CourseDispatchPlan.CourseAssignment(days, count))
        dismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_course_dispatch)
    }
}
