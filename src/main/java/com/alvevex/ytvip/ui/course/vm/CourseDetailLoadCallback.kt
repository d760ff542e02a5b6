/*
 * Publishes a loaded course detail, null included, into the view model's courseDetailBean.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.CourseDetailBean

/** 写入 courseDetailBean，再调用可选的 onDone。 */
internal class CourseDetailLoadCallback(
    private val vm: CourseDetailViewModel,
    private val onDone: (() -> Unit)?,
) : Function1<CourseDetailBean?, Unit> {
    override fun invoke(p1: CourseDetailBean?) {
        onCourseDetailLoaded(p1)
    }

    fun onCourseDetailLoaded(bean: CourseDetailBean?) {
        // Set before onDone so the listener already sees the new value.
        vm.courseDetailBean.value = bean
        onDone?.invoke()
    }
}
