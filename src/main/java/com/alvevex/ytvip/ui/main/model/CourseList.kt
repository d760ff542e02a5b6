/*
 * Fetches the open-course list for the given year through the shared API service in a single
 * suspending call.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.OpenCourseWrapper
import com.alvevex.ytvip.service.getApiService

internal suspend fun fetchCourse(year: Int): BaseResponse<List<OpenCourseWrapper>> = getApiService().getCourse(year)
