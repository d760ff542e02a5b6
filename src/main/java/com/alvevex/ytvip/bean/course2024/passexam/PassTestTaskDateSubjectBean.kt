/*
 * Subject with its date range kept as strings, and Serializable so it can pass through Java
 * serialization.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import java.io.Serializable

data class PassTestTaskDateSubjectBean(
    val subject_id: String,
    val subject_name: String,
    val start_date: String,
    val end_date: String
):Serializable
