/*
 * Requests a seckill course page for a year; apiService.getSecKillCourseByPage receives the year
 * between two fixed values of 1.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

suspend fun fetchSecKillCourseByPage(year: Int): BaseResponse<PageBean<CourseBean>> {
    return apiService.getSecKillCourseByPage(
        1,
        year,
        1
    )
}
