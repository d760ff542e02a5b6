/*
 * Function object that forwards a possibly null CourseMatchPriceBean result straight to the
 * wrapped callback.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.CourseMatchPriceBean

private class CourseMatchPriceDeliverer(
    private val callback: (CourseMatchPriceBean?) -> Unit,
) : (CourseMatchPriceBean?) -> Unit {
    override fun invoke(bean: CourseMatchPriceBean?) {
        callback(bean)
    }
}
