/*
 * Collects string keys for quiz-related parameters, each set to a fixed snake_case value, so code
 * that writes a value and code that reads it match only when both use the same constant.
 */
package com.alvevex.ytvip.utils

/**
 * Internal, so these keys can be referenced only from within this module.
 */
internal object QuizParams {
    const val myDeliveryId = "my_delivery_id"
    const val deliveryOutlineId = "delivery_outline_id"
    const val subjectCode = "subject_code"
    const val courseSection = "course_section"
    /** 草稿id */
    const val draftId = "draft_id"
    const val answerId = "answer_id"
    const val planId = "plan_id"
    const val taskId = "task_id"
    /** 题目序号 */
    const val questionIndex = "question_index"
    /** 来源 */
    const val source = "source"
    const val wrongTime = "wrong_time"

    const val quizId = "quiz_id"
    const val bizSubjectId = "biz_subject_id"
    const val bcTemplateId = "bc_template_id"
    const val year = "year"
    const val subjectId = "subject_id"
    const val courseSectionId = "course_section_id"

    const val bsId = "bs_id"
    /** 提交模式 */
    const val submitMode = "submit_mode"
    /** 核心课程编码 */
    const val coreCourseCode = "core_course_code"
}
