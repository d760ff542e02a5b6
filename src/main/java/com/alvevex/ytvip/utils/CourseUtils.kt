/*
 * Classifies a course bean by product type, where a null bean never matches, and separates 25
 * courses from others by the length of the id.
 */
package com.alvevex.ytvip.utils

import com.alvevex.ytvip.bean.MyCourseBean

object CourseUtils {
    fun isCoursePackage(courseBean: MyCourseBean?): Boolean {
        return courseBean?.product_type == MyCourseBean.ProductType.book_course
    }

    fun isTrial(courseBean: MyCourseBean?): Boolean {
        return courseBean?.product_type == MyCourseBean.ProductType.trial_class
    }

    fun isYCYL(courseBean: MyCourseBean?): Boolean {
        return courseBean?.product_type == MyCourseBean.ProductType.ycyl
    }

    /**
     * 是否为25考研 版本
     */
    fun is25Course(courseId: String?): Boolean {
        val len = courseId?.length ?: 0
        // A null or empty id gives false and a 22-character id gives false; any other length gives
        // true, so a 10-character id counts as a 25 course.
        return (if (len == 0) false else len != 22)
    }
}
