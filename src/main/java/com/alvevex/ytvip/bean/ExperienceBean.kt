/*
 * Mutable holder for one course item; every field is nullable and can be reassigned after
 * creation.
 */
package com.alvevex.ytvip.bean

data class ExperienceBean(
    var cover: String?,
    var duration: Int?,
    var display_name: String?,
    var studying: Int?,
    var id: String?,
    var version: String?,
    var display_cover: String?,
    var course_section_id: String?
)
