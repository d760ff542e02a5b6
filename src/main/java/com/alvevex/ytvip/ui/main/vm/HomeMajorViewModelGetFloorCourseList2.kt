/*
 * Builds a success handler that forwards the possibly null page of CourseBean items to callback,
 * including a null value.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean

fun onGetFloorCourseListSuccess(callback: (PageBean<CourseBean>?) -> Unit): (PageBean<CourseBean>?) -> Unit = {
        callback(it)
    }
