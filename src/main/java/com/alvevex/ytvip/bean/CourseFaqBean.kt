/*
 * Holds one course FAQ question and answer, with a mutable isExpanded flag that starts false.
 */
package com.alvevex.ytvip.bean

data class CourseFaqBean(
    val id: Int?,
    val question: String?,
    val answer: String?,
    var isExpanded: Boolean = false // 展开状态字段
)
