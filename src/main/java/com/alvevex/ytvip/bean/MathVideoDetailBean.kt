/*
 * Detail record with three title levels, a list of question entries, and two code fields.
 */
package com.alvevex.ytvip.bean

data class MathVideoDetailBean(
    val title: String,
    val subtitle: String,
    val third_title: String,
    val videos:List<MathQuestionBean>,
    val code: String,
    val code_image: String,
)
