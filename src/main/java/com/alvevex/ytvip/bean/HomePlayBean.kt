/*
 * Pairs a video category code with a nullable recorded section and live model.
 */
package com.alvevex.ytvip.bean

import com.alvevex.ytvip.bean.course2024.CourseSection

data class HomePlayBean(
    val video_category: Int,
    val record_model: CourseSection?,
    val live_model: LiveModel?,
)
