/*
 * Sends batch delete and batch move requests for the course sections held in selectList. Each
 * method formats the given timestamp as a year-month-day string, collects the section ids, wraps
 * them in one CSTask and calls courseService inside request. It then reports true on success or
 * false on failure through the callback. selectList must be filled before either call, because its
 * value is read when the request runs.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.course2024.CSTask
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DelTaskRequest
import com.alvevex.ytvip.service.courseService

/**
 *
@desc: 课程任务批量处理
 */
class TaskBatchHandleViewModel : BaseViewModel() {
    /**
     * Neither del nor move reads this property, since their deliveryOutlineId parameter shadows
     * it.
     */
    var deliveryOutlineId: String? = null
    /**
     * If this value is null, del and move send a CSTask whose id list is null.
     */
    var selectList = MutableLiveData<MutableList<CourseSection>?>()
    var currentPageCount = MutableLiveData<Int>()
    var handleSelectAll = MutableLiveData<Boolean>()

    init {
        selectList.value?.isEmpty()
    }

    fun del(myDeliveryId: String, deliveryOutlineId: String, date: Long, function: (Boolean) -> Unit) {
        request({
            val formatOld = TimeUtil.formatData(TimeUtil.dateFormatYMD, date)
            // sections without an id are skipped
            val cta = selectList.value?.mapNotNull {
                it.courseSectionId
            }
            val csTask = CSTask(formatOld, cta)
            courseService.delTask(
                DelTaskRequest(
                    myDeliveryId = myDeliveryId,
                    deliveryOutlineId = deliveryOutlineId,
                    csList = listOf(
                        csTask
                    )
                )
            )
        }, {
            function(true)
        }, {
            function(false)
        }, true)
    }

    fun move(mDeliveryId: String, deliveryOutlineId: String, date: Long, targetTime: String, function: (Boolean) -> Unit) {
        request({
            val formatOld = TimeUtil.formatData(TimeUtil.dateFormatYMD, date)
            // sections without an id are skipped
            val cta = selectList.value?.mapNotNull {
                it.courseSectionId
            }
            val csTask = CSTask(formatOld, cta)
            // Carries the same payload as del plus targetDate, which is passed through as given
            // rather than formatted from a timestamp.
            courseService.batchMove(
                DelTaskRequest(
                    myDeliveryId = mDeliveryId,
                    deliveryOutlineId = deliveryOutlineId,
                    targetDate = targetTime,
                    csList = listOf(
                        csTask
                    )
                )
            )
        }, {
            function(true)
        }, {
            function(false)
        }, true)
    }
}
