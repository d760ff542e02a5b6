/*
 * Groups courses under a name and image; all fields default null.
 */
package com.alvevex.ytvip.bean

import java.util.ArrayList

data class OpenCourseWrapper(
    val name: String? = null,
    val bg_image: String? = null,
    val public_classify_id: String? = null,
    val courses: ArrayList<CourseBean>? = null
)
