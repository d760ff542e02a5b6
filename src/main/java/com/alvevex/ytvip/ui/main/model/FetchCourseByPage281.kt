/*
 * Requests one course page for a given year through apiService.getCourseByPage281, with every
 * other argument fixed as "0", null and 1.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

suspend fun fetchCourseByPage281(year: Int): BaseResponse<PageBean<CourseBean>> {
    return apiService.getCourseByPage281(
        "0",
        null,
        1,
        year
    )
}
