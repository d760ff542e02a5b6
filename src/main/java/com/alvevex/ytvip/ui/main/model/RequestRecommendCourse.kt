/*
 * Fetches any page of courses for a year; page 1 gives the same result as requestCourseByYear.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestRecommendCourse(page: Int, year: Int): BaseResponse<PageBean<CourseBean>> =
        getApiService().getCourseByPage281("0", null, page, year)
