/*
 * Builds the knowledge-point specific test route under the name "examFocusedPracticeTest", where
 * start sets "/specific-test", puts subject, core course code, bs_id, question_index and an
 * optional answer_id, then returns this builder for chaining.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class ExamFocusedPracticeTestBuilder(context: Context, examId: String) :
    BaseExamRouteBuilder(context, "examFocusedPracticeTest", examId) {
    
    /**
     * 知识点专项测验（具体做题页面）
     * @param bsId 必填，bs_id
     * @param questionIndex 必填，题目索引
     * @param answerId 可选，答案ID
     */
    fun start(
        subjectId: String,
        coreCourseCode: String,
        bsId: String,
        questionIndex: String,
        answerId: String? = null,
    ): BaseExamRouteBuilder {
        setPath("/specific-test")
        params.put("subject_id", subjectId)
        params.put("core_course_code", coreCourseCode)
        params.put("bs_id", bsId)
        params.put("question_index", questionIndex)
        params.put("answer_id", answerId)
        return this
    }
}
