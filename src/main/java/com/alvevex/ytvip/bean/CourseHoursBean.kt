/*
 * Pairs a ClassHourTotal with a remarks string; neither may be null.
 */
package com.alvevex.ytvip.bean

data class CourseHoursBean(
    val class_hour_total: ClassHourTotal,
    val remarks: String
)
