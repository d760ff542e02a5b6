/*
 * Carries one one-to-one lesson's details with its student confirmation and evaluation state;
 * every field is nullable.
 */
package com.alvevex.ytvip.bean

/**
 * Confirmation appears three ways: a raw status string, its display text and a boolean flag.
 */
data class OneToOneConfirmBean(
    val section_id: String?,
    val section_name: String?,
    val illustration: String?,
    val teacher_name: String?,
    val actual_class_hours: Int?,
    val actual_lesson_datetime: String?,
    val student_confirm_status: String?,
    val student_confirm_status_display: String?,
    val is_confirmed: Boolean?,
    val is_third_import: Boolean?,
    val platform_name: String?,
    val subject_name: String?,
    val livings: LivingBean?,
    val evaluation_status: Int?
)
