/*
 * Declares a marker annotation kept at runtime, so reflection can read it.
 */
package com.alvevex.ytvip.ui.main.vm

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CourseType
