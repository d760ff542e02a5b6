/*
 * Describes one course option with its price, ownership and promotion flags; every field may be
 * null.
 */
package com.alvevex.ytvip.bean

data class CourseSkuBean(
    val img_cover: String?,
    val is_current: Boolean?,
    val is_owned: Boolean?,
    val my_course_uuid: String?,
    val price: Int?,
    val shorter: String?,
    val uuid: String?,
    val activity_uuid: String?,
    val has_promotion:Int?
)
