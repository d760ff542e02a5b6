/*
 * Backs a pass-exam daily task screen. It loads one day's tasks into the observable dayTask and
 * sends finish-marking, sign-in submission and task-moving requests through the shared request
 * helper. Every other result comes back through a callback, and none of those methods update
 * dayTask.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CSTask
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DelTaskRequest
import com.alvevex.ytvip.bean.course2024.passexam.PassTestDayTasksResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskMoveDateResponse
import com.alvevex.ytvip.extentions.uploadImages
import com.alvevex.ytvip.service.courseService

class StudyPassExamTaskSubViewModel : BaseViewModel() {
    /**
     * Assigned only in the success handler of reqDayTasks, so it holds the last day loaded until
     * another load succeeds.
     */
    val dayTask = MutableLiveData<PassTestDayTasksResponse>()


    fun markFinished(
        deliveryId: String?,
        outlineId: String?,
        courseSection: String?,
        finished: Boolean,
        function: () -> Unit
    ) {
        request({
            // True marks the section finished and sends the outline id; false cancels the mark and
            // leaves the outline id out.
            if (finished) {
                courseService.reqMarkFinished(deliveryId, outlineId, courseSection)
            } else {
                courseService.reqMarkFinishedCancel(deliveryId, courseSection)
            }
        }, { function() })
    }


    fun reqDayTasks(date: String?, subjectId: String?) {
        request({ courseService.reqPassTestDayTasks(date, subjectId) }, {
            dayTask.value = it
        })
    }

    fun reqPassTestSmallSignInTaskSubmit(date: String, taskId:String,answer: String,
                                         images2Upload: List<String>, callback:(Any?)->Unit) {
        // Upload the images first, then submit the answer with the uploaded image list
        uploadImages(images2Upload) { images: List<String> ->
            request({ courseService.reqPassTestSmallSignInTaskSubmit(date, taskId,answer,images) }, callback)
        }
    }
    fun reqTaskMove(courseSection: CourseSection, curDate:Long, targetTime:Long,function: (Boolean) -> Unit) {
        request({
            val myDeliveryId = courseSection.myDeliveryId
            val deliveryOutlineId = courseSection.deliveryOutlineId
            // Moves exactly one section off curDate. Its id list is null rather than empty when
            // courseSectionId is null. Both dates use yyyy-MM-dd.
            val cSTaskList = listOf(CSTask(TimeUtils.millis2String(curDate,"yyyy-MM-dd"), courseSection.courseSectionId?.let { listOf(it) }))
            val toDate = TimeUtils.millis2String(targetTime,"yyyy-MM-dd")
            val delTaskRequest = DelTaskRequest(
                myDeliveryId, deliveryOutlineId, cSTaskList,
                toDate
            )
            courseService.batchMove(delTaskRequest)
        }, {
            // Success reports true and the error handler reports false, so callers branch on a
            // single flag.
            function.invoke(true)
        }, error = {
            function.invoke(false)
        },true)
    }

    /**
     * Hands the response straight to callback instead of storing it like reqDayTasks.
     */
    fun reqTaskMoveDate(myDeliveryId: String?, callback: (PassTestTaskMoveDateResponse?) -> Unit) {
        request({
            courseService.reqPassTestTaskMoveDate(myDeliveryId)
        }, callback)
    }

}
