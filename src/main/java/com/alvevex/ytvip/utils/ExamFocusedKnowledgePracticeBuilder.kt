/*
 * Builds an exam route of type examFocusedKnowledgePractice for one knowledge id.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class ExamFocusedKnowledgePracticeBuilder constructor(
    context: Context,
    knowledgeId: String
) : BaseExamRouteBuilder(context, "examFocusedKnowledgePractice", knowledgeId) {

    /**
     * 入口
     * @param subjectId 科目
     */
    fun start(
        subjectId: String,
        answerId: String? = null,
    ): BaseExamRouteBuilder {
        // Sets the path and params held by the base builder, then returns it for chaining.
        // answerId is put even when it is null.
        path = "/specific-test"
        params.apply {
            put("subject_id", subjectId)
            put("answer_id", answerId)
        }
        return this

    }

}
