/*
 * Data holder of three nullable string ids, with no default values.
 */
package com.alvevex.ytvip.bean.course2024

data class LeadDetailNotice(
    val my_delivery_id: String?,
    val plan_id: String?,
    val course_type: String?
)
