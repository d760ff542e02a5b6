/*
 * Carries chosen error codes, a description and resolved status as quiz feedback.
 */
package com.alvevex.ytvip.bean

data class QuizFeedbackRequest(
    var codes: List<String> = emptyList(),  // 错误类型
    var feedback: String? = null,  // 错误描述
    var resolved_status: Int?,
)
