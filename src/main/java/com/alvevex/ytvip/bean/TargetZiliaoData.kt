/*
 * Pairs a non-null Boolean flag with four nullable strings.
 */
package com.alvevex.ytvip.bean

data class TargetZiliaoData(
    val has_trail_course: Boolean,
    val course_id: String?,
    val resource_id: String?,
    val my_delivery_id: String?,
    val delivery_name: String?
)
