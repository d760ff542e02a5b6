package com.alvevex.ytvip.utils

import android.content.Context

/**
 * 押题组路由构建器
 */
class TestGroupBuilder(
    context: Context,
    examId: String
) : BaseExamRouteBuilder(context, "testGroup", examId) {

    /**
     * 显示估分报告
     * @param answerId 答题记录ID
     * @param quizId 题目ID
     * @param bizSubjectId 业务科目ID
     * @param bcTemplateId 模板ID（可选）
     * @param year 年份（可选）
     */
    fun score(answerId: String, quizId: String, bizSubjectId: String, bcTemplateId: String? = null, year: String? = null):BaseExamRouteBuilder {
        // The return type is the base builder, so chained calls after this lose the
        // TestGroupBuilder type.
        path = "/estimate-scores"
        setAnswerIdInPath(answerId)
        params.put("quiz_id", quizId)
        params.put("biz_subject_id", bizSubjectId)
        // The template id and year are optional and are passed through as given, even when null.
        params.put("bc_template_id", bcTemplateId)
        params.put("year", year)
        return this
    }
}
