/*
 * Wraps the preview-mode course calls on courseService in request, passing each result to a
 * caller-supplied callback and also publishing outline groups to LiveData. notifyPlan takes no id
 * and reads myDeliveryId, so that field must be set before calling it. curDate and curDayInfo are
 * held for observers, but no method here writes them.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.TaskRangeTime
import com.alvevex.ytvip.bean.course2024.TaskStatus
import com.alvevex.ytvip.service.courseService

class CourseMainTaskPreviewViewModel : BaseViewModel() {

    /**
     * Stays empty until a caller assigns it, and notifyPlan sends whatever it holds.
     */
    var myDeliveryId = ""

    //大纲列表
    var outlineGroups = MutableLiveData<List<OutlineGroupInfo>?>()

    val curDate: MutableLiveData<String> = MutableLiveData()

    val curDayInfo: MutableLiveData<CoursePlanDayInfo> = MutableLiveData()


    fun getOutlineGroupList(deliveryId: String, filterTab: Boolean? = false, function: (List<OutlineGroupInfo>?) -> Unit) {
        request({
            courseService.getOutlineListWithTask4Preview(deliveryId)
        }, {
            // A null filterTab counts as false. The callback always gets the unfiltered list: for
            // 5 groups with 2 having both flags true, LiveData gets 2 and function gets 5.
            if (filterTab == true) {
                outlineGroups.value = it?.filter { it.is_make_task == true && it.can_make_task==true }
            } else {
                outlineGroups.value = it
            }
            function(it)
        })
    }

    fun getTaskList(deliveryId: String, outlineId: String?, date: String, function: (CoursePlanDayInfo) -> Unit) {
        request({
            courseService.getPlanDayTasks4Preview(deliveryId, outlineId, date)
        }, function)
    }

    fun getTaskRangeTime(deliveryId: String, successCallback: (TaskRangeTime) -> Unit, expiredCallback: (() -> Unit)? = null) {
        request({
            courseService.taskDateRange4Preview(deliveryId)
        }, successCallback, {
            // Only this error code triggers expiredCallback; other errors do nothing inside this
            // handler.
            if (it.errCode == 70001) {  //过期
                expiredCallback?.invoke()
            }
        })
    }

    fun getTaskStatusList(deliveryId: String, outlineId: String?, startDate: String, endDate: String, function: ((List<TaskStatus>?) -> Unit)) {
        request({
            courseService.getPlanWeekStat4Preview(deliveryId, outlineId, startDate, endDate)
        }, {
            // Copies the result into a mutable list, and null passes through as null.
            function(it?.toMutableList())
        })
    }
    fun notifyPlan(notify: Boolean, function: (Any?) -> Unit) {
        request({
            courseService.reqNotifyPlan(myDeliveryId, notify)
        }, function, isShowDialog = true)
    }

}
