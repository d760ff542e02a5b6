/*
 * Configures routes for the "outlineTest" exam flow of one exam id. Each builder method targets
 * one screen: the test report, the answer analysis, the estimated scores, or starting the quiz.
 * Every method sets a path and the same four delivery parameters, then returns the builder through
 * apply so calls can be chained. Calling a second method on the same builder overwrites the path
 * and those shared keys.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class NormalExamBuilder(context: Context, examId: String) :
    BaseExamRouteBuilder(context, "outlineTest", examId) {

    /**
     * report, review and score differ only in their path. Each passes answerId to
     * setAnswerIdInPath instead of storing it in params.
     */
    fun report(
        myDeliveryId: String,
        subjectCode: String,
        deliveryOutlineId: String,
        courseSection: String,
        answerId: String
    ) = apply {
        setPath("/test-report")
        setAnswerIdInPath(answerId)
        params["my_delivery_id"] = myDeliveryId
        params["subject_code"] = subjectCode
        params["delivery_outline_id"] = deliveryOutlineId
        params["course_section"] = courseSection
    }

    fun review(
        myDeliveryId: String,
        subjectCode: String,
        deliveryOutlineId: String,
        courseSection: String,
        answerId: String
    ) = apply {
        setPath("/view-analysis")
        setAnswerIdInPath(answerId)
        params["my_delivery_id"] = myDeliveryId
        params["subject_code"] = subjectCode
        params["delivery_outline_id"] = deliveryOutlineId
        params["course_section"] = courseSection
    }

    fun score(
        myDeliveryId: String,
        subjectCode: String,
        deliveryOutlineId: String,
        courseSection: String,
        answerId: String
    ) = apply {
        setPath("/estimate-scores")
        setAnswerIdInPath(answerId)
        params["my_delivery_id"] = myDeliveryId
        params["subject_code"] = subjectCode
        params["delivery_outline_id"] = deliveryOutlineId
        params["course_section"] = courseSection
    }

    /**
     * Unlike the other methods, start puts draftId and answerId into params. Both default to null,
     * and a null value is stored under its key rather than skipped.
     */
    fun start(
        myDeliveryId: String,
        subjectCode: String,
        deliveryOutlineId: String,
        courseSection: String,
        draftId: String? = null,
        answerId: String? = null
    ) = apply {
        setPath("/quiz-wizard")
        params["my_delivery_id"] = myDeliveryId
        params["subject_code"] = subjectCode
        params["delivery_outline_id"] = deliveryOutlineId
        params["course_section"] = courseSection
        params["draft_id"] = draftId
        params["answer_id"] = answerId
    }
}
