/*
 * Word-recitation screen state: each method calls apiService through the base request helper, then
 * puts the result in LiveData or passes it to a caller callback. The task fields are shared by
 * several methods and should be set before requests run. Each request reads the daily-task flag
 * from taskDailyId when it runs.
 */
package com.alvevex.ytvip.ui.english.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.service.apiService

class ReciteYCYLViewModel : BaseViewModel() {

    var position = MutableLiveData<Int>()

    var mCheckOrderBean = MutableLiveData<ReciteWordBean>()

    var courseBeanInfo = MutableLiveData<CourseBeanInfo>()

    //任务复习
    var isReviewTask: Int? = 0

    //任务
    var taskId: Int? = 0

    //当日任务
    var taskDailyId: Int? = 0

    //获取当日任务状态
    private fun taskDailyFlag(): Int {
        // A null or non-positive id gives 0; for example, 5 gives 1, while 0 or -1 gives 0.
        return if ((taskDailyId ?: 0) > 0) 1 else 0
    }

    //背单词；有当日任务时带上任务参数
    fun reciteWordPackage(packageId: String?, sectionId: String?, function: () -> Unit) {
        request({
            // With a daily task, the longer overload sends the task ids, the flag and
            // isReviewTask. Otherwise only the package and section are sent.
            if (taskDailyFlag() > 0) {
                apiService.wordPackageRecite(
                    packageId,
                    sectionId,
                    taskDailyId,
                    taskId,
                    taskDailyFlag(),
                    isReviewTask
                )
            } else {
                apiService.wordPackageRecite(packageId, sectionId)
            }
        }, {
            // The callback runs after mCheckOrderBean is set, so it can read the new value.
            mCheckOrderBean.value = it
            function.invoke()
        }, {}, true)
    }

    //重学
    fun relearnPackage(progressId: Int?, function: () -> Unit) {

        request({ apiService.relearnPackage(progressId, taskDailyFlag()) }, {
            function.invoke()
        }, {}, false)
    }

    //学习报告
    fun wordPackageStudyReport(
        sectionId: String?,
        deliveryId: String?,
        stageId: String?,
        unitGroupId: String?,
        unitId: String?
    ) {
        request({
            // The success and error handlers are empty, so the report result is not kept.
            apiService.wordPackageStudyReport(sectionId, deliveryId, stageId, unitGroupId, unitId)
        }, {
        }, {})
    }

    fun ycylCourse() {
        request({ apiService.ycylCourse("2") }, {
            courseBeanInfo.value = it
        }, {}, false)
    }

    fun packagePractise(
        courseSectionId: String?,
        wordPackageId: Int?,
        progressId: Int?,
        practiseId: Int?, function: (PracticeQuestionBean?) -> Unit
    ) {
        request({

            //没有章节ID时按进度和练习ID获取

            if (TextUtils.isEmpty(courseSectionId)) {
                apiService.practisePackage(progressId, practiseId, 0, taskDailyFlag())
            } else {
                apiService.practisePackage(wordPackageId, courseSectionId, 0)
            }
        }, { function.invoke(it) }, {}, false)
    }

}
