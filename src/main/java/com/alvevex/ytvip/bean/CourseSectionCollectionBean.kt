/*
 * Holds a course directory as nested data: a product owns a list of units, and each unit names its
 * stage, group and unit and carries its course sections.
 */
package com.alvevex.ytvip.bean

import com.alvevex.ytvip.bean.course2024.CourseSection

//目录结构、  (目录集合)
data class CourseSectionCollectionBean(
    val product_number: String?,
    val product_name: String?,
    val my_delivery_id: Int?,
    val units: List<Units>?
) {
    /**
     * Every field may be null, so readers must handle a missing stage, group or section list.
     */
    data class Units(
        val stage_id: String?,
        val stage_name: String?,
        val unit_group_id: String?,
        val unit_group_name: String?,
        val unit_id: String?,
        val unit_name: String?,
        val delivery_outline_id:String?,
        val course_sections: List<CourseSection>?
    )
}
