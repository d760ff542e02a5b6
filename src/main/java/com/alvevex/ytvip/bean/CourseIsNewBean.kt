/*
 * Wraps a single non-null is_new flag.
 */
package com.alvevex.ytvip.bean

data class CourseIsNewBean(
    val is_new: Boolean
)
