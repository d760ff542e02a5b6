/*
 * Fetches courses for a year through the shared paged course request, always asking for page 1.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestCourseByYear(year: Int): BaseResponse<PageBean<CourseBean>> {
    // Same call as requestRecommendCourse with page 1; "0" and null are passed through unchanged.
    return getApiService().getCourseByPage281("0", null, 1, year)
}
