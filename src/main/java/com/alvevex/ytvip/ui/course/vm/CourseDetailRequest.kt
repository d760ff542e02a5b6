/*
 * Chooses the course-detail endpoint from the view model's is_new flag: only true adds the
 * selected exam year via getCourseDetail25, while false or null uses getCourseDetail.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

internal suspend fun courseDetailRequest(vm: CourseDetailViewModel, courseId: String): BaseResponse<CourseDetailBean> {
    return if (vm.is_new.value == true) {
        val year = ExamYearUtils.getSelectYear()
        apiService.getCourseDetail25(courseId, year)
    } else {
        apiService.getCourseDetail(courseId)
    }
}
