/*
 * Builds routes for the "daiXue" exam flow. Each method sets a page path and its parameters on the
 * shared builder state, then returns the same builder so calls can chain. A later call replaces
 * the path set by an earlier one.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class TaskExamBuilder(
    context: Context,
    examId: String
) :
    BaseExamRouteBuilder(context, "daiXue", examId) {
    /**
     * Start passes answerId as a query parameter. Review, report and score put it into the path
     * through setAnswerIdInPath instead.
     */
    fun start(
        myDeliveryId: String,
        planId: String,
        taskId: String,
        draftId: String? = null,
        answerId: String? = null
    ): TaskExamBuilder {
        path = "/quiz-wizard"
        params.put("my_delivery_id", myDeliveryId)
        params.put("plan_id", planId)
        params.put("task_id", taskId)
        params.put("draft_id", draftId)
        params.put("answer_id", answerId)
        return this
    }

    fun review(myDeliveryId: String,planId:String,taskId:String,answerId:String): TaskExamBuilder {
        path = "/view-analysis"
        setAnswerIdInPath(answerId)
        params.put("my_delivery_id", myDeliveryId)
        params.put("plan_id", planId)
        params.put("task_id", taskId)
        return this
    }

    /**
     * answerId has no default but follows the defaulted draftId, so a caller who skips draftId
     * must pass answerId by name.
     */
    fun report(
        myDeliveryId: String,
        planId: String,
        taskId: String,
        draftId: String? = null,
        answerId: String
    ): TaskExamBuilder {

        path = "/test-report"
        setAnswerIdInPath(answerId)
        params.put("my_delivery_id", myDeliveryId)
        params.put("plan_id", planId)
        params.put("draft_id", draftId)
        params.put("task_id", taskId)
        return this
    }

    fun score(
        myDeliveryId: String,
        planId: String,
        taskId: String,
        answerId: String
    ): TaskExamBuilder {
        path = "/estimate-scores"
        setAnswerIdInPath(answerId)
        params.put("my_delivery_id", myDeliveryId)
        params.put("plan_id", planId)
        params.put("task_id", taskId)
        return this
    }
}
