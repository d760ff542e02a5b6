/*
 * Handles a tap on one day in the week calendar. It checks that the day lies within the loaded
 * calendar range, moves the single selection to it, and asks the activity to load that day's task.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.annotation.SuppressLint
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.ui.english.dateInClock
import com.alvevex.ytvip.ui.english.model.YcylClockMainViewModel
import com.alvevex.ytvip.utils.OnSingleClickListener

class CalendarDayClickListener(
    private val activity: YcylClockMainActivity,
    private val bean: YcylDataBean.CalendarBean,
    private val adapter: WeekClockAdapter
) : OnSingleClickListener() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClicked(v: View?) {
        val vm = activity.mViewModel as YcylClockMainViewModel
        val resultBean = vm.mClockMainResultBean.value
        // The range bounds are the dates of the first and last calendar entries of the loaded
        // result, and both come from the view model's current value.
        val startDate = resultBean?.calendar?.firstOrNull()?.date ?: ""
        val endDate = resultBean?.calendar?.lastOrNull()?.date ?: ""
        val selectedDate = bean.date

        if (dateInClock(startDate, endDate, selectedDate ?: "")) {
            // Tapping the already selected day returns early, so the task is not fetched again.
            if (bean.isSelected) return

            // Days with status 0 are ignored without a message; only other statuses move the
            // selection.
            if (bean.status != 0) {
                // 取消选中
                val selectedIndex = adapter.data.indexOfFirst { it.isSelected }

                // Only the first selected item, found by indexOfFirst, is cleared. A result of -1
                // means nothing was selected yet.
                if (selectedIndex != -1) {
                    adapter.data[selectedIndex].isSelected = false
                }

                // 选中
                bean.isSelected = true

                // A full refresh redraws both the old and the new selected cell.
                adapter.notifyDataSetChanged()

                // Selection state and showDialog are updated before getTask is called with this
                // day's dailyId.
                activity.selectedDay = bean
                vm.showDialog = true
                activity.getTask(bean.dailyId)
            }
        } else {
            ToastUtils.showShort("当日不在打卡活动范围内哦~")
        }
    }
}
