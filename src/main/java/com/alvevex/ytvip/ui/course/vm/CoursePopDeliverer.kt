/*
 * Function object that passes a possibly null CoursePopBean result to the wrapped callback.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.CoursePopBean

private class CoursePopDeliverer(private val callback: (CoursePopBean?) -> Unit) : (CoursePopBean?) -> Unit {
    override fun invoke(bean: CoursePopBean?) {
        callback(bean)
    }

}
