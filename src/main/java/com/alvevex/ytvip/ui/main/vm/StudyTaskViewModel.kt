/*
 * Loads a day's study tasks and works out which of them is shown as the current task. It also
 * fetches week statistics and the allowed date range, and marks sections finished or unfinished.
 * getTaskList fills allDayTask and curDayTask, and setSubject then reads curDayTask. So setSubject
 * only finds a subject after a day's tasks have loaded.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.haibin.calendarview.Calendar
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.DayTaskInfo
import com.alvevex.ytvip.bean.course2024.TaskStatus
import com.alvevex.ytvip.service.courseService

class StudyTaskViewModel : BaseViewModel() {

    var curDayTask = MutableLiveData<DayTaskInfo.DayTask>()
    var allDayTask = MutableLiveData<DayTaskInfo?>()
    var currentSubject = MutableLiveData<DayTaskInfo.Subject?>()
    var currentCalendar = MutableLiveData<Calendar>()
    var refreshPage = MutableLiveData<Boolean>()
    /**
     * A null calendar falls back to today's date for the request. It is still stored as-is in
     * currentCalendar.
     */
    fun getTaskList(calendar: Calendar?) {
        currentCalendar.value = calendar
        request({
            val time =
                TimeUtil.getStringByFormat(calendar?.timeInMillis ?: System.currentTimeMillis(), TimeUtil.dateFormatYMD)
            courseService.getDayTasks(time)
        }, {
            allDayTask.value = it
            // Prefers the task whose myDeliveryId equals the stored firstPosCourseId and otherwise
            // takes the first task. If the stored id matches nothing, the first task is still
            // chosen.
            curDayTask.value = it?.allTasks?.find { it.myDeliveryId == firstPosCourseId } ?: it?.allTasks?.firstOrNull()
        }, {
            // On failure both values are cleared, so observers see no tasks rather than the
            // previous day's.
            allDayTask.value = null
            curDayTask.value = null
        })
    }

    fun getTaskStatusList(
        deliveryId: String?,
        outlineId: String?,
        startDate: String,
        endDate: String,
        function: (List<TaskStatus>?) -> Unit
    ) {
        request({
            courseService.getAllWeekStat(
                startDate,
                endDate
            )
        }, {
            // The callback gets a mutable copy of the returned list, or null when the response has
            // none.
            function.invoke(it?.toMutableList())
        })
    }

    // Delivery id of the task to select first, stored per user
    var firstPosCourseId: String?
        get() = SPUtils.getInstance(AppCache.getInstance().uuid).getString("StudyTaskFragment_FIRST_POSITION_COURSE")
        set(value) = SPUtils.getInstance(AppCache.getInstance().uuid).put("StudyTaskFragment_FIRST_POSITION_COURSE", value)

    fun getTaskTimeLimit(callback: (DayTaskInfo.TaskLimit?) -> Unit) {
        // The callback receives null on failure, so callers handle both outcomes in one place.
        request({ courseService.allDateRange() }, callback, {
            callback.invoke(null)
        })
    }

    fun markFinished(
        deliveryId: String?,
        outlineId: String?,
        courseSection: String?,
        finished: Boolean,
        function: (() -> Unit)
    ) {
        // Marking finished sends outlineId, while cancelling sends only deliveryId and
        // courseSection.
        request({
            if (finished) {
                courseService.reqMarkFinished(deliveryId, outlineId, courseSection)
            } else {
                courseService.reqMarkFinishedCancel(deliveryId, courseSection)
            }
        }, {
            function.invoke()
        })
    }

    fun setSubject(deliveryOutlineId: String) {
        // Becomes null when no day task is loaded or no subject has a matching deliveryOutlineId.
        currentSubject.value = curDayTask.value?.subjectList?.find { it.deliveryOutlineId == deliveryOutlineId }
    }

}
