/*
 * Three lowercase constants; valueOf and Gson's default enum mapping match these exact names.
 */
package com.alvevex.ytvip.bean.course2024

/**
 * 目标学期：未关联问卷题目
 * 目标学期：存在问卷题目，且未全部完成作答
 * 目标学期：存在问卷题目，且完成首次作答
 */
enum class QuestionnaireQuizStatus {
    not_has_quiz, quiz_not_finished, quiz_finished
}
