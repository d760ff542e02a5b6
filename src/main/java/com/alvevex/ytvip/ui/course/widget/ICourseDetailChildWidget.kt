/*
 * Contract through which course detail child widgets receive possibly null detail data.
 */
package com.alvevex.ytvip.ui.course.widget

import com.alvevex.ytvip.bean.CourseDetailBean

/**
 * 课程详情子 Widget 统一接口。
 */
interface ICourseDetailChildWidget {
    fun setCourseDetail(data: CourseDetailBean?)
}
