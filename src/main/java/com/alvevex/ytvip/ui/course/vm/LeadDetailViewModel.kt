/*
 * Wraps the course service's lead-plan calls: plan info, a day's schedule, weekly progress and
 * comment submission. Each method runs its call through request and hands the result to a
 * caller-supplied callback, and only getLeadPlanInfo also stores its result in planInfo.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanState
import com.alvevex.ytvip.bean.course2024.LeadTaskCommentReq
import com.alvevex.ytvip.service.courseService

class LeadDetailViewModel : BaseViewModel() {
    val planInfo = MutableLiveData<LeadPlanInfo?>()
    val dayInfo = MutableLiveData<LeadPlanDayInfo?>()

    var isRestart = false


    /**
     * 获取计划天的每日安排
     */
    fun getLeadPlanDayInfo(
        deliveryId: String?,
        planId: String?,
        date: String?,
        function: (LeadPlanDayInfo?) -> Unit
    ) {
        // function is passed only as the success handler, so it receives the day info only when
        // the call succeeds.
        request({
            courseService.getLeadPlanDayInfo(deliveryId, planId, date)
        }, {
            function(it)
        })
    }


    /**
     * 获取线上计划的基础信息
     */
    fun getLeadPlanInfo(
        deliveryId: String?, planId: String?, success: (LeadPlanInfo?) -> Unit,
        onFinish: (() -> Unit)? = null
    ) {
        // On success, planInfo is set before success runs, so observers and the callback see the
        // same value; onFinish is invoked on both the success and failure paths.
        request({
            courseService.getLeadPlanInfo(deliveryId, planId)
        }, {
            planInfo.value = it
            success(it)
            onFinish?.invoke()
        }, {
            onFinish?.invoke()
        })
    }


    /**
     * 获取线上计划的周进度状态（每个计划天的完成进度）
     */
    fun getLeadPlanWeekStat(
        deliveryId: String?,
        planId: String?,
        startDate: String?,
        endDate: String?,
        function: (List<LeadPlanState>?) -> Unit
    ) {
        // As with the day info, function is given only as the success handler.
        request({
            courseService.getLeadPlanWeekStat(deliveryId, planId, startDate, endDate)
        }, {
            function(it)
        })
    }


    /**
     * 线上计划提交点评
     */
    fun leadComment(
        deliveryId: String?, planId: String?, ratingBarList: HashMap<LeadPlanInfo.Comment.Dimension,Float>,
        content: String, function: (Boolean) -> Unit
    ) {
        // The star-to-level conversion runs inside the request block, so it is part of the request
        // call.
        request({
            val states = mutableListOf<LeadPlanInfo.Comment.Dimension>()
            ratingBarList.forEach {
                // Mutates each Dimension key in place: ratingLevel is the star value truncated,
                // minus one, e.g. 3.5 stars gives 3 - 1 = 2.
                it.key.ratingLevel = it.value.toInt() -1
                states.add(it.key)
            }
            courseService.leadComment(
                LeadTaskCommentReq(
                    states,
                    content,
                    deliveryId, planId
                )
            )
        }, {
            // The callback reports the outcome as a Boolean: true on success, false on failure.
            function(true)
        }, {
            function(false)
        }, true)
    }
}
