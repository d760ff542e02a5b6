/*
 * Carries a question's challenge, schedule, position, progress and quiz redirect data, with every
 * field nullable, so readers must handle absent values.
 */
package com.alvevex.ytvip.bean

data class Detail(
    val title: String?,
    val challenge_uuid: String?,
    val challenge_name: String?,
    val schedule_name: String?,
    val schedule_date: String?,
    val question_index: Int?,
    val question_total_count: Int?,
    val progress: Float?,
    val question_title: String?,
    val quiz_appid: String?,
    val quiz_redirect_args: String?,
    val path: String?
)
