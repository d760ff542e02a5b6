/*
 * Routes a learner through the entrance flow for one deliverId by fetching the task mode status
 * from the course service and opening the screen that matches it. makePlan, startEntryTest and
 * assessmentFollowingStep each go through checkTaskModeStatus, which shows loading over the
 * activity and hands the status to a callback only when the request succeeds. The other methods
 * open a screen directly with no request. makePlan may hand off to startEntryTest, which then
 * issues its own status request.
 */
package com.alvevex.ytvip.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.haibin.calendarview.Calendar
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.bean.course2024.ModifySubject
import com.alvevex.ytvip.bean.course2024.QuestionnaireQuizStatus
import com.alvevex.ytvip.bean.course2024.QuestionnaireStatus
import com.alvevex.ytvip.bean.course2024.TaskModeStatus
import com.alvevex.ytvip.bean.course2024.TaskPlanStatusDef
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.activity.CustomTaskActivity
import com.alvevex.ytvip.ui.course.activity.LearningTaskBatchHandleActivity
import com.alvevex.ytvip.ui.course.activity.ModifyTaskActivity
import com.alvevex.ytvip.ui.exercise.activity.ComprehensiveResultActivity
import com.alvevex.ytvip.ui.exercise.activity.EntranceAssessmentActivity
import com.alvevex.ytvip.ui.exercise.activity.EntryTestDetailActivity
import com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity

object EntryTestRouter {

    /**
     * 安排计划
     *  1.学习表已填写或无需填写，且入学测试已完成或无需测试，那么进入学习计划制定页面
     *  2.否则进入入学测试流程
     *
     */
    fun makePlan(context: AppCompatActivity, deliverId: String) {
        // A null status or a null field never matches these lists, because contains(null) is
        // false, so such a result falls through to startEntryTest. For example,
        // questionnaire_finished with quiz_finished opens the plan screen, while
        // questionnaire_not_finished does not.
        checkTaskModeStatus(context, deliverId) { planStatus: TaskModeStatus? ->
            if (listOf(
                    QuestionnaireStatus.not_has_questionnaire,
                    QuestionnaireStatus.questionnaire_finished,
                    QuestionnaireStatus.questionnaire_not_restart
                )
                    .contains(planStatus?.questionnaire_status) && listOf(
                    QuestionnaireQuizStatus.not_has_quiz,
                    QuestionnaireQuizStatus.quiz_finished
                ).contains(
                    planStatus?.questionnaire_quiz_status
                )
            ) {
                formulateStudyTask(context, deliverId)
            } else {
                // startEntryTest fetches the status again instead of reusing planStatus, so a
                // second loading round trip follows.
                startEntryTest(context, deliverId)
            }
        }
    }

    fun startEntryTest(context: AppCompatActivity, deliverId: String) {
        // The branches are checked in order, with the questionnaire check first, so an unfilled
        // questionnaire wins over any quiz status. A status that matches no branch, including
        // null, opens nothing.
        checkTaskModeStatus(context, deliverId) { planStatus: TaskModeStatus? ->
            if (setOf(
                    QuestionnaireStatus.not_do_questionnaire,
                    QuestionnaireStatus.questionnaire_not_finished
                )
                    .contains(planStatus?.questionnaire_status)
            ) {//未做入学检测
                entranceAssessment(context, deliverId)
            } else if (planStatus?.questionnaire_quiz_status == QuestionnaireQuizStatus.quiz_not_finished) {//开始了入学测试
                entryTest(context, deliverId)
            } else if (planStatus?.questionnaire_quiz_status == QuestionnaireQuizStatus.quiz_finished) {//入学测试已完成
                comprehensiveResult(context, deliverId)
            } else if (planStatus?.questionnaire_quiz_status == QuestionnaireQuizStatus.not_has_quiz) {//前提是已诊断
                // Reached only when the questionnaire status is neither of the two unfinished
                // values checked first.
                formulateStudyTask(context, deliverId)
            }
        }
    }

    /**
     * 入学检测 跳页面
     */
    fun entranceAssessment(
        context: AppCompatActivity,
        deliverId: String,
        restart: Boolean = false
    ) {
        EntranceAssessmentActivity.start(context, deliverId, restart)
    }

    /**
     * 综合诊断结果 跳页面
     */
    fun comprehensiveResult(context: AppCompatActivity, deliverId: String) {
        ComprehensiveResultActivity.start(context, deliverId)
    }

    //入学测试
    fun entryTest(
        context: AppCompatActivity,
        deliverId: String,
        editSubjectCode: String? = null
    ) {
        EntryTestDetailActivity.startAction(context, deliverId, editSubjectCode)
    }

    //制定学习计划
    fun formulateStudyTask(
        context: AppCompatActivity,
        deliverId: String,
        modifyDeliveryOutlineId: String? = null
    ) {
        FormulateStudyTaskActivity.startAction(context, deliverId, modifyDeliveryOutlineId)
    }

    /**
     * 评估跟进
     * 1.如果入学测试未完成，那么跳转到入学测试的页面
     * 2.否则如果不是非任务模式，那么跳转到制定学习计划的页面
     * 3.最后执行回调
     */
    fun assessmentFollowingStep(context: AppCompatActivity, deliverId: String, successCallback: (() -> Unit)? = null) {
        // With a null status the second test is true, since null differs from not_task_mode, so
        // the plan screen opens.
        checkTaskModeStatus(context, deliverId) { planStatus: TaskModeStatus? ->
            if(planStatus?.questionnaire_quiz_status == QuestionnaireQuizStatus.quiz_not_finished){
                entryTest(context, deliverId, )
            }else if(planStatus?.task_mode_status!=TaskPlanStatusDef.not_task_mode){
                formulateStudyTask(context, deliverId)
            }
            // Runs after either branch and also when neither applies, but only after a successful
            // request, since a failure never reaches this callback.
            successCallback?.invoke()
        }
    }

    fun modifyTask(context: AppCompatActivity, deliverId: String,subject: ModifySubject){
        //专业课
        if(subject.isProfessional){
            // Professional subjects reuse the plan screen and pass the outline id as the one to
            // modify, while other subjects get the modify screen with the whole subject.
            formulateStudyTask(context,deliverId,subject.deliveryOutlineId)
        }else{//基础课
            ModifyTaskActivity.start(context,deliverId,subject)
        }
    }


    fun batchHandleTask(context: AppCompatActivity, deliverId: String, subjectCode: String,selectDate: Calendar) {
        LearningTaskBatchHandleActivity.start(context, deliverId, subjectCode,selectDate)
    }

    fun customTask(context: AppCompatActivity,deliverId: String,deliveryOutlineId:String){
        CustomTaskActivity.start(context,deliverId,deliveryOutlineId)
    }

    private fun checkTaskModeStatus(
        activity: AppCompatActivity,
        deliverId: String,
        function: ((TaskModeStatus?) -> Unit)? = null
    ) {
        // A provider scoped to the activity returns the same BaseViewModel on repeated checks from
        // that activity.
        val viewModel = ViewModelProvider(activity)[BaseViewModel::class.java]
        activity.showLoadingExt()
        viewModel.request(
            { courseService.getTaskModeStatus(deliverId) },
            {
                // The callback runs before loading is dismissed, so any screen it starts is
                // launched while the indicator is still shown.
                function?.invoke(it)
                activity.dismissLoadingExt()
            },
            {
                // On failure only the loading is cleared and the callback is skipped, so no screen
                // opens and no success callback runs.
                activity.dismissLoadingExt()
            }
        )
    }
}
