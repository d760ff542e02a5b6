/*
 * Loads one page of recommended courses for a year through getCourseByPage281, always passing "0"
 * as the first argument and null as the second.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.getApiService

internal suspend fun fetchRecommendCourse(
    page: Int,
    year: Int,
): BaseResponse<PageBean<CourseBean>> = getApiService().getCourseByPage281("0", null, page, year)
