/*
 * Holds a finished flag, its tip text and a nullable Detail, all read-only.
 */
package com.alvevex.ytvip.bean

data class MathDayBean(
    val is_all_questions_finished: Boolean?,
    val all_questions_finished_tip: String?,
    val detail: Detail?
)
