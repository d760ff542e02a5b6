/*
 * Holds one course row's title, validity, lesson text, tag drawable and deposit flag.
 */
package com.alvevex.ytvip.ui.order.adapter

data class CourseInfo(
    val title: String?,
    // 有效时间
    val expressTime: String?,
    // 课时
    val courseTime: String?,
    var tagId: Int? = null,
    var isDeposit: Boolean = false
)
