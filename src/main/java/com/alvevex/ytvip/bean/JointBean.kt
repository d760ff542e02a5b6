/*
 * Holds one record of nullable fields, with a CourseBean nested as product; only isSelected can
 * change after construction.
 */
package com.alvevex.ytvip.bean

data class JointBean(
    val id: Int?,
    val name: String?,
    val code: Int?,
    val course_type: Int?,
    val number: String?,
    val course_sys: Int?,
    val title: String?,
    val tag: String?,
    val tag_enabled: Boolean?,
    val tips: String?,
    val tips_enabled: Boolean?,
    val product: CourseBean?,
    val save_price: Int?,
    var isSelected : Boolean? = false
)
