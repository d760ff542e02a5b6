/*
 * Sets up the focused-practice exam route, where the constructor hands BaseExamRouteBuilder the
 * fixed name "examFocusedPractice" and the exam id. Each method picks one sub-path with setPath,
 * puts its values into the inherited params and returns this same builder so callers can chain on
 * it. Every method writes subject_id, course_section_id, bs_id and submit_mode. They differ in
 * their extra keys and in whether the answer id goes into the path.
 */
package com.alvevex.ytvip.utils

import android.content.Context

class ExamFocusedPracticeBuilder(context: Context, examId: String) :
    BaseExamRouteBuilder(context, "examFocusedPractice", examId) {
    
    /**
     * 答案解析页面
     */
    fun analysis(
        subjectId: String,
        courseSectionId: String,
        bsId: String,
        submitMode: ExamRouters.ExamFocusedPractice.SubmitMode,
        answerId: String,
    ): BaseExamRouteBuilder {
        setPath("/view-analysis")
        // The answer id goes into the path here, while start only passes its optional answerId as
        // a query value.
        setAnswerIdInPath(answerId)
        params.put("subject_id", subjectId)
        params.put("course_section_id", courseSectionId)
        params.put("bs_id", bsId)
        // name gives the constant's identifier, so SubmitMode.practice is sent as "practice".
        params.put("submit_mode", submitMode.name)
        return this
    }
    
    /**
     * 专项训练答案解析
     */
    fun analysisOnly(
        subjectId: String,
        courseSectionId: String,
        bsId: String,
        submitMode: ExamRouters.ExamFocusedPractice.SubmitMode,
        questionIndex: String
    ): BaseExamRouteBuilder {
        // No answer id is used here; question_index selects the question instead.
        setPath("/only-view-analysis")
        params.put("subject_id", subjectId)
        params.put("course_section_id", courseSectionId)
        params.put("bs_id", bsId)
        params.put("submit_mode", submitMode.name)
        params.put("question_index", questionIndex)
        return this
    }
    
    /**
     * 测试报告页面
     */
    fun report(
        subjectId: String,
        courseSectionId: String,
        bsId: String,
        submitMode: ExamRouters.ExamFocusedPractice.SubmitMode,
        answerId: String,
        draftId: String? = null
    ): BaseExamRouteBuilder {
        setPath("/test-report")
        setAnswerIdInPath(answerId)
        params.put("subject_id", subjectId)
        params.put("course_section_id", courseSectionId)
        params.put("bs_id", bsId)
        params.put("submit_mode", submitMode.name)
        // draftId defaults to null when the caller omits it and is passed to params unchanged.
        params.put("draft_id", draftId)
        return this
    }
    
    /**
     * 成绩估分页面
     */
    fun score(
        subjectId: String,
        courseSectionId: String,
        bsId: String,
        submitMode: ExamRouters.ExamFocusedPractice.SubmitMode,
        answerId: String,
    ): BaseExamRouteBuilder {
        setPath("/estimate-scores")
        setAnswerIdInPath(answerId)
        params.put("subject_id", subjectId)
        params.put("course_section_id", courseSectionId)
        params.put("bs_id", bsId)
        params.put("submit_mode", submitMode.name)
        return this
    }
    
    /**
     * 重点练习做题页面 - 统一入口
     * @param bsId 必填，bs_id
     * @param draftId 可选，草稿ID
     * @param answerId 可选，答案ID
     */
    fun start(
        subjectId: String,
        courseSectionId: String,
        bsId: String,
        submitMode: ExamRouters.ExamFocusedPractice.SubmitMode,
        draftId: String? = null,
        answerId: String? = null,
    ): BaseExamRouteBuilder {
        // This is the single entry for doing questions: nothing is put in the path, and draft_id
        // and answer_id are both optional and passed even when null.
        setPath("/quiz-wizard")
        params.put("subject_id", subjectId)
        params.put("course_section_id", courseSectionId)
        params.put("bs_id", bsId)
        params.put("submit_mode", submitMode.name)
        params.put("draft_id", draftId)
        params.put("answer_id", answerId)
        return this
    }
}
