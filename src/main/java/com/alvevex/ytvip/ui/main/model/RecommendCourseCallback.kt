/*
 * Wraps a callback that takes a nullable page of courses, and calling the wrapper runs that
 * callback.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean

class RecommendCourseCallback(private val function: (PageBean<CourseBean>?) -> Unit) : (PageBean<CourseBean>?) -> Unit by(function)
