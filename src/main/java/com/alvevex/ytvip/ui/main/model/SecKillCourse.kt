/*
 * Fetches sec-kill courses for a year; the first and third arguments are both fixed at 1, so
 * callers cannot change them.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.getApiService

internal suspend fun fetchSecKillCourse(
    year: Int,
): BaseResponse<PageBean<CourseBean>> = getApiService().getSecKillCourseByPage(1, year, 1)
