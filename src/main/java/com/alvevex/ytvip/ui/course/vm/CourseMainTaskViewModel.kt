/*
 * Runs course service calls for the course task screen through the base request helper, which
 * hands each result to a success block. Outline groups are stored in LiveData and can be filtered.
 * The other calls pass their results straight to caller callbacks. curDate and curDayInfo are held
 * here but not set in this class.
 */
package com.alvevex.ytvip.ui.course.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.TaskRangeTime
import com.alvevex.ytvip.bean.course2024.TaskStatus
import com.alvevex.ytvip.service.courseService

class CourseMainTaskViewModel : BaseViewModel() {
    /**
     * Holds the last fetched groups, or, when filtering, only those with both is_make_task and
     * can_make_task true.
     */
    var outlineGroups = MutableLiveData<List<OutlineGroupInfo>>()

    val curDate = MutableLiveData<String>()
    val curDayInfo = MutableLiveData<CoursePlanDayInfo>()

    fun getOutlineGroupList(deliveryId: String, filterTab: Boolean? = false, function: (List<OutlineGroupInfo>?) -> Unit) {
        request(
            { courseService.getOutlineListWithTask(deliveryId) },
            {
                // A null filterTab counts as false, so no filtering happens.
                if (filterTab == true) {
                    outlineGroups.value = it?.filter { group -> group.is_make_task == true && group.can_make_task == true }
                } else {
                    outlineGroups.value = it
                }
                // The callback gets the unfiltered response even when the LiveData holds a
                // filtered list.
                function.invoke(it)
            })
    }

    fun getTaskList(deliveryId: String, outlineId: String?, date: String, function: (CoursePlanDayInfo) -> Unit) {
        request(
            { courseService.getPlanDayTasks(deliveryId, outlineId, date) },
            function
        )
    }

    fun getTaskRangeTime(
        deliveryId: String,
        outlineId: String? = null,
        isShowDialog: Boolean? = true,
        function: (TaskRangeTime?) -> Unit
    ) {
        // On failure the callback still runs, with null, and a null isShowDialog falls back to
        // true.
        request(
            {
                // A null or empty outlineId selects the whole-delivery range, so outlineId is
                // non-null in the else branch.
                if (TextUtils.isEmpty(outlineId)) {
                    courseService.taskDateRange(deliveryId)
                } else {
                    courseService.dateRange(deliveryId, outlineId.toString())
                }
            },
            { timeInfo ->
                function.invoke(timeInfo)
            },
            { function.invoke(null) }, isShowDialog ?: true)
    }

    fun getTaskStatusList(deliveryId: String, outlineId: String?, startDate: String, endDate: String, function: (MutableList<TaskStatus>?) -> Unit) {
        request(
            {
                courseService.getPlanWeekStat(deliveryId, outlineId, startDate, endDate)
            }, {
                // A null response stays null; otherwise the callback gets a new mutable list.
                function.invoke(it?.toMutableList())
            }
        )
    }

    fun markFinished(deliveryId: String, outlineId: String?, courseSection: String?, finished: Boolean, function: () -> Unit) {
        request(
            {
                // Marking sends outlineId, but cancelling sends only deliveryId and courseSection.
                if (finished) {
                    courseService.reqMarkFinished(deliveryId, outlineId, courseSection)
                } else {
                    courseService.reqMarkFinishedCancel(deliveryId, courseSection)
                }
            }, {
            //返回值不重要
            function.invoke()
        })
    }
}
