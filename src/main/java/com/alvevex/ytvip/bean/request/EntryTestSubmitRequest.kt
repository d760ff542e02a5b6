/*
 * Entry-test submission with delivery, subject and paper ids, start and end times, an action and
 * answered questions; mode defaults to "1".
 */
package com.alvevex.ytvip.bean.request

/**
 * 入门测试提交参数
 */
data class EntryTestSubmitRequest(
    val my_delivery_id: String?,
    val start_time: String?,
    val end_time: String?,
    val subject_id: String?,
    val paper_id: String?,
    val mode: String = "1",
    val action: String?,
    val questions: List<Question>?,
) {
    /**
     * One answered question: the exam question and its option list.
     */
    data class Question(
        val exam_question: String?,
        val option: List<String>?,
    )
}
