/*
 * Fetches the list of home experience courses for a year with a single suspending API service
 * call, returning the raw response.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestHomeExperienceCourses(year: Int): BaseResponse<List<HomeExperienceCourseBean>> {
    return getApiService().getHomeExperienceCourseList(year)
}
