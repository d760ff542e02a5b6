/*
 * Serializable subject entry holding an id, name and nullable red-point flag.
 */
package com.alvevex.ytvip.bean.course2024

import java.io.Serializable

data class LeadSubjectInfo(
    val red_point: Boolean?,
    val subject_id: String?,
    val subject_name: String?
): Serializable
