/*
 * Bottom popup for moving a task to another date. Tapping the input row opens a calendar limited
 * to rangeTime's start and end. A pick there is stored, shown as formatted text, and enables the
 * confirm button. Confirming sends the shown text, with slashes turned into dashes, to function
 * and then closes the popup.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.haibin.calendarview.Calendar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.TaskRangeTime
import com.alvevex.ytvip.databinding.PopMoveTaskDateBinding

class MoveTaskToDatePopWindow(
    context: Context,
    private val rangeTime: TaskRangeTime? = null,
    private val function: (String) -> Unit
) : BottomPopupView(context) {

    private var binding: PopMoveTaskDateBinding? = null

    private var selectedDate: Calendar? = null

    override fun onCreate() {
        super.onCreate()
        // Binds the layout already inflated from getImplLayoutId through its root view, so the
        // click listeners below can be set.
        binding = DataBindingUtil.bind(findViewById<View>(R.id.cl_parent))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.rlInput?.setOnClickListener {
            // A new calendar popup is built on each tap, so it opens at the current selectedDate,
            // which is the last pick.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .asCustom(
                    CalendarDateSelectPopWindow(
                        context,
                        selectedDate,
                        rangeTime?.start,
                        rangeTime?.end
                    ) {
                        selectedDate = it
                        binding?.tvTime?.apply {
                            text =
                                it?.let { it1 ->
                                    TimeUtil.formatData(
                                        TimeUtil.dateFormatYMD2,
                                        it1.timeInMillis
                                    )
                                }
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.alvevex.ytvip.R.color.color_subtitle
                                )
                            )
                            // A calendar pick enables confirm.
                            binding?.tvAction?.isEnabled = true
                        }
                    }).show()
        }

        binding?.tvAction?.setOnClickListener {
            // The date comes from the displayed text, so it follows TimeUtil.dateFormatYMD2 except
            // that any "/" becomes "-".
            function.invoke(binding?.tvTime?.text.toString().replace("/", "-"))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_move_task_date
}
