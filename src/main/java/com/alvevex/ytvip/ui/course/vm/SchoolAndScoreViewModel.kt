/*
 * Keeps a user's exam target as it is being edited and submits it through courseService: the
 * school, major, route, department, direction and each subject's target score. The loaders fill
 * the edit* LiveData from the server, and the UI then changes them. Two mediator flags track
 * whether those selections are complete. submit reads department and direction, so
 * loadDefaultSchool or getEditResponse must fill them before it is called. getFromParentScope lets
 * fragments nested under one StudyTaskAndCourseFragment share a single instance.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.course2024.PassExamTaskStatus
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.bean.course2024.SingleNationLineRequest
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.course2024.TargetSchool
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.main.fragment.StudyTaskAndCourseFragment
import com.alvevex.ytvip.utils.SensorsDataUtil

class SchoolAndScoreViewModel : BaseViewModel() {

    companion object {
        /**
         * Walks up the parent chain, starting with the fragment itself, until it reaches a
         * StudyTaskAndCourseFragment. Every fragment under that ancestor then gets the same
         * ViewModel instance.
         */
        fun getFromParentScope(fragment: Fragment): SchoolAndScoreViewModel {
            // 从当前 Fragment 向上查找 StudyTaskAndCourseFragment，找不到时使用当前 Fragment
            var owner: Fragment? = fragment
            while (owner != null && owner !is StudyTaskAndCourseFragment) {
                owner = owner.parentFragment
            }
            // If no such ancestor exists, owner ends up null and the safe cast yields null, so the
            // ViewModel is scoped to the calling fragment alone.
            val store = owner as? ViewModelStoreOwner ?: fragment
            return ViewModelProvider(store).get(SchoolAndScoreViewModel::class.java)
        }
    }


    /**
     * True only when a major and a school are chosen and stepOne is true. It is recomputed from
     * the sources registered in init.
     */
    val hasScore = MediatorLiveData<Boolean>()
    /**
     * Uses the same checks as hasScore, but also requires a department and a direction.
     */
    val hasScoreInput = MediatorLiveData<Boolean>()
    var hasTarget = MutableLiveData<Boolean>()
    var selectTaskType = MutableLiveData(TaskFilter.taskFilters())
    var taskTypeLists = MutableLiveData(TaskFilter.taskFilters())
    var singleNationLineResponse = MutableLiveData<SingleNationLineResponse>()
    var editSingleNationLineResponse = MutableLiveData<SingleNationLineResponse>()
    var taskStatus = MutableLiveData<PassExamTaskStatus?>()

    //学校配置信息
    val targetSchool = MutableLiveData<PassTestEnterResponse.SchoolInfo>()

    //待提交专业
    var editMajor = MutableLiveData<TargetMajor>()

    //待提交的学校路径
    var editSchoolWay = MutableLiveData<Int>()

    //待提交学校
    var editSchool = MutableLiveData<SchoolLabel>()

    var editSchoolArea = MutableLiveData<TargetSchool>()

    //待提交单位
    var editDepartment = MutableLiveData<SingleNationLineResponse.Department>()

    //待提交方向
    var editDirection = MutableLiveData<SingleNationLineResponse.Department.Direction>()

    var stepOne = MutableLiveData<Boolean>()

    var editResponse = MutableLiveData<SingleNationLineResponse>()

    var clearFocus = MutableLiveData<Boolean>()



    /**
     * Each callback ignores the value that changed and re-reads every source. A MediatorLiveData
     * only reacts while it has an active observer, so the flags stay unset until something
     * observes them.
     */
    init {
        // 设置hasScore的数据源
        // 当editMajor、editSchool或stepOne中的任何一个发生变化时，都会触发hasScore的更新
        hasScore.addSource(editMajor) { updateHasScore() }
        hasScore.addSource(editSchool) { updateHasScore() }
        hasScore.addSource(stepOne) { updateHasScore() }

        // 设置hasScoreInput的数据源
        hasScoreInput.addSource(editMajor) { updateHasScoreInput() }
        hasScoreInput.addSource(editSchool) { updateHasScoreInput() }
        hasScoreInput.addSource(stepOne) { updateHasScoreInput() }
        hasScoreInput.addSource(editDepartment) { updateHasScoreInput() }
        hasScoreInput.addSource(editDirection) { updateHasScoreInput() }
    }

    private fun updateHasScore() {
        // 只有在所有条件都满足（不为null）时，hasScore才为true
        hasScore.value = editMajor.value != null && editSchool.value != null && stepOne.value == true
    }

    private fun updateHasScoreInput() {
        // 只有在所有条件都满足（不为null）时，hasScoreInput才为true
        hasScoreInput.value = editMajor.value != null && editSchool.value != null && stepOne.value == true && editDepartment.value != null && editDirection.value != null
    }

    /**
     * Calls the same endpoint as getTempTargetAndScore, but writes the result to
     * editSingleNationLineResponse instead of singleNationLineResponse.
     */
    fun getTargetAndScore() {
        request(
            block = { courseService.singleNationLine() },
            success = { result -> editSingleNationLineResponse.value = result },
            isShowDialog = true
        )
    }

    fun getTempTargetAndScore() {
        request(
            block = { courseService.singleNationLine() },
            success = { result -> singleNationLineResponse.value = result },
            isShowDialog = true
        )
    }

    /**
     * When no targetSchool config is present it loads the default school; otherwise it loads the
     * saved target. Department and direction default to the first entries, so for example the
     * first department's first direction is preselected.
     */
    fun loadDefaultSchool() {
        request(
            block = { if (targetSchool.value == null) courseService.loadDefaultSchool() else courseService.singleNationLine() },
            success = { result ->
                result?.run {
                    editMajor.value = this.major
                    editSchool.value = SchoolLabel(this.schoolName, this.schoolCode)
                    // The route string is parsed to an Int here and again for editSchoolWay; with
                    // "2", both fields get 2.
                    editSchoolArea.value = TargetSchool(areaCode, areaName, schoolCode, schoolName, way?.toIntOrNull())
                    editSchoolWay.value = this.way?.toInt()
                    editDepartment.value = this.departments?.firstOrNull()
                    editDirection.value = this.departments?.firstOrNull()?.directions?.firstOrNull()
                }
            },
            isShowDialog = true
        )
    }

    /**
     * The callback runs exactly once: with the task, or with null on a null result or an error. A
     * null time is formatted as epoch 0, and taskStatus changes only on success.
     */
    fun loadTask(timeInMillis: Long?, function: (taskStatus : PassExamTaskStatus?) -> Unit) {
        request(
            block = {
                val date = TimeUtil.formatData(TimeUtil.dateFormatYMD, timeInMillis ?: 0)
                courseService.passExamTaskStatus(date)
            },
            success = {
                taskStatus.value = it
                it?.let { task ->
                    function(task)
                } ?: function(null)
            },
            error = { function(null) }
        )
    }

    /**
     * Every subject of the selected direction must have a target and a total that parse as
     * numbers, and the target must not exceed the total. For example, target "80" against total
     * "75" shows a toast and returns without a request. With no direction or no subjects the check
     * passes.
     */
    fun submit(callBack: (() -> Unit)? = null){
        editDirection.value?.subject?.forEach {
            val target = it.targetScore?.toFloatOrNull()
            val score = it.score?.toFloatOrNull()
            val average = it.averageScore?.toFloatOrNull()
            //单科目标分不能高于总分
            if (target != null && score != null) {
                if (target > score) {
                    ToastUtils.showShort("${it.subject} 目标分不得高于总分 ${it.score}")
                    return
                }
            } else {
                ToastUtils.showShort("请完整填写各科目目标分数")
                return
            }
        }
        // Targets that do not parse count as 0. For example, targets 60 and 70 sum to 130; against
        // an average of 140 this only shows a toast and submission continues.
        val totalTarget = editDirection.value?.subject?.sumOf { it.targetScore?.toDoubleOrNull() ?: 0.0 }?: 0.0
        val average = editDirection.value?.averageScore?.toFloatOrNull() ?: 0f
        if(totalTarget < average) {
            //总分低于往年平均总分时仅提示，不拦截提交
            ToastUtils.showShort("总分低于往年平均总分")
        }
        // Fields that are not set are passed to the request as null.
        val schoolId = targetSchool.value?.passTestSchoolId
        val schooldCode = editSchool.value?.value
        val schooldName = editSchool.value?.label
        val majorId = editMajor.value?.secondLevel
        val majorName = editMajor.value?.secondName
        val way = editSchoolWay.value?.toString()
        val departId = editDepartment.value?.departmentId
        val departName = editDepartment.value?.departmentName
        val directionId = editDirection.value?.directionId
        val directionName = editDirection.value?.directionName
        val subject = editDirection.value?.subject?.map{ SingleNationLineRequest.ExchangeSubject(it.subject,it.targetScore)}
        val singleNationLineRequest = SingleNationLineRequest(schooldCode,schoolId, schooldName,majorId,majorName,way,departId,departName,directionId,directionName,subject)
        // callBack runs only after a successful submit.
        request(
            block = { courseService.submitTarget(singleNationLineRequest,pre = SensorsDataUtil.serviceHeaderPreset,cus = SensorsDataUtil.getServiceHeaderCustom()) },
            success = { callBack?.invoke() },
            isShowDialog = true
        )
    }

    /**
     * Fetches target data for the current school, major and route. It then resets department and
     * direction to the first entries of the new response, because the old selections may not exist
     * in it.
     */
    fun getEditResponse(callBack: (() -> Unit)? = null) {
        request(
            block = {
                val school = editSchool.value?.value
                val major = editMajor.value?.secondLevel
                val way = editSchoolWay.value?.toString()
                courseService.singleNationLine(school, major, way)
            },
            success = {
                editResponse.value = it
                editDepartment.value = it?.departments?.firstOrNull()
                editDirection.value = editDepartment.value?.directions?.firstOrNull()
                callBack?.invoke()
            },
            error = { callBack?.invoke() },
            isShowDialog = true
        )
    }
}
