/*
 * Suspend function object that requests one page of courses from apiService using the page and
 * pageSize fixed at construction.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

internal class VMRefreshRecommendCourse1(private val page: Int,
                                         private val pageSize: Int) : suspend () -> BaseResponse<PageBean<CourseBean>> {
    override suspend fun invoke(): BaseResponse<PageBean<CourseBean>> {
    // The first two arguments are always the string "0" and null, so only page and pageSize vary
    // between calls.
    return apiService.getCourseByPage281("0",
            null,
            page,
            pageSize)
  }
}
