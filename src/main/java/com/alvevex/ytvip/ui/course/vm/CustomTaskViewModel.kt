/*
 * Holds the state of a custom task form as LiveData: selected units, distribution mode, weekly
 * dispatch plan, learning hour and effective date. Requests go through the base request helper,
 * and results come back either through callbacks or by setting LiveData. The unit list is cached
 * once it loads, so later calls skip the network. submit builds its request from whatever the
 * LiveData fields hold at that moment. A learning-hour result is dropped if the first selected
 * unit has changed since it was asked for.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CourseDispatchPlan
import com.alvevex.ytvip.bean.course2024.DistributeMode
import com.alvevex.ytvip.bean.course2024.LearningHour
import com.alvevex.ytvip.bean.course2024.SelectUnit
import com.alvevex.ytvip.bean.course2024.SubmitCustomTaskRequest
import com.alvevex.ytvip.bean.course2024.TaskRangeTime
import com.alvevex.ytvip.service.courseService
import java.util.Date

class CustomTaskViewModel : BaseViewModel() {

    /**
     * Cache filled only by a successful getUnitList request; a failed request leaves it null, so
     * the next call asks the server again.
     */
    private var unitList: List<SelectUnit>? = null

    val selectUnit = MutableLiveData<List<SelectUnit>>()
    val distributionMode = MutableLiveData<DistributeMode>()
    /**
     * Starts with a default plan, so submit reads a non-null value unless something sets it to
     * null.
     */
    val courseDispatchPlan = MutableLiveData(CourseDispatchPlan())
    val learningHour = MutableLiveData<LearningHour>()
    val effectiveDate = MutableLiveData<Date>()

    /**
     * 获取生效日期范围
     */
    fun getEffectiveDateRange(deliveryId: String, function: (TaskRangeTime?) -> Unit) {
        request({
            courseService.reqEffectiveDateRange(deliveryId)
        }, function, isShowDialog = true)
    }

    /**
     * 获取单元列表
     * @param function 方法回调, 参数为当前的单元列表, 请求失败时为null
     */
    fun getUnitList(
        myDeliveryId: String, deliveryOutlineId: String,
        function: (List<SelectUnit>?) -> Unit
    ) {
        // On a cache hit the callback runs right away, with no request and no dialog.
        if (unitList != null) {
            function(unitList)
        } else {
            request({
                courseService.getCustomUnitList(myDeliveryId, deliveryOutlineId)
            }, {
                unitList = it
                function(it)
            }, {
                function(null)
            }, isShowDialog = true)
        }

    }

    /**
     * 提交自定义任务
     */
    fun submit(
        deliveryId: String,
        deliveryOutlineId: String,
        isDistributeFinished: Boolean,
        function: (Boolean) -> Unit
    ) {
        request({
            val selectedUnitList = selectUnit.value
            val unitNumberArray = selectedUnitList?.map { it.unitNumber }
            // Unit numbers 1 and 3 give "1,3"; a null selection gives "".
            var m = unitNumberArray?.joinToString(",") ?: ""

            //开课模式
            val distributeMode = distributionMode.value?.name ?: ""
            //每周课表
            val weeklyCourseCounts = courseDispatchPlan.value?.getWeeklyCourseCounts() ?: emptyList()
            //生效时间
            val effectiveDateString = TimeUtils.date2String(effectiveDate.value, "yyyy-MM-dd")
            courseService.submitCustomTask(
                SubmitCustomTaskRequest(
                    deliveryId, deliveryOutlineId, unitNumber = m,
                    isDistributeFinished, distributeMode, weeklyCourseCounts,
                    validDate = effectiveDateString
                )
            )
        }, {
            function(true)
        }, {
            function(false)
        }, isShowDialog = true)
    }

    /**
     * 获取学时
     */
    fun getLearningHour(deliveryId: String, deliveryOutlineId: String, unit: SelectUnit?) {
        // Passing a null unit clears the learning hour without a request.
        if (unit == null) {
            learningHour.value = null
            return
        }
        request({
            courseService.getLearningHour(deliveryId, deliveryOutlineId, unit.unitNumber.toString())
        }, {
            // Takes the section number of the first selected unit, which is compared with the
            // requested unit's to detect a selection change during the request.
            val outlineId = selectUnit.value?.getOrNull(0)?.courseSectionNum
            //当前界面的单元没有变动，才更新
            if (outlineId == unit.courseSectionNum) {
                learningHour.value = it
            } else {
                learningHour.value = null
            }
        }, {
            // On failure the learning hour is cleared.
            learningHour.value = null
        })
    }

    fun getTaskRangeTime(deliveryId: String, outlineId: String, function: (TaskRangeTime?) -> Unit) {
    }
}
