/*
 * Declares a marker annotation with no parameters, targets or retention settings.
 */
package com.alvevex.ytvip.bean

annotation class CourseStatus
