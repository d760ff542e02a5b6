/*
 * Loads a class-hour confirmation detail, then its evaluation content, and submits an evaluation.
 * reqEvaluationInfo nests the second request inside the first one's result handler, and the
 * detail's subject type supplies the scenario code for that second call. The caller receives both
 * results together, and sectionUUid is read by both fetches.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.service.getCourseService

class CourseConfirmCommentViewModel: BaseViewModel() {

    /**
     * Assign this before calling reqEvaluationInfo, because both of its requests send it as the
     * section key.
     */
    var sectionUUid: String? = ""

    /**
     * 请求 评价信息
     * */
    fun reqEvaluationInfo(function: ((ClassHoursConfirmDetailBean?, EvaluationContent?) -> Unit)) {
        request({
            getCourseService().getClassHoursConfirmDetail(sectionUUid)
        }, { classHoursConfirmDetailBean ->
            request({
                // A null detail or subject type enum sends a null scenario code.
                getCourseService().reqEvaluationInfo(
                    classHoursConfirmDetailBean?.getSubjectTypeEnum()?.scenarioCode,
                    sectionUUid
                )
            }, { evaluationContent ->
                function.invoke(classHoursConfirmDetailBean, evaluationContent)
            }, isShowDialog = true)
        })
    }

    /**
     * 请求 提交评价信息
     * */
    fun reqSubmitEvaluation(requestBody: EvaluationRequest, function: (() -> Unit)) {
        request({
            getCourseService().reqSubmitEvaluation(requestBody)
        }, {
            // The callback receives no payload; the caller gets no data from the submission.
            function.invoke()
        }, isShowDialog = true)
    }

}
