/*
 * Holds a single nullable course identifier string, with no other state.
 */
package com.alvevex.ytvip.bean

data class MyCourseUUidBean(
    val my_course_uuid:String?
)
